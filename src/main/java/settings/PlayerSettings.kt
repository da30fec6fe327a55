package settings

import android.app.Activity
import android.view.View

/**
 * The IJK player view's view query: [selectView] picks a view by id (in the player view, else in
 * the activity), [currentView] is that view and [refresh] shows it.
 */
class PlayerSettings(private val root: View, private val activity: Activity) {
    var currentView: View? = null

    fun selectView(id: Int): PlayerSettings {
        currentView = root.findViewById(id) ?: activity.findViewById(id)
        return this
    }

    fun refresh(): PlayerSettings {
        currentView?.visibility = View.VISIBLE
        return this
    }
}
