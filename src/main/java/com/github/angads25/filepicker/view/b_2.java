package com.github.angads25.filepicker.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.File;
import java.util.ArrayList;

import app.filter.FileExtensionFilter;
import app.picker.PickerProperties;

/**
 * The file picker dialog (the file picker library's FilePickerDialog) with its settings as the
 * app fills them in: a the context, f the properties, i the filter, h the marked files, g told the
 * picked file (as an activity result whose data is the file), l and m the button texts. They are
 * handed to the library's dialog when it is shown.
 */
public class b_2 extends FilePickerDialog {
    public Context a;
    public PickerProperties f;
    public FileExtensionFilter i;
    public ArrayList<String> h;
    public ActivityResultCallback<? super ActivityResult> g;
    public CharSequence l;
    public CharSequence m;

    public b_2(Context context) {
        super(context);
        this.a = context;
    }

    @Override
    public void show() {
        if (f != null) {
            setProperties(f.toDialogProperties());
        }
        if (l != null) {
            setPositiveBtnName(l);
        }
        if (m != null) {
            setNegativeBtnName(m);
        }
        if (h != null) {
            markFiles(h);
        }
        setDialogSelectionListener(paths -> {
            if (g != null && paths != null && paths.length > 0) {
                Intent data = new Intent().setData(Uri.fromFile(new File(paths[0])));
                g.onActivityResult(new ActivityResult(Activity.RESULT_OK, data));
            }
        });
        super.show();
    }
}
