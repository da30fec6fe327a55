/*
 * Inflates the activity_other_app layout and builds its ActivityOtherAppBinding, working as a
 * one-argument function from LayoutInflater to binding. invoke looks up each required child in a
 * fixed order, inside nested null checks, and builds the binding only when every one of them is
 * present. The shared INSTANCE keeps no per-call state, so one object can serve every caller. The
 * first missing child ends the chain and is reported by its resource name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ActivityOtherAppBinding;
import app.databinding.IncludeAppBarBinding;
import app.functions.Function1;
import androidx.viewbinding.ViewBindings;
import app.util3.FunctionReferenceBase;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class OtherAppBindingFactory extends FunctionReferenceBase implements Function1 {
    /**
     * Single shared instance handed to code that needs this inflate function. Its constructor
     * arguments go to FunctionReferenceBase unchanged.
     */
    public static final OtherAppBindingFactory INSTANCE = new OtherAppBindingFactory(1, ActivityOtherAppBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityOtherAppBinding;", 0);

    @Override
    public final Object invoke(Object layoutInflater) {
        LayoutInflater p0 = (LayoutInflater) layoutInflater;
        k_2.p(p0, "p0");
        // With a null parent and attachToRoot false, the root comes back detached. Its root
        // element is cast to ConstraintLayout when the binding is built.
        View inflate = p0.inflate(R.layout.activity_other_app, null, false);

        // i10 holds the ID of the lookup under way, so when a check fails it still names the
        // absent view. For example, if cardOuter is missing, i10 equals R.id.cardOuter when
        // control drops out of the nesting, and the thrown message carries that name.
        int i10 = R.id.adGroup;
        // ViewBindings.findChildViewById searches the descendants of the inflated root rather than
        // the root itself, and returns null when no view has the ID.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i10);
        if (constraintLayout != null) {
            i10 = R.id.cardMediaPlayer;
            CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, i10);
            if (cardView != null) {
                i10 = R.id.cardOuter;
                CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, i10);
                if (cardView2 != null) {
                    i10 = R.id.cardXtreamPlayer;
                    CardView cardView3 = (CardView) ViewBindings.findChildViewById(inflate, i10);
                    if (cardView3 != null) {
                        i10 = R.id.icon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i10);
                        if (imageView != null) {
                            i10 = R.id.iconMediaPlayer;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i10);
                            if (imageView2 != null) {
                                i10 = R.id.iconXtreamPlayer;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, i10);
                                if (imageView3 != null) {
                                    i10 = R.id.includeAppBar;
                                    View findChildViewById = ViewBindings.findChildViewById(inflate, i10);
                                    if (findChildViewById != null) {
                                        // The included app bar is bound as its own sub-binding
                                        // from the view just found.
                                        IncludeAppBarBinding bind = IncludeAppBarBinding.bind(findChildViewById);
                                        i10 = R.id.rlAds;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i10);
                                        if (relativeLayout != null) {
                                            // rlAds2 is the one lookup with no null check, and its
                                            // ID is never stored in i10. A missing rlAds2
                                            // therefore puts null into the binding instead of
                                            // raising an exception.
                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds2);
                                            i10 = R.id.text;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i10);
                                            if (textView != null) {
                                                i10 = R.id.textMediaPlayer;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i10);
                                                if (textView2 != null) {
                                                    i10 = R.id.textXtreamPlayer;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i10);
                                                    if (textView3 != null) {
                                                        i10 = R.id.tvInstallDiary;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i10);
                                                        if (textView4 != null) {
                                                            i10 = R.id.tvInstallMediaPlayer;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i10);
                                                            if (textView5 != null) {
                                                                i10 = R.id.tvInstallXtreamPlayer;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i10);
                                                                if (textView6 != null) {
                                                                    // The binding takes the root, the app-bar binding,
                                                                    // rlAds, rlAds2 and the three tvInstall labels, in
                                                                    // that order.
                                                                    return new ActivityOtherAppBinding((ConstraintLayout) inflate, bind, relativeLayout, relativeLayout2, textView4, textView5, textView6);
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
                        }
                    }
                }
            }
        }
        // Reached only when a check fails. getResourceName turns the stored ID into the
        // package:type/entry form for the message, so a missing text view gives a name ending in
        // id/text.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    public OtherAppBindingFactory(int i10, Class cls, String str, String str2, int i11) {
        super(i10, cls, str, str2, i11);
    }
}
