/*
 * Long-press handler for an external-player row. It builds the menu_remove_player popup anchored
 * at the pressed view and hands the selection to a RemovePlayerMenuListener holding the adapter,
 * row position and package name. This is the same flow as ClickHandler kind 0.
 */
package app.ui2;

import android.view.View;
import android.widget.PopupMenu;

import com.velbevel.devplayer.models.ExternalPlayerModelClass;
import com.velbevel.kobralive.R;

/**外部プレイヤー長押しリスナー*/
public final class PlayerLongClickListener implements View.OnLongClickListener {

    @Override
    public boolean onLongClick(View v) {
        MultiTypeAdapter listener = this.listener;
        ExternalPlayerModelClass model = this.model;
        AppViewHolder holder = this.holder;
        String packageName = model.getPackageName();//パッケージ名
        // The position comes from the holder at the moment of the press, not from when this
        // listener was created.
        final int position = holder.d();

        PopupMenu popup = new PopupMenu(listener.context, v);
        popup.inflate(R.menu.menu_remove_player);
        RemovePlayerMenuListener menuListener = new RemovePlayerMenuListener(listener, position,packageName, popup);
        popup.setOnMenuItemClickListener( menuListener);
        popup.show();

        // Returning true consumes the long press, so no ordinary click is performed after it.
        return true;
    }

    public final MultiTypeAdapter listener;//リスナー
    public final ExternalPlayerModelClass model;//外部プレイヤー
    public final AppViewHolder holder;

    public PlayerLongClickListener(MultiTypeAdapter listener,ExternalPlayerModelClass model,
                                   AppViewHolder holder)
    {
        this.listener = listener;
        this.model = model;
        this.holder = holder;
    }

}
