/*
 * One Function1 whose behaviour is chosen by type, acting on an ActivityEntryPoint owner. Types 0
 * to 2 take a clicked View: 0 opens VPNConnectActivity, and 1 and 2 call performLogin. Type 3
 * takes an Integer and highlights one of three login fields, type 4 takes a Boolean that shows or
 * hides the progress indicator, and any other type takes a Boolean login result and switches
 * activity. invoke picks the argument cast, then onNavigationClick or routeAfterLogin switches on
 * type again, so the two switches must keep the same numbering.
 */
package app.binding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.BaseLoginScreen;
import app.dialogs.CollectionUtils;
import functions.Function1;
import app.util3.ArityLambda;
import kotlin.Unit;

import com.velbevel.devplayer.activities.ImportActivity;
import com.velbevel.devplayer.activities.MultiUserActivity;
import com.velbevel.devplayer.vpn.activties.VPNConnectActivity;
import com.google.android.material.internal.k_2;

public final class MultiUserNavigationFunction extends ArityLambda implements Function1 {
    public final int type;
    /**
     * The entry point that each type acts on; routeAfterLogin also uses it as the Fragment whose
     * activity is started and finished.
     */
    public final ActivityEntryPoint owner;

    public MultiUserNavigationFunction(ActivityEntryPoint activityEntryPoint, int type) {
        // Arity 1 matches the single argument that invoke receives.
        super(1);
        this.type = type;
        this.owner = activityEntryPoint;
    }

    public final void onNavigationClick(View view) {
        int type = this.type;
        ActivityEntryPoint activityEntryPoint = this.owner;
        switch (type) {
            case 0:
                k_2.p(view, "it");
                activityEntryPoint.startActivity(new Intent(activityEntryPoint.getContext(), (Class<?>) VPNConnectActivity.class));
                break;
            case 1:
                k_2.p(view, "it");
                ActivityEntryPoint.performLogin(activityEntryPoint);
                break;
            // Type 2 lands here, so it behaves exactly like type 1.
            default:
                k_2.p(view, "it");
                ActivityEntryPoint.performLogin(activityEntryPoint);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                onNavigationClick((View) obj);
                return unit;
            case 1:
                onNavigationClick((View) obj);
                return unit;
            case 2:
                onNavigationClick((View) obj);
                return unit;
            case 3:
                Integer num = (Integer) obj;
                ActivityEntryPoint activityEntryPoint = this.owner;
                BaseLoginScreen baseLoginScreen = activityEntryPoint.loginBinding;
                // Nothing happens when the login binding is missing. Index 0 highlights
                // inputField1, 1 highlights inputField2 and 2 highlights inputField3; null or any
                // other number highlights nothing.
                if (baseLoginScreen != null) {
                    if (num == null || num.intValue() != 0) {
                        if (num == null || num.intValue() != 1) {
                            if (num != null && num.intValue() == 2) {
                                activityEntryPoint.highlightField(baseLoginScreen.inputField3);
                            }
                        } else {
                            activityEntryPoint.highlightField(baseLoginScreen.inputField2);
                        }
                    } else {
                        activityEntryPoint.highlightField(baseLoginScreen.inputField1);
                    }
                }
                return unit;
            case 4:
                routeAfterLogin((Boolean) obj);
                return unit;
            default:
                routeAfterLogin((Boolean) obj);
                return unit;
        }
    }

    /**
     * Type 4 shows progress on the hosting activity for true, skipped while detached, and hides it
     * for false. Every other type routes on the login result: true builds an intent for
     * MultiUserActivity, false one for ImportActivity.
     */
    public final void routeAfterLogin(Boolean bool) {
        int type = this.type;
        Fragment fragment = this.owner;
        switch (type) {
            case 4:
                k_2.n(bool, "isProgressbarShow");
                if (bool.booleanValue()) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        CollectionUtils.showProgress(activity);
                    }
                } else {
                    CollectionUtils.hideProgress();
                }
                break;
            default:
                k_2.n(bool, "it");
                boolean zBooleanValue = bool.booleanValue();
                int stability = ActivityEntryPoint.STABILITY;
                fragment.getClass();
                Intent intent = zBooleanValue ? new Intent(fragment.getActivity(), (Class<?>) MultiUserActivity.class) : new Intent(fragment.getActivity(), (Class<?>) ImportActivity.class);
                intent.setFlags(268468224);
                // The new activity is started before the current one is finished, and each step is
                // skipped when the fragment has no activity.
                Context activity2 = fragment.getActivity();
                if (activity2 != null) {
                    activity2.startActivity(intent);
                }
                Activity activity3 = fragment.getActivity();
                if (activity3 != null) {
                    activity3.finish();
                }
                break;
        }
    }
}
