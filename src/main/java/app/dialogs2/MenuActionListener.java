/*
 * Turns a popup menu click into a numeric choice for a DialogChoiceListener: the delete item sends
 * 1 and the edit item sends 0. Any other item id, or a null listener, does nothing.
 */
package app.dialogs2;

import android.view.MenuItem;

import androidx.appcompat.widget.r2_2;

import app.cast.DispatchingCallback;
import app.callbacks.DialogChoiceListener;
import com.velbevel.kobralive.R;

public final class MenuActionListener implements r2_2 {
    public final DialogChoiceListener listener;

    /**
     * The DispatchingCallback is stored under its DialogChoiceListener type, so only
     * onOptionSelected is used on it.
     */
    public MenuActionListener(DispatchingCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onMenuItemClick(MenuItem item) {
        int idLocal = item.getItemId();
        DialogChoiceListener listenerLocal = listener;
        if (idLocal == R.id.delete) {
            if (listenerLocal != null) listenerLocal.onOptionSelected(1);
        } else if (idLocal == R.id.edit && listenerLocal != null) {
            listenerLocal.onOptionSelected(0);
        }
    }
}
