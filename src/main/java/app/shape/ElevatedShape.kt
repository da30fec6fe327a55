package app.shape

import android.content.Context
import app.overlay.ElevationOverlay
import com.google.android.material.shape.MaterialShapeDrawable

/**
 * Material's MaterialShapeDrawable with the part of its state the helpers read: the elevation overlay
 * (set up by [initializeElevationOverlay]) and the summed elevation of the parent views. [updateZ] hands
 * the parent elevation to the drawable, which recomputes its shadow and overlay.
 */
open class ElevatedShape : MaterialShapeDrawable() {

    class State {
        @JvmField
        var elevationOverlay: ElevationOverlay? = null

        @JvmField
        var parentElevation: Float = 0f
    }

    @JvmField
    val state = State()

    override fun initializeElevationOverlay(context: Context) {
        super.initializeElevationOverlay(context)
        state.elevationOverlay = ElevationOverlay(context)
    }

    fun updateZ() {
        parentAbsoluteElevation = state.parentElevation
    }
}
