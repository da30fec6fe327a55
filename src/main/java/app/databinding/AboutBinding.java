/*
 * Binds the views of the inflated activity_about layout to final fields. inflate always inflates
 * without attaching, adds the root to parent itself when asked, and both overloads end in bind.
 * bind looks up each required id in turn; the first lookup that returns null breaks out of the
 * labeled block, and the id left in id becomes the resource name in the thrown
 * NullPointerException. The update, help, rate and share buttons, the logo and the contact row
 * must all exist for bind to succeed, though no field keeps them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for activity_about. Its readers use the short field names: b the app bar, c..g the contact icons
 * (Telegram, Skype, Telegram channel, WhatsApp, YouTube), h the menu list, i the version text.
 */
public final class AboutBinding implements a_2 {
    @NonNull
    public final ScrollView root;
    public final MultiLayoutBinding b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final RecyclerView h;
    public final TextView i;

    /**
     * Fields are filled only here; when built through bind, every one is non-null.
     */
    public AboutBinding(ScrollView root, MultiLayoutBinding b, ImageView c, ImageView d, ImageView e, ImageView f, ImageView g, RecyclerView h, TextView i) {
        this.root = root;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView keeps bind working on the layout's own root. With
        // attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutBinding bind(@NonNull View rootView) {
        // id always holds the id being checked, so after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.button_check_update;
            Button button_check_update = ViewBindings.findChildViewById(rootView, id);
            if (button_check_update == null) {
                break missingId;
            }
            id = R.id.button_help;
            Button button_help = ViewBindings.findChildViewById(rootView, id);
            if (button_help == null) {
                break missingId;
            }
            id = R.id.button_rate;
            Button button_rate = ViewBindings.findChildViewById(rootView, id);
            if (button_rate == null) {
                break missingId;
            }
            id = R.id.button_share;
            Button button_share = ViewBindings.findChildViewById(rootView, id);
            if (button_share == null) {
                break missingId;
            }
            id = R.id.includeAppBar;
            View bView = ViewBindings.findChildViewById(rootView, id);
            if (bView == null) {
                break missingId;
            }
            // The included app bar is bound by MultiLayoutBinding.bindHeader only after its view
            // is known to exist.
            MultiLayoutBinding b = MultiLayoutBinding.bindHeader(bView);
            id = R.id.ivAppLogo;
            ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivAppLogo == null) {
                break missingId;
            }
            id = R.id.ivGram;
            ImageView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.ivSkype;
            ImageView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.ivTele;
            ImageView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.ivWhatsApp;
            ImageView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.ivYoutube;
            ImageView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.ll_contact;
            ConstraintLayout ll_contact = ViewBindings.findChildViewById(rootView, id);
            if (ll_contact == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            RelativeLayout rl_left = ViewBindings.findChildViewById(rootView, R.id.rl_left);
            TextView tv_ = ViewBindings.findChildViewById(rootView, R.id.tv_);
            id = R.id.tvAppVersion;
            TextView i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            TextView tv_contact = ViewBindings.findChildViewById(rootView, R.id.tv_contact);
            // The layout's root must be a ScrollView, or this cast throws ClassCastException.
            return new AboutBinding((ScrollView) rootView, b, c, d, e, f, g, h, i);
        }
        // getResourceName gives the full resource name; for example, a missing ivGram yields a
        // message ending in ":id/ivGram".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
