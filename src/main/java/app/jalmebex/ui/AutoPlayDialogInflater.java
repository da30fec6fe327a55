/*
 * Inflates the auto-play dialog layout and builds an AutoPlayDialogLayoutBinding from it, after
 * checking that every required child view is present. INSTANCE is the inflater that
 * AutoPlayDialogFragment hands to BaseHiltFragment. Method c receives the LayoutInflater, the
 * parent and the attach flag. A missing child aborts with a NullPointerException naming that
 * view's resource.
 */
package app.jalmebex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.AutoPlayDialogLayoutBinding;

import com.velbevel.devplayer.utils.fabbutton.FabButton;
import com.velbevel.kobralive.R;

import java.io.Serializable;

import rc.q_2;

public final class AutoPlayDialogInflater extends sc.i_2 implements q_2 {
    public static final AutoPlayDialogInflater INSTANCE = new AutoPlayDialogInflater(3, AutoPlayDialogLayoutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/AutoPlayDialogLayoutBinding;", 0);

    public AutoPlayDialogInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object c(Object obj, Object obj2, Serializable serializable) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        boolean attachToParent = (Boolean) serializable;
        // The layout is inflated with attachToRoot false and added by hand only when the flag is
        // set, so with the flag true the parent must be non-null.
        View inflate = inflater.inflate(R.layout.auto_play_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // i always holds the id being checked, so when a lookup returns null the exception names
        // the first missing view. For example, a layout without fabParentView fails with that
        // view's resource name.
        int i = R.id.cancelAutoPlay;
        // cancelAutoPlay, iv_next_episode, rl_next_episode and tvDescription are only checked for
        // presence. The binding keeps the root plus fabButton, fabParentView, ivBackdrop and
        // tvTitle.
        if ((TextView) a3.d_2.x(inflate, R.id.cancelAutoPlay) != null) {
            i = R.id.fabButton;
            FabButton fabButton = (FabButton) a3.d_2.x(inflate, R.id.fabButton);
            if (fabButton != null) {
                i = R.id.fabParentView;
                LinearLayout linearLayout = (LinearLayout) a3.d_2.x(inflate, R.id.fabParentView);
                if (linearLayout != null) {
                    i = R.id.ivBackdrop;
                    ImageView imageView = (ImageView) a3.d_2.x(inflate, R.id.ivBackdrop);
                    if (imageView != null) {
                        i = R.id.iv_next_episode;
                        if ((ImageView) a3.d_2.x(inflate, R.id.iv_next_episode) != null) {
                            i = R.id.rl_next_episode;
                            if ((LinearLayout) a3.d_2.x(inflate, R.id.rl_next_episode) != null) {
                                i = R.id.tvDescription;
                                if ((TextView) a3.d_2.x(inflate, R.id.tvDescription) != null) {
                                    i = R.id.tvTitle;
                                    TextView textView = (TextView) a3.d_2.x(inflate, R.id.tvTitle);
                                    if (textView != null) {
                                        // The root view itself must be a ConstraintLayout or this
                                        // cast fails.
                                        return new AutoPlayDialogLayoutBinding((ConstraintLayout) inflate, fabButton, linearLayout, imageView, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
