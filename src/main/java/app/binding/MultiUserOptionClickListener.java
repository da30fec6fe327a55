/*
 * Handles three kinds of click on an ActivityEntryPoint login screen, chosen by type. Type 0 opens
 * the options UI when the fragment has a context, type 1 opens a profile dialog whose callback is
 * a ProfileNameCallback wrapped with the dialog, and any other type flips the owner's
 * activationCodeMode and relabels and shows or hides the login fields to match. The mode lives on
 * the owner, so every listener instance sees the same value.
 */
package app.binding;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseLoginScreen;
import app.dialogs2.ProfileCallbackWrapper;
import app.ui2.MultiTypeAdapter;
import app.util2.UiUtils;
import components.DialogContextHolder;
import app.views.ViewUtils;

import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class MultiUserOptionClickListener implements View.OnClickListener {
    public final int type;
    public final ActivityEntryPoint owner;

    public MultiUserOptionClickListener(ActivityEntryPoint activityEntryPoint, int type) {
        this.type = type;
        this.owner = activityEntryPoint;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int stability = ActivityEntryPoint.STABILITY;
                ActivityEntryPoint activityEntryPoint = this.owner;
                k_2.p(activityEntryPoint, "this$0");
                // getContext is checked before requireContext, so a click after detach does
                // nothing instead of throwing.
                if (activityEntryPoint.getContext() != null) {
                    Context contextRequireContext = activityEntryPoint.requireContext();
                    k_2.n(contextRequireContext, "requireContext()");
                    UiUtils.showOptions(contextRequireContext, true);
                }
                return;
            case 1:
                int stability2 = ActivityEntryPoint.STABILITY;
                ActivityEntryPoint activityEntryPoint2 = this.owner;
                k_2.p(activityEntryPoint2, "this$0");
                Context context = activityEntryPoint2.getContext();
                if (context != null) {
                    ProfileNameCallback profileNameCallback = new ProfileNameCallback(activityEntryPoint2);
                    try {
                        // The dialog cannot be dismissed by a touch outside it, and the adapter is
                        // given a new empty list. Any exception while building it, including the
                        // context cast below, is logged and no dialog appears.
                        Dialog dialogCreateDialog = UiUtils.createDialog(context, R.layout.nds_dialog);
                        dialogCreateDialog.setCanceledOnTouchOutside(false);
                        RecyclerView recyclerView = (RecyclerView) dialogCreateDialog.findViewById(R.id.recyclerView);
                        ArrayList arrayList = new ArrayList<>();
                        ProfileCallbackWrapper profileCallbackWrapper = new ProfileCallbackWrapper(profileNameCallback, dialogCreateDialog);
                        // The context must be a DialogContextHolder; anything else throws here and
                        // ends in the catch.
                        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter((DialogContextHolder) context, arrayList, profileCallbackWrapper);
                        recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
                        recyclerView.setAdapter(multiTypeAdapter);
                        dialogCreateDialog.show();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                return;
            default:
                int stability3 = ActivityEntryPoint.STABILITY;
                ActivityEntryPoint activityEntryPoint3 = this.owner;
                k_2.p(activityEntryPoint3, "this$0");
                // The mode flips before any view is updated, so every label and visibility below
                // reads the new value; when it becomes true, the second field's hint becomes
                // activation_code and the action text offers login with username and password
                // instead.
                activityEntryPoint3.activationCodeMode = !activityEntryPoint3.activationCodeMode;
                BaseLoginScreen baseLoginScreen = activityEntryPoint3.loginBinding;
                if (baseLoginScreen != null) {
                    TextView textView = baseLoginScreen.actionButton1;
                    // The action text is made visible in both modes before its label is set.
                    ViewUtils.show(textView, true);
                    baseLoginScreen.inputField2.setHint(activityEntryPoint3.getString(activityEntryPoint3.activationCodeMode ? R.string.activation_code : R.string.username));
                    TextInputLayout textInputLayout = baseLoginScreen.inputLayout2;
                    // Both input layouts are nullable binding fields and are touched only when
                    // present.
                    if (textInputLayout != null) {
                        textInputLayout.setHint(activityEntryPoint3.getString(activityEntryPoint3.activationCodeMode ? R.string.activation_code : R.string.username));
                    }
                    textView.setText(activityEntryPoint3.getString(activityEntryPoint3.activationCodeMode ? R.string.login_with_username_and_password : R.string.login_with_activation_code));
                    // The third field, divider, first field and first input layout all follow the
                    // mode through ViewUtils.hide, so they change together whenever it flips.
                    ViewUtils.hide(baseLoginScreen.inputField3, activityEntryPoint3.activationCodeMode);
                    ViewUtils.hide(baseLoginScreen.dividerView, activityEntryPoint3.activationCodeMode);
                    ViewUtils.hide(baseLoginScreen.inputField1, activityEntryPoint3.activationCodeMode);
                    TextInputLayout textInputLayout2 = baseLoginScreen.inputLayout1;
                    if (textInputLayout2 != null) {
                        ViewUtils.hide(textInputLayout2, activityEntryPoint3.activationCodeMode);
                    }
                }
                return;
        }
    }
}
