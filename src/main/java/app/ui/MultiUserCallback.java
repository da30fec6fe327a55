/*
 * Callback that MultiUserActivity uses for several results, with mode choosing which one. Mode 0
 * receives the loaded user list, installs it and a new adapter on the activity, and switches
 * between the list and an empty view. Other modes receive a Boolean and go through onResult: mode
 * 1 shows or hides a progress dialog, mode 2 records a login and moves to ImportActivity, and any
 * other mode moves to ImportM3uActivity. invoke always returns Unit.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.Unit;
import app.databinding.MultiUserBinding;
import app.dialogs.CollectionUtils;
import app.functions.Function1;
import app.privirix.AppPreferences;
import app.ui2.MultiTypeAdapter;
import app.util3.ArityLambda;
import com.velbevel.devplayer.activities.ImportActivity;
import com.velbevel.devplayer.activities.ImportM3uActivity;
import com.velbevel.devplayer.activities.MultiUserActivity;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;

public final class MultiUserCallback extends ArityLambda implements Function1 {
    public final MultiUserActivity activity;
    public final int mode;

    public MultiUserCallback(MultiUserActivity activity, int mode) {
        // The 1 passed to the base matches the single argument that invoke accepts.
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * invoke calls this only for modes other than 0; in mode 1 a null value fails when unboxed at
     * booleanValue.
     */
    public final void onResult(Boolean value) {
        MultiUserActivity multiUserActivity = this.activity;
        switch (this.mode) {
            case 1:
                k_2.n(value, "isProgressbarShow");
                if (value.booleanValue()) {
                    CollectionUtils.showProgressDialog(multiUserActivity);
                } else {
                    CollectionUtils.hideProgressDialog();
                }
                return;
            case 2: {
                CollectionUtils.hideProgressDialog();
                SharedPreferences.Editor editor = AppPreferences.prefsEditor;
                // With no editor, the login flag is not saved, but navigation still happens.
                if (editor != null) {
                    editor.putBoolean("userLogin", true);
                    editor.apply();
                }
                Intent intent = new Intent(multiUserActivity, (Class<?>) ImportActivity.class);
                intent.setFlags(268468224);
                multiUserActivity.startActivity(intent);
                // Finishing after starting the next screen closes this activity, so Back does not
                // return to the user list.
                multiUserActivity.finish();
                return;
            }
            default: {
                Intent intent = new Intent(multiUserActivity, (Class<?>) ImportM3uActivity.class);
                intent.setFlags(268468224);
                multiUserActivity.startActivity(intent);
                multiUserActivity.finish();
                return;
            }
        }
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                ArrayList list = (ArrayList) obj;
                k_2.n(list, "it");
                MultiUserActivity multiUserActivity = this.activity;
                // users is assigned first because the emptiness check below reads it from the
                // activity.
                multiUserActivity.users = list;
                multiUserActivity.adapter = new MultiTypeAdapter(multiUserActivity, multiUserActivity, list);
                multiUserActivity.getBinding().recyclerView.setAdapter(multiUserActivity.adapter);
                boolean hasUsers = !multiUserActivity.users.isEmpty();
                MultiUserBinding binding = multiUserActivity.getBinding();
                View view = binding.list;
                View view2 = binding.emptyView;
                // Visibility 8 removes a view from layout and 0 shows it, so exactly one of the
                // list and the empty view is visible.
                if (hasUsers) {
                    view2.setVisibility(8);
                    view.setVisibility(0);
                } else {
                    view2.setVisibility(0);
                    View view3 = binding.addButton;
                    // With no users, focus moves to the add button so a remote or keyboard reaches
                    // it at once; requestFocusFromTouch also takes focus while in touch mode.
                    view3.requestFocus();
                    view3.requestFocusFromTouch();
                    view3.setNextFocusUpId(R.id.ivAdd);
                    view.setVisibility(8);
                }
                break;
            case 1:
                onResult((Boolean) obj);
                break;
            case 2:
                onResult((Boolean) obj);
                break;
            default:
                onResult((Boolean) obj);
                break;
        }
        return unit;
    }
}
