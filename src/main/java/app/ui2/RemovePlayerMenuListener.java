/*
 * Menu handler for the remove-player popup. When the remove item is picked, it opens a
 * confirmation dialog whose confirm action is an ExternalPlayerRemoveListener for the stored
 * package and position, then closes the popup.
 */
package app.ui2;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.velbevel.devplayer.activities.AddedExternalPlayerActivity;
import com.velbevel.kobralive.R;

import app.util2.AppUtils;
import app.ui.ExternalPlayerRemoveListener;

public final class RemovePlayerMenuListener implements PopupMenu.OnMenuItemClickListener {

    /** 「削除」が選ばれたら確認ダイアログを表示する*/
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only nav_remove acts; other items are ignored, and false is returned either way.
        if (item.getItemId() == R.id.nav_remove) {
            String packageName = this.packageName;
            // The adapter's callback must be the AddedExternalPlayerActivity, which supplies the
            // dialog context and the confirmation text; the title is left empty.
            AddedExternalPlayerActivity activity = (AddedExternalPlayerActivity) listener.callback;
            // This is the position captured when the popup opened; it does not follow later
            // changes to the list.
            int position = this.position;
            String title = "";
            String content = activity.getString(R.string.remove_player_confirmation);
            AppUtils.showConfirmationDialog(activity,title,content, new ExternalPlayerRemoveListener(activity,packageName,position),null,null,112);
            popup.dismiss();
        }
        return false;
    }

    /** 呼出し元*/
    final public MultiTypeAdapter listener;

    /** 位置*/
    final public int position;

    /** パッケージ名*/
    final public String packageName;

    final public PopupMenu popup;

    /**
     * コンストラクタ
     * @param listener  このクラスのリスナー
     * @param position  位置
     * @param packageName パッケージ名
     * @param popup ポップアップ
     */
    public RemovePlayerMenuListener(
            MultiTypeAdapter listener,int position,String packageName,PopupMenu popup)
    {
        this.listener = listener;
        this.position = position;
        this.packageName = packageName;
        this.popup = popup;
    }
}
