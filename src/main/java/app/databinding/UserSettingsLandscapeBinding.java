/*
 * Binds the landscape settings layout to the current user of a LogViewModel. C() copies name, P1
 * and P2 into three EditTexts and, on its first pass, registers three UserFieldListener instances
 * for them. The constructor resolves views into a 20-slot array, passes them to BaseLoginScreen
 * and sets pendingFlags to 2; bindViewModel adds bit 1. C() takes and clears those bits under a
 * lock, so each change is handled once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.viewmodels.LogViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.textfield.TextInputLayout;

public final class UserSettingsLandscapeBinding extends BaseLoginScreen {
    /**
     * Indices 0, 1 and 2 tie these listeners to the name, P1 and P2 fields.
     */
    public final UserFieldListener nameListener = new UserFieldListener(this, 0);

    public final UserFieldListener p1Listener = new UserFieldListener(this, 1);

    public final UserFieldListener p2Listener = new UserFieldListener(this, 2);

    public static final SparseIntArray viewIdMap;

    public long pendingFlags = -1;

    static {
        // Slots 6 to 19 come from IDs. Slots 0 to 5 are read below as two RelativeLayouts, a
        // LinearLayout and the three EditTexts.
        SparseIntArray intEntry = new SparseIntArray();
        intEntry.put(R.id.includeContentWarring, 6);
        intEntry.put(R.id.includeButton, 7);
        intEntry.put(R.id.ivAppLogo, 8);
        intEntry.put(R.id.buttonRefreshDNS, 9);
        intEntry.put(R.id.inputLayoutName, 10);
        intEntry.put(R.id.inputLayoutP1, 11);
        intEntry.put(R.id.layoutP2, 12);
        intEntry.put(R.id.inputLayoutP2, 13);
        intEntry.put(R.id.ivEyes, 14);
        intEntry.put(R.id.ll_dns_option, 15);
        intEntry.put(R.id.etDNSText, 16);
        intEntry.put(R.id.tvMacAddress, 17);
        intEntry.put(R.id.buttonVpn, 18);
        intEntry.put(R.id.buttonActivationCode, 19);
        viewIdMap = intEntry;
    }

    public UserSettingsLandscapeBinding(View view) {
        this(view, mapViews(view));
    }

    private static Object[] mapViews(View view) {
        SparseIntArray lookup = viewIdMap;
        Object[] resolved = new Object[20];
        t0.i_2.E(view, resolved, lookup, true);
        return resolved;
    }

    private UserSettingsLandscapeBinding(View view, Object[] resolved) {
        // Unlike the compact layout, this one passes both TextInputLayouts (slots 10 and 11), but
        // the LinearLayout argument is still null.
        super(view, (Button) resolved[19], (Button) resolved[9], (Button) resolved[18],
                (TextView) resolved[16], (EditText) resolved[3],
                (EditText) resolved[4], (EditText) resolved[5],
                resolved[7] != null ? DialogBinding.bindButtons((View) resolved[7]) : null,
                resolved[6] != null ? InfoPanelBinding.bindWarning((View) resolved[6]) : null,
                (TextInputLayout) resolved[10],
                (TextInputLayout) resolved[11],
                (ImageView) resolved[8],
                (ImageView) resolved[14],
                (View) resolved[12],
                (LinearLayout) resolved[15],
                null,
                (TextView) resolved[17]);
        this.inputField1.setTag(null);
        this.inputField2.setTag(null);
        this.inputField3.setTag(null);
        ((RelativeLayout) resolved[0]).setTag(null);
        ((RelativeLayout) resolved[1]).setTag(null);
        ((LinearLayout) resolved[2]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // With only bit 2 pending, the first C() loads whatever user the view model holds then
            // and registers the listeners.
            this.pendingFlags = 2;
        }
        G();
    }

    @Override
    public final void C() {
        long pending;
        String fieldValue1;
        String fieldValue2;
        String fieldValue3;
        synchronized (this) {
            pending = this.pendingFlags;
            this.pendingFlags = 0;
        }
        LogViewModel viewModel = this.viewModel;
        // A reload happens when bit 1 or bit 2 is set. A missing view model or user gives null for
        // all three values.
        if ((3 & pending) == 0) {
            fieldValue1 = null;
            fieldValue2 = null;
            fieldValue3 = null;
        } else {
            MultiUserDBModel value = null;
            if (viewModel != null) {
                value = viewModel.currentUser;
            }
            if (value != null) {
                fieldValue1 = value.getName();
                // fieldValue2 holds P2 and fieldValue3 holds P1, so the writes below cross them
                // back: inputField2 gets P1 and inputField3 gets P2, matching the fields the
                // listeners write from.
                fieldValue2 = value.getP2();
                fieldValue3 = value.getP1();
            } else {
                fieldValue1 = null;
                fieldValue2 = null;
                fieldValue3 = null;
            }
        }
        if ((3 & pending) != 0) {
            com.bumptech.glide.d_2.G(this.inputField1, fieldValue1);
            com.bumptech.glide.d_2.G(this.inputField2, fieldValue3);
            com.bumptech.glide.d_2.G(this.inputField3, fieldValue2);
        }
        // Listeners are registered only when bit 2 was pending, so bindViewModel alone never
        // registers them again.
        if ((pending & 2) != 0) {
            com.bumptech.glide.d_2.H(this.inputField1, this.nameListener);
            com.bumptech.glide.d_2.H(this.inputField2, this.p1Listener);
            com.bumptech.glide.d_2.H(this.inputField3, this.p2Listener);
        }
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, reports pending work.
            if (this.pendingFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void bindViewModel(LogViewModel logViewModel) {
        // The model is stored before bit 1 is raised, so the next C() reads it.
        this.viewModel = logViewModel;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        p();
        G();
    }
}
