/*
 * Builds an AccountInfoBinding from a LayoutInflater. b inflates the account-info layout, looks up
 * its child views by id in a fixed order, and passes the found views to the binding's constructor.
 * The shared instance in inflater can be handed to a binding-based activity as its factory. Before
 * each required lookup the code stores that view's id in i, so a null result breaks out of the
 * labeled block and the exception after it names the first view that was missing.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.AccountInfoBinding;
import app.databinding.DialogBinding;
import app.databinding.MultiLayoutBinding;
import app.util.AppUtils;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class AccountInfoBindingInflater extends sc.i_2 implements rc.l_2 {
    /**
     * Single shared instance; all five arguments go unchanged to the superclass constructor, and
     * the two strings name the binding's inflate method and its signature.
     */
    public static final AccountInfoBindingInflater inflater = new AccountInfoBindingInflater(1, AccountInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityAccountInfoBinding;", 0);

    @Override
    public final Object b(Object p0) {
        int i;
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        k_2.p(layoutInflater, "p0");
        // With a null parent and attachToRoot false, inflate returns the layout's own root view,
        // which becomes the root of the binding.
        View inflate = layoutInflater.inflate(R.layout.activity_account_info, null, false);
        ConstraintLayout includedView = (ConstraintLayout) AppUtils.findViewByIdRecursive(inflate, R.id.adGroup);
        // Leaving this block means a required view is absent; i holds its id.
        missingView:
        {
            // i is always set before its lookup, so when the lookup returns null, the code after
            // the block reports this id and not the one from an earlier step.
            i = R.id.includeAppBar;
            View includeAppBarView = AppUtils.findViewByIdRecursive(inflate, R.id.includeAppBar);
            if (includeAppBarView == null) {
                break missingView;
            }
            // The header binding is built only after the included app bar view was found, so it
            // never receives null.
            MultiLayoutBinding bindHeader = MultiLayoutBinding.bindHeader(includeAppBarView);
            i = R.id.includedButton;
            View includeButtonsView = AppUtils.findViewByIdRecursive(inflate, R.id.includedButton);
            if (includeButtonsView == null) {
                break missingView;
            }
            DialogBinding bindButtons = DialogBinding.bindButtons(includeButtonsView);
            i = R.id.layoutExpiryDate;
            // The expiry-date layout must exist for inflation to succeed, but its view is not
            // passed to the binding.
            if (((LinearLayout) AppUtils.findViewByIdRecursive(inflate, R.id.layoutExpiryDate)) == null) {
                break missingView;
            }
            ImageView imgProfile = (ImageView) AppUtils.findViewByIdRecursive(inflate, R.id.profileImage);
            i = R.id.progressBar;
            if (((ProgressBar) AppUtils.findViewByIdRecursive(inflate, R.id.progressBar)) == null) {
                break missingView;
            }
            i = R.id.rlAds;
            RelativeLayout rlAds1 = (RelativeLayout) AppUtils.findViewByIdRecursive(inflate, R.id.rlAds);
            if (rlAds1 == null) {
                break missingView;
            }
            // rlAds2 has no null check, so the binding can receive null for this view while every
            // checked view is non-null.
            RelativeLayout rlAds2 = (RelativeLayout) AppUtils.findViewByIdRecursive(inflate, R.id.rlAds2);
            i = R.id.tvAccountStatus;
            TextView tvAccountStatus = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.tvAccountStatus);
            if (tvAccountStatus == null) {
                break missingView;
            }
            i = R.id.tvActiveConnection;
            TextView tvActiveConnection = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.tvActiveConnection);
            if (tvActiveConnection == null) {
                break missingView;
            }
            i = R.id.tvCreatedAt;
            TextView tvCreatedAt = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.tvCreatedAt);
            if (tvCreatedAt == null) {
                break missingView;
            }
            i = R.id.tvExpriy;
            TextView tvExpriy = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.tvExpriy);
            if (tvExpriy == null) {
                break missingView;
            }
            i = R.id.tvIsTrail;
            TextView tvIsTrail = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.tvIsTrail);
            if (tvIsTrail == null) {
                break missingView;
            }
            i = R.id.tvMaxConnection;
            TextView tvMaxConnection = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.tvMaxConnection);
            if (tvMaxConnection == null) {
                break missingView;
            }
            i = R.id.tvUsername;
            TextView tvUsername = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.tvUsername);
            // The binding is returned only when every checked lookup succeeded. For example, if
            // tvCreatedAt were absent, i would still hold R.id.tvCreatedAt when the break fires,
            // and that id would appear in the message.
            if (tvUsername != null) {
                return new AccountInfoBinding(inflate, bindHeader, bindButtons, rlAds1, rlAds2, tvAccountStatus, tvActiveConnection, tvCreatedAt, tvExpriy, tvIsTrail, tvMaxConnection, tvUsername);
            }
        }
        // This is reached only through a break; getResourceName turns the recorded id into its
        // full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Takes the same arguments as the superclass and passes them through without change.
     */
    public AccountInfoBindingInflater(int i5, Class cls, String str, String str2, int i6) {
        super(i5, cls, str, str2, i6);
    }
}
