/*
 * Opens an options dialog when a file row is long-pressed, with delete, info and share for that
 * file. First it stores the row's formatted size in the model and reads the holder's current
 * adapter position. The delete listener receives that position with a ClickHandlerController on
 * the adapter. The dialog uses the adapter's context, and when that is null nothing is shown,
 * though the press is still consumed.
 */
package app.media.list;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velbevel.devplayer.ndplayer.models.FileModel;
import com.velbevel.kobralive.R;

import kotlin.jvm.internal.Ref;

import app.ui.DialogDismissListener;

import app.dialogs2.FocusScaleListener2;

import dialogs.DeleteClickListener;
import dialogs.InfoShareClickListener;

public final class FileOptionsLongClickListener implements View.OnLongClickListener {
    public final FileListAdapter adapter;
    public final FileViewHolder holder;
    public final FileModel model;
    public final Ref.ObjectRef sizeRef;

    public FileOptionsLongClickListener(FileModel model, Ref.ObjectRef sizeRef, FileListAdapter adapter, FileViewHolder holder) {
        this.model = model;
        this.sizeRef = sizeRef;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        FileModel model = this.model;
        // sizeRef holds the text onBindViewHolder formatted for this row, so info and share can
        // read the size from the model.
        model.setLength((String) this.sizeRef.element);
        // Read at press time, not bind time, so it reflects where the row sits now.
        int adapterPosition = this.holder.getAdapterPosition();
        ClickHandlerController controller = new ClickHandlerController(this.adapter);
        Context context = this.adapter.context;
        if (context != null) {
            Dialog dialog = new Dialog(context);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
            if (attributes != null) {
                // The animation style is set on the window attributes before the content, so it
                // applies when the dialog appears.
                attributes.windowAnimations = R.style.DialogAnimationBottomToTop;
            }
            // 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.folder_option_alert);
            // Touches outside the dialog do not cancel it.
            dialog.setCanceledOnTouchOutside(false);
            if (dialog.getWindow() != null) {
                ImageView btnCancel = (ImageView) dialog.findViewById(R.id.iv_cancel);
                LinearLayout btnRename = (LinearLayout) dialog.findViewById(R.id.ll_rename);
                // Rename is hidden (8 is View.GONE), yet it still gets a listener below.
                btnRename.setVisibility(8);
                LinearLayout btnDelete = (LinearLayout) dialog.findViewById(R.id.ll_delete);
                LinearLayout btnInfo = (LinearLayout) dialog.findViewById(R.id.layoutInfo);
                LinearLayout llShare = (LinearLayout) dialog.findViewById(R.id.ll_share);
                btnCancel.setOnClickListener(new DialogDismissListener(dialog, 3));
                btnRename.setOnClickListener(new DialogDismissListener(dialog, 4));
                btnDelete.setOnClickListener(new DeleteClickListener(dialog, controller, model, adapterPosition));
                // One InfoShareClickListener class serves info with 0 and share with 1.
                btnInfo.setOnClickListener(new InfoShareClickListener(dialog, context, model, 0));
                llShare.setOnClickListener(new InfoShareClickListener(dialog, context, model, 1));
                // When the cancel button gains focus it is scaled by 1.2.
                btnCancel.setOnFocusChangeListener(new FocusScaleListener2(btnCancel, 1.2f, null));
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    // A transparent background lets the layout's own shape show instead of the
                    // default dialog frame.
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                }
                dialog.show();
            }
        }
        // Returning true consumes the long press, so the row's click action does not fire as well.
        return true;
    }
}
