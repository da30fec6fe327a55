/*
 * Binds a compact settings layout to the current user of a LogViewModel. Name, P1 and P2 flow into
 * three EditTexts when C() runs, and three CompactUserFieldListener instances are registered for
 * the same fields. The constructor sets bit 2 of pendingFlags (register listeners) and
 * bindViewModel sets bit 1 (reload values). C() takes and clears both bits under a lock.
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

public final class UserSettingsCompactBinding extends BaseLoginScreen {
    // Variant without the name and P1 input layouts; the three fields
    // still write back Name / P1 / P2.

    public final CompactUserFieldListener nameListener = new CompactUserFieldListener(this, 0);

    public final CompactUserFieldListener p1Listener = new CompactUserFieldListener(this, 1);

    public final CompactUserFieldListener p2Listener = new CompactUserFieldListener(this, 2);

    /**
     * Only slots 6 to 16 have an ID here. Slots 0 to 5 are read below as the two root
     * RelativeLayouts, a LinearLayout and the three EditTexts.
     */
    public static final SparseIntArray viewIdMap;

    public long pendingFlags = -1;

    static {
        SparseIntArray parentChunk = new SparseIntArray();
        parentChunk.put(R.id.includeContentWarring, 6);
        parentChunk.put(R.id.includeButton, 7);
        parentChunk.put(R.id.ivAppLogo, 8);
        parentChunk.put(R.id.buttonRefreshDNS, 9);
        parentChunk.put(R.id.layoutP2, 10);
        parentChunk.put(R.id.ivEyes, 11);
        parentChunk.put(R.id.ll_dns_option, 12);
        parentChunk.put(R.id.etDNSText, 13);
        parentChunk.put(R.id.tvMacAddress, 14);
        parentChunk.put(R.id.buttonVpn, 15);
        parentChunk.put(R.id.buttonActivationCode, 16);
        viewIdMap = parentChunk;
    }

    @Override
    public final void C() {
        long bits;
        String name;
        String p2;
        String p1;
        synchronized (this) {
            // The flags are copied and zeroed as one locked step, so a bit set while C() runs
            // waits for the next pass.
            bits = this.pendingFlags;
            this.pendingFlags = 0;
        }
        LogViewModel viewModel = this.viewModel;
        // Bits 1 and 2 both trigger a reload of the three values. With no view model or no user,
        // all three become null.
        if ((3 & bits) == 0) {
            p2 = null;
            p1 = null;
            name = null;
        } else {
            MultiUserDBModel user = null;
            if (viewModel != null) {
                user = viewModel.currentUser;
            }
            if (user != null) {
                name = user.getName();
                p2 = user.getP2();
                p1 = user.getP1();
            } else {
                p2 = null;
                p1 = null;
                name = null;
            }
        }
        if ((3 & bits) != 0) {
            com.bumptech.glide.d_2.G(this.inputField1, name);
            com.bumptech.glide.d_2.G(this.inputField2, p1);
            com.bumptech.glide.d_2.G(this.inputField3, p2);
        }
        // Listeners are registered only on the bit-2 pass, so a later bindViewModel reloads values
        // without registering them again.
        if ((bits & 2) != 0) {
            com.bumptech.glide.d_2.H(this.inputField1, this.nameListener);
            com.bumptech.glide.d_2.H(this.inputField2, this.p1Listener);
            com.bumptech.glide.d_2.H(this.inputField3, this.p2Listener);
        }
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            // Zero means nothing is pending; the initial -1 and any set bit report true.
            if (this.pendingFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void bindViewModel(LogViewModel logViewModel) {
        // viewModel is assigned before bit 1 is raised, so the pass that sees the bit reads the
        // new model.
        this.viewModel = logViewModel;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        p();
        G();
    }

    public UserSettingsCompactBinding(View view) {
        this(view, mapViews(view));
    }

    private static Object[] mapViews(View view) {
        SparseIntArray lookup = viewIdMap;
        // 17 slots cover the highest mapped slot, 16.
        Object[] resolved = new Object[17];
        t0.i_2.E(view, resolved, lookup, true);
        return resolved;
    }

    private UserSettingsCompactBinding(View view, Object[] resolved) {
        // null is passed for the two TextInputLayout arguments and for the LinearLayout argument,
        // which UserSettingsBinding fills from slots 9, 10 and 2.
        super(view, (Button) resolved[16], (Button) resolved[9], (Button) resolved[15],
                (TextView) resolved[13], (EditText) resolved[3],
                (EditText) resolved[4], (EditText) resolved[5],
                resolved[7] != null ? DialogBinding.bindButtons((View) resolved[7]) : null,
                resolved[6] != null ? InfoPanelBinding.bindWarning((View) resolved[6]) : null,
                null,
                null,
                (ImageView) resolved[8],
                (ImageView) resolved[11],
                (View) resolved[10],
                (LinearLayout) resolved[12],
                null,
                (TextView) resolved[14]);
        this.inputField1.setTag(null);
        this.inputField2.setTag(null);
        this.inputField3.setTag(null);
        ((RelativeLayout) resolved[0]).setTag(null);
        ((RelativeLayout) resolved[1]).setTag(null);
        ((LinearLayout) resolved[2]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // With bit 2 as the only pending bit after construction, the first C() fills the
            // fields and registers the listeners.
            this.pendingFlags = 2;
        }
        G();
    }
}
