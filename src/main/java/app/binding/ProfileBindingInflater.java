/*
 * Inflates the profile fragment layout and builds a FragmentProfileBinding from it, checking the
 * required child views first. A static INSTANCE carries the method details, and its overridden
 * three-argument c() takes the inflater, the parent and the attach flag. Lookups run in a fixed
 * order, and the first missing view stops the build with a NullPointerException that names that
 * view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentProfileBinding;
import com.velbevel.kobralive.R;

import java.io.Serializable;

public final class ProfileBindingInflater extends sc.i_2 implements rc.q_2 {
    /**
     * Arity 3 matches the three arguments that c() unpacks. The name and descriptor refer to the
     * binding's three-argument inflate method.
     */
    public static final ProfileBindingInflater INSTANCE = new ProfileBindingInflater(3, FragmentProfileBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentProfileBinding;", 0);

    public ProfileBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object c(Object inflaterArg, Object parentArg, Serializable attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing a null flag throws NullPointerException before anything is inflated.
        boolean attachToParent = (Boolean) attachArg;
        com.google.android.material.internal.k_2.p(layoutInflater, "p0");
        // Inflating with attach set to false and adding the view afterwards gives the same tree as
        // attaching directly. The parent may be null only when the flag is false, since addView is
        // then skipped.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_profile, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // Tracks the id of the view being looked up, for the error message if it is missing.
        int missingId = R.id.ivNext;
        ImageView imageView = (ImageView) a3.d_2.x(viewInflate, missingId);
        if (imageView != null) {
            missingId = R.id.profileImage;
            ImageView imageView2 = (ImageView) a3.d_2.x(viewInflate, missingId);
            if (imageView2 != null) {
                missingId = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) a3.d_2.x(viewInflate, missingId);
                if (recyclerView != null) {
                    missingId = R.id.tvExpiryDate;
                    TextView textView = (TextView) a3.d_2.x(viewInflate, missingId);
                    if (textView != null) {
                        missingId = R.id.tvName;
                        TextView textView2 = (TextView) a3.d_2.x(viewInflate, missingId);
                        if (textView2 != null) {
                            missingId = R.id.tvUsername;
                            TextView textView3 = (TextView) a3.d_2.x(viewInflate, missingId);
                            if (textView3 != null) {
                                // The root is cast to LinearLayout, so a layout whose root is
                                // another type fails here with ClassCastException.
                                return new FragmentProfileBinding((LinearLayout) viewInflate, imageView, recyclerView, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvExpiryDate is absent, missingId still holds R.id.tvExpiryDate when the
        // nested checks fall through, so the message ends with that id's resource name in the form
        // package:id/tvExpiryDate. Only the first missing view in the order is reported.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
