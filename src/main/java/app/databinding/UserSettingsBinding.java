/*
 * Binds a settings layout with three EditTexts to the current user of a LogViewModel. The
 * constructor resolves the layout's views into a slot array, hands them to the BaseLoginScreen
 * constructor and marks listener setup as pending. bindViewModel marks the user values as pending.
 * C() clears the pending bits under a lock, copies name, P1 and P2 into the three fields when
 * either bit is set, and registers the three ProfileFieldSaver instances only for the setup bit.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.viewmodels.LogViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.textfield.TextInputLayout;

public final class UserSettingsBinding extends BaseLoginScreen {
    // Two-way binding listeners: each pushes the latest view text
    // back into the current MultiUserDBModel on a content change.
    public final ProfileFieldSaver nameListener = new ProfileFieldSaver(this, 0);

    public final ProfileFieldSaver p1Listener = new ProfileFieldSaver(this, 1);

    public final ProfileFieldSaver p2Listener = new ProfileFieldSaver(this, 2);

    /**
     * Maps layout view IDs to slots 6 to 19 of the array that mapViews fills. Slots 0 to 5 have no
     * entry here; they are read below as the two root layouts, the LinearLayout and the three
     * EditTexts.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Bit 1 means the view model changed, and bit 2 means the field listeners still need
     * registering. The constructor overwrites this initial -1 with 2.
     */
    public long pendingFlags = -1;

    static {
        SparseIntArray parentChunk = new SparseIntArray();
        parentChunk.put(R.id.includeButton, 6);
        parentChunk.put(R.id.includeContentWarring, 7);
        parentChunk.put(R.id.ivAppLogo, 8);
        parentChunk.put(R.id.inputLayoutName, 9);
        parentChunk.put(R.id.inputLayoutP1, 10);
        parentChunk.put(R.id.layoutP2, 11);
        parentChunk.put(R.id.inputLayoutP2, 12);
        parentChunk.put(R.id.ivEyes, 13);
        parentChunk.put(R.id.ll_dns_option, 14);
        parentChunk.put(R.id.etDNSText, 15);
        parentChunk.put(R.id.tvMacAddress, 16);
        parentChunk.put(R.id.buttonVpn, 17);
        parentChunk.put(R.id.buttonActivationCode, 18);
        parentChunk.put(R.id.buttonRefreshDNS, 19);
        viewIdMap = parentChunk;
    }

    public UserSettingsBinding(View view) {
        this(view, mapViews(view));
    }

    private static Object[] mapViews(View view) {
        // Collects the layout's views into an array indexed by binding slot.
        SparseIntArray lookup = viewIdMap;
        Object[] resolved = new Object[20];
        t0.i_2.E(view, resolved, lookup, true);
        return resolved;
    }

    private UserSettingsBinding(View view, Object[] resolved) {
        // Slots are cast to the types BaseLoginScreen expects. The included button and warning
        // blocks are bound only when their slot was found; otherwise null is passed.
        super(view, (Button) resolved[18], (Button) resolved[19], (Button) resolved[17],
                (TextView) resolved[15], (EditText) resolved[3],
                (EditText) resolved[4], (EditText) resolved[5],
                resolved[6] != null ? DialogBinding.bindButtons((View) resolved[6]) : null,
                resolved[7] != null ? InfoPanelBinding.bindWarning((View) resolved[7]) : null,
                (TextInputLayout) resolved[9],
                (TextInputLayout) resolved[10],
                (ImageView) resolved[8],
                (ImageView) resolved[13],
                (View) resolved[11],
                (LinearLayout) resolved[14],
                (LinearLayout) resolved[2],
                (TextView) resolved[16]);
        this.inputField1.setTag(null);
        this.inputField2.setTag(null);
        this.inputField3.setTag(null);
        this.linearLayout2.setTag(null);
        ((RelativeLayout) resolved[0]).setTag(null);
        ((ConstraintLayout) resolved[1]).setTag(null);
        // Stores this binding on the root view under the dataBinding ID so it can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 2 is pending at first, so the first C() loads whatever user the view model
            // holds then, or null values if there is none, and registers the listeners.
            this.pendingFlags = 2;
        }
        G();
    }

    @Override
    public final void C() {
        String p2;
        String name;
        String p1;
        long flags;
        // The flags are read and cleared in one locked step, so a bindViewModel on another thread
        // during C() leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        LogViewModel userSettingsViewModel = this.viewModel;
        // Example: after bindViewModel only bit 1 is set, so (3 & 1) is non-zero. The fields are
        // refreshed from the user, while the listener block below is skipped.
        if ((3 & flags) == 0) {
            p2 = null;
            name = null;
            p1 = null;
        } else {
            MultiUserDBModel user = null;
            if (userSettingsViewModel != null) {
                user = userSettingsViewModel.currentUser;
            }
            if (user != null) {
                name = user.getName();
                p2 = user.getP2();
                p1 = user.getP1();
            } else {
                p2 = null;
                name = null;
                p1 = null;
            }
        }
        if ((3 & flags) != 0) {
            com.bumptech.glide.d_2.G(this.inputField1, name);
            com.bumptech.glide.d_2.G(this.inputField2, p1);
            com.bumptech.glide.d_2.G(this.inputField3, p2);
        }
        // Registration runs only on the bit-2 pass, so rebinding the view model does not register
        // the listeners again.
        if ((flags & 2) != 0) {
            com.bumptech.glide.d_2.H(this.inputField1, this.nameListener);
            com.bumptech.glide.d_2.H(this.inputField2, this.p1Listener);
            com.bumptech.glide.d_2.H(this.inputField3, this.p2Listener);
        }
    }

    @Override
    public final boolean D() {
        // Any non-zero value, including the initial -1, counts as pending work.
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void bindViewModel(LogViewModel logViewModel) {
        // The model is stored before the bit is raised, so the C() that handles bit 1 reads the
        // new model.
        this.viewModel = logViewModel;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        p();
        G();
    }
}
