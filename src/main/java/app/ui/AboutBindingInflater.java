/*
 * Inflates the about-screen layout and wraps it in an AboutBinding, throwing if a view the binding
 * needs is missing. The shared INSTANCE is called as a one-argument function: invoke takes a
 * LayoutInflater, inflates the layout, then looks up child views one at a time with
 * AppUtils.findViewByIdRecursive. Required lookups are nested, so the first absent one falls
 * through to the single throw. The local id holds the id of the lookup that failed, and the
 * message turns it into a resource name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AboutBinding;
import app.databinding.MultiLayoutBinding;
import app.functions.Function1;
import app.util.AppUtils;
import app.util3.FunctionReferenceBase;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class AboutBindingInflater extends FunctionReferenceBase implements Function1 {
    /**
     * Single shared instance whose constructor values describe a one-argument inflate on
     * AboutBinding; they are forwarded unchanged to the base class.
     */
    public static final AboutBindingInflater INSTANCE = new AboutBindingInflater(1, AboutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityAboutBinding;", 0);

    public AboutBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        k_2.p(layoutInflater, "p0");
        // A null parent with attachToRoot false returns the root unattached, and the root is cast
        // to ScrollView at the end, so the layout's root element must be one.
        View view = layoutInflater.inflate(R.layout.activity_about, (ViewGroup) null, false);
        // The four button lookups are not null-checked, so a missing button does not stop the
        // binding from being built.
        Button button = (Button) AppUtils.findViewByIdRecursive(view, R.id.button_check_update);
        Button button2 = (Button) AppUtils.findViewByIdRecursive(view, R.id.button_help);
        Button button3 = (Button) AppUtils.findViewByIdRecursive(view, R.id.button_rate);
        Button button4 = (Button) AppUtils.findViewByIdRecursive(view, R.id.button_share);
        int id = R.id.includeAppBar;
        View appBarView = AppUtils.findViewByIdRecursive(view, id);
        // The app bar include is required; its view is bound as a header binding before the
        // remaining checks run.
        if (appBarView != null) {
            MultiLayoutBinding headerBinding = MultiLayoutBinding.bindHeader(appBarView);
            id = R.id.ivAppLogo;
            // Only the logo's presence is tested here; a missing logo throws with this id.
            if (((ImageView) AppUtils.findViewByIdRecursive(view, id)) != null) {
                id = R.id.ivGram;
                ImageView imageView = (ImageView) AppUtils.findViewByIdRecursive(view, id);
                if (imageView != null) {
                    id = R.id.ivSkype;
                    ImageView imageView2 = (ImageView) AppUtils.findViewByIdRecursive(view, id);
                    if (imageView2 != null) {
                        id = R.id.ivTele;
                        ImageView imageView3 = (ImageView) AppUtils.findViewByIdRecursive(view, id);
                        if (imageView3 != null) {
                            id = R.id.ivWhatsApp;
                            ImageView imageView4 = (ImageView) AppUtils.findViewByIdRecursive(view, id);
                            if (imageView4 != null) {
                                id = R.id.ivYoutube;
                                ImageView imageView5 = (ImageView) AppUtils.findViewByIdRecursive(view, id);
                                if (imageView5 != null) {
                                    id = R.id.ll_contact;
                                    if (((ConstraintLayout) AppUtils.findViewByIdRecursive(view, id)) != null) {
                                        id = R.id.recyclerView;
                                        RecyclerView recyclerView = (RecyclerView) AppUtils.findViewByIdRecursive(view, id);
                                        if (recyclerView != null) {
                                            // rl_left, tv_ and tv_contact are optional: they are
                                            // looked up without a null check and without changing
                                            // id.
                                            RelativeLayout leftLayout = (RelativeLayout) AppUtils.findViewByIdRecursive(view, R.id.rl_left);
                                            TextView titleView = (TextView) AppUtils.findViewByIdRecursive(view, R.id.tv_);
                                            id = R.id.tvAppVersion;
                                            TextView versionView = (TextView) AppUtils.findViewByIdRecursive(view, id);
                                            if (versionView != null) {
                                                TextView contactView = (TextView) AppUtils.findViewByIdRecursive(view, R.id.tv_contact);
                                                // Reached only when every required view exists; the
                                                // image views are passed in lookup order, which the
                                                // AboutBinding constructor must match.
                                                return new AboutBinding((ScrollView) view, headerBinding, imageView, imageView2, imageView3, imageView4, imageView5, recyclerView, versionView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if recyclerView is absent, id still equals R.id.recyclerView, so the message
        // names that resource rather than an earlier one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
