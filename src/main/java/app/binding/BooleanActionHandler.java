/*
 * Turns a Boolean result into a UI action for a MultiUserFragment, with the int kind fixed at
 * construction choosing the action. invoke casts its argument to Boolean and hands it to onResult
 * for every kind. Kind 0 shows or hides a loading indicator. Kind 1, on true, replaces the current
 * activity with MultiUserActivity, and any other kind does the same with ImportM3uActivity.
 */
package app.binding;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velbevel.devplayer.activities.ImportM3uActivity;
import com.velbevel.devplayer.activities.MultiUserActivity;

import kotlin.Unit;
import app.dialogs.CollectionUtils;
import functions.Function1;
import app.util3.ArityLambda;

public final class BooleanActionHandler extends ArityLambda implements Function1 {

    public final int kind;
    public final MultiUserFragment fragment;

    public BooleanActionHandler(MultiUserFragment fragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * Each branch unboxes value, so a null Boolean throws a NullPointerException. For kinds other
     * than 0, false does nothing.
     */
    public final void onResult(Boolean value) {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                if (value) {
                    Context context = fragment.requireContext();
                    CollectionUtils.showLoading(context);
                } else {
                    CollectionUtils.hideLoading();
                }
                return;
            case 1:
                if (value) {
                    // The new activity is started before finish() is called on the current one,
                    // and both targets use the same flag value.
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intent intent = new Intent(requireActivity, MultiUserActivity.class);
                    intent.setFlags(268468224);
                    requireActivity.startActivity(intent);
                    requireActivity.finish();
                }
                return;
            default:
                if (value) {
                    FragmentActivity requireActivity2 = fragment.requireActivity();
                    Intent intent2 = new Intent(requireActivity2, ImportM3uActivity.class);
                    intent2.setFlags(268468224);
                    requireActivity2.startActivity(intent2);
                    requireActivity2.finish();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // All three cases make the same call, and the result is always Unit. The kind only changes
        // behavior inside onResult.
        switch (this.kind) {
            case 0:
                onResult((Boolean) obj);
                return unit;
            case 1:
                onResult((Boolean) obj);
                return unit;
            default:
                onResult((Boolean) obj);
                return unit;
        }
    }
}
