/*
 * Inflates the fragment_m3u_log layout and builds a FragmentMultiUserBinding from its child views,
 * failing fast when one is absent. The shared INSTANCE is a function-reference object. Its
 * invokeInflate receives the inflater, the parent group and the attach flag as untyped arguments
 * and casts each one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.databinding.DialogBinding;
import app.databinding.FragmentMultiUserBinding;
import functions.BindingInflater;
import app.util3.FunctionReferenceBase;
import app.util.AppUtils;

import com.velbevel.kobralive.R;

import java.io.Serializable;

public final class M3uLogBindingInflater extends FunctionReferenceBase implements BindingInflater {
    /**
     * Arity 3 matches the three arguments invokeInflate takes. The name and signature strings are
     * passed unchanged to FunctionReferenceBase.
     */
    public static final M3uLogBindingInflater INSTANCE = new M3uLogBindingInflater(3, FragmentMultiUserBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentM3uLogBinding;",
            0);

    public M3uLogBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invokeInflate(Object inflater, Object container, Serializable attachToParent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup group = (ViewGroup) container;
        boolean attach = (Boolean) attachToParent;
        // Inflation never attaches the view directly; it is added to group afterwards, and only
        // when attach is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_m3u_log, group, false);
        if (attach) {
            group.addView(inflate);
        }
        // id always holds the view currently being looked up, so when a lookup returns null the
        // nested checks fall through with id naming the missing view. For example, if etEPG is
        // found but etName is absent, id is R.id.etName and the message ends with that resource's
        // name.
        int id = R.id.etEPG;
        EditText etEpg = (EditText) AppUtils.findViewByIdRecursive(inflate, R.id.etEPG);
        if (etEpg != null) {
            id = R.id.etName;
            EditText etName = (EditText) AppUtils.findViewByIdRecursive(inflate, R.id.etName);
            if (etName != null) {
                id = R.id.etP3;
                EditText etP3 = (EditText) AppUtils.findViewByIdRecursive(inflate, R.id.etP3);
                if (etP3 != null) {
                    id = R.id.includeButtons;
                    View includeButtons = AppUtils.findViewByIdRecursive(inflate, R.id.includeButtons);
                    if (includeButtons != null) {
                        // includeButtons is wrapped in its own DialogBinding rather than stored as
                        // a plain view.
                        DialogBinding bindButtons = DialogBinding.bindButtons(includeButtons);
                        id = R.id.ivAppLogo;
                        ImageView ivAppLogo = (ImageView) AppUtils.findViewByIdRecursive(inflate, R.id.ivAppLogo);
                        if (ivAppLogo != null) {
                            id = R.id.ivImage;
                            // ivImage must exist, but it is not kept in the binding.
                            if ((ImageView) AppUtils.findViewByIdRecursive(inflate, R.id.ivImage) != null) {
                                id = R.id.rlAds;
                                RelativeLayout rlAds = (RelativeLayout) AppUtils.findViewByIdRecursive(inflate, R.id.rlAds);
                                if (rlAds != null) {
                                    id = R.id.textEpgUrl;
                                    TextView textEpgUrl = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.textEpgUrl);
                                    if (textEpgUrl != null) {
                                        return new FragmentMultiUserBinding(inflate, etEpg, etName, etP3, bindButtons, ivAppLogo, rlAds, textEpgUrl);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view was not found. getResourceName turns the stored id
        // into a readable name for the message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
