/*
 * Binds the views of the account info screen. inflate builds the layout and hands its root to
 * bind, which finds each child by ID, binds the two included layouts through their own binding
 * classes and returns a holder of typed references. A required view that is absent stops binding
 * with a NullPointerException naming its resource, so callers never get a holder with a null
 * required field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import app.databinding.DialogBinding;
import app.databinding.MultiLayoutBinding;
import com.velbevel.kobralive.R;

/**
 * View binding for activity_account_info. Its reader uses the short field names: b the app bar, c the buttons,
 * d and e the ad rows (the second optional), f account status, g active connections, h created at, i expiry,
 * j trial, k max connections, l username.
 */
public final class AccountInfoBinding implements a_2 {
    /**
     * The root of the inflated layout as given to bind, kept as a plain View with no cast.
     */
    @NonNull
    public final View root;
    public final MultiLayoutBinding b;
    public final DialogBinding c;
    public final RelativeLayout d;
    /**
     * May be null: rlAds2 is looked up without a check, unlike the views around it.
     */
    public final RelativeLayout e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;

    public AccountInfoBinding(View root, MultiLayoutBinding b, DialogBinding c, RelativeLayout d, RelativeLayout e, TextView f, TextView g, TextView h, TextView i, TextView j, TextView k, TextView l) {
        this.root = root;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when attaching, because inflate with attach true returns the
        // parent rather than the new view. Adding it afterwards keeps root as the layout's own top
        // view for bind. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_account_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountInfoBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so when a required view is missing, the code
        // after the labelled block can name exactly that view.
        int id;
        missingId: {
            // Looked up without assigning id and without a null check, so a missing adGroup never
            // fails binding; profileImage below is handled the same way.
            ConstraintLayout adGroup = ViewBindings.findChildViewById(rootView, R.id.adGroup);
            id = R.id.includeAppBar;
            View bView = ViewBindings.findChildViewById(rootView, id);
            if (bView == null) {
                break missingId;
            }
            // The app bar include is bound with MultiLayoutBinding.bindHeader; DetailBinding binds
            // the same class with bindEmpty.
            MultiLayoutBinding b = MultiLayoutBinding.bindHeader(bView);
            id = R.id.includedButton;
            View cView = ViewBindings.findChildViewById(rootView, id);
            if (cView == null) {
                break missingId;
            }
            DialogBinding c = DialogBinding.bindButtons(cView);
            id = R.id.layoutExpiryDate;
            // Checked for presence only; binding fails without it.
            LinearLayout layoutExpiryDate = ViewBindings.findChildViewById(rootView, id);
            if (layoutExpiryDate == null) {
                break missingId;
            }
            ImageView profileImage = ViewBindings.findChildViewById(rootView, R.id.profileImage);
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.rlAds;
            RelativeLayout d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            // No id assignment and no check, so e stays null when the layout has no second ad row.
            RelativeLayout e = ViewBindings.findChildViewById(rootView, R.id.rlAds2);
            id = R.id.tvAccountStatus;
            TextView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.tvActiveConnection;
            TextView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.tvCreatedAt;
            TextView h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.tvExpriy;
            TextView i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            id = R.id.tvIsTrail;
            TextView j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }
            id = R.id.tvMaxConnection;
            TextView k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }
            id = R.id.tvUsername;
            TextView l = ViewBindings.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }
            // Reached only when every checked lookup succeeded. When several views are missing,
            // the check order decides which one is reported: the first in this sequence.
            return new AccountInfoBinding(rootView, b, c, d, e, f, g, h, i, j, k, l);
        }
        // getResourceName turns the numeric ID into its package:type/entry form for the message;
        // for example, an absent tvUsername is reported by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
