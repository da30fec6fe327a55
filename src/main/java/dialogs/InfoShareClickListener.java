/*
 * Each tap dismisses the options dialog first and then picks its action by the kind given at
 * construction. Info builds a fresh dialog from the file model plus the file on disk, while share
 * looks up the file's media store row and hands its uri to a chooser. Nothing is kept between
 * taps: every click builds its own dialog or intent.
 */
package dialogs;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;

import app.ui.DialogDismissListener;
import app.views.ViewUtils;
import com.velbevel.devplayer.ndplayer.models.FileModel;
import com.velbevel.kobralive.R;

/**
 * The info (kind 0) and share (kind 1) rows of a file's options dialog. Both close the options
 * first. Info shows the file's name, path, size, duration and date; share hands the file to
 * another app through the media store's address of it.
 */
public final class InfoShareClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Context context;
    public final FileModel model;
    public final int kind;

    public InfoShareClickListener(Dialog dialog, Context context, FileModel model, int kind) {
        this.dialog = dialog;
        this.context = context;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Any kind other than 0 takes the share path, not only kind 1.
        if (kind == 0) {
            showInfo();
        } else {
            share();
        }
    }

    private void showInfo() {
        Dialog info = new Dialog(context);
        Window window = info.getWindow();
        if (window != null) {
            // The bottom-to-top animation is set on the window attributes before the dialog is
            // shown, so it plays on show.
            window.getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        }
        info.requestWindowFeature(Window.FEATURE_NO_TITLE);
        info.setContentView(R.layout.folder_info_alert);
        info.setCanceledOnTouchOutside(false);
        // A null path is shown as empty text instead of null, and the same text feeds the size and
        // date lookups below.
        String path = model.getPath() != null ? model.getPath() : "";
        ((TextView) info.findViewById(R.id.tv_folder_name)).setText(model.getName());
        ((TextView) info.findViewById(R.id.tv_path)).setText(path);
        // File.length() answers 0 for a file that does not exist, so the size line then reads as 0
        // bytes; a 2048-byte file shows formatFileSize(2048) followed by " (2048 bytes)".
        long size = new File(path).length();
        ((TextView) info.findViewById(R.id.tv_size)).setText(ViewUtils.formatFileSize(size) + " (" + size + " bytes)");
        ((TextView) info.findViewById(R.id.tvCount)).setText(model.getDuration());
        ((TextView) info.findViewById(R.id.tv_folder_time)).setText(ViewUtils.getLastModifiedDate(path));
        ((Button) info.findViewById(R.id.buttonOk)).setOnClickListener(new DialogDismissListener(info, 5));
        if (info.getWindow() != null) {
            // ColorDrawable(0) is fully transparent, so only the layout's own background is drawn
            // around the content.
            info.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        info.show();
    }

    private void share() {
        // The media store's files table spans every media type, so one query by path finds audio
        // and video alike.
        Uri files = MediaStore.Files.getContentUri("external");
        Uri uri = null;
        // The row is matched on its _data column against the model's path, and only the first
        // row's _id is used; try-with-resources closes the cursor.
        try (Cursor cursor = context.getContentResolver().query(files, new String[]{"_id"}, "_data = ?",
                new String[]{model.getPath()}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                uri = ContentUris.withAppendedId(files, cursor.getLong(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        String type = context.getContentResolver().getType(uri);
        intent.setType(type != null ? type : "*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant passes the right to read this content uri to whichever app receives the
        // intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser is titled with the file's name.
        context.startActivity(Intent.createChooser(intent, model.getName()));
    }
}
