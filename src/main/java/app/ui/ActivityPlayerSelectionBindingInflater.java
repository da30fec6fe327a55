/*
 * Inflates the player-selection screen and binds it by hand. invoke inflates the layout, then
 * looks up each required child view by id in a fixed order. It wraps the two included layouts in
 * their own bindings and returns one ActivityPlayerSelectionBinding holding them all. If any
 * lookup comes back null, it stops and throws, naming the first id that was not found.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import app.databinding.ActivityPlayerSelectionBinding;
import app.databinding.IncludeAppBarBinding;
import app.databinding.MultiLayoutBinding;
import app.functions.Function1;
import app.util.AppUtils;
import app.util3.FunctionReferenceBase;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class ActivityPlayerSelectionBindingInflater extends FunctionReferenceBase implements Function1 {
    /**
     * Single shared instance with arity 1, since invoke takes only the inflater; the strings name
     * the static method this object stands for.
     */
    public static final ActivityPlayerSelectionBindingInflater INSTANCE = new ActivityPlayerSelectionBindingInflater(1, ActivityPlayerSelectionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityPlayerSelectionBinding;", 0);

    public ActivityPlayerSelectionBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object arg) {
        LayoutInflater p0 = (LayoutInflater) arg;
        k_2.p(p0, "p0");
        // Inflated with no parent and without attaching, so the caller must add the returned root
        // to its window itself.
        View root = p0.inflate(R.layout.activity_player_selection, null, false);
        // missingId always holds the id of the lookup in progress, so when a null check fails the
        // exception below reports exactly that id.
        int missingId = R.id.catchupSpinnerView;
        // The cast runs before the null check, so a view found under this id but of another type
        // throws ClassCastException instead of the missing-view message.
        LinearLayout catchupSpinnerView = (LinearLayout) AppUtils.findViewByIdRecursive(root, missingId);
        if (catchupSpinnerView != null) {
            missingId = R.id.includeAdLayout;
            View adLayoutView = AppUtils.findViewByIdRecursive(root, missingId);
            if (adLayoutView != null) {
                // The included ad and app-bar layouts are bound through their own binding classes
                // rather than kept as raw views.
                MultiLayoutBinding adLayout = MultiLayoutBinding.bindAds(adLayoutView);
                missingId = R.id.includeAppBar;
                View appBarView = AppUtils.findViewByIdRecursive(root, missingId);
                if (appBarView != null) {
                    IncludeAppBarBinding appBar = IncludeAppBarBinding.bind(appBarView);
                    missingId = R.id.livePlayerSelection;
                    LinearLayout livePlayerSelection = (LinearLayout) AppUtils.findViewByIdRecursive(root, missingId);
                    if (livePlayerSelection != null) {
                        missingId = R.id.spinnerCatchUp;
                        Spinner spinnerCatchUp = (Spinner) AppUtils.findViewByIdRecursive(root, missingId);
                        if (spinnerCatchUp != null) {
                            missingId = R.id.spinnerLive;
                            Spinner spinnerLive = (Spinner) AppUtils.findViewByIdRecursive(root, missingId);
                            if (spinnerLive != null) {
                                missingId = R.id.spinnerMovie;
                                Spinner spinnerMovie = (Spinner) AppUtils.findViewByIdRecursive(root, missingId);
                                if (spinnerMovie != null) {
                                    missingId = R.id.spinnerSeries;
                                    Spinner spinnerSeries = (Spinner) AppUtils.findViewByIdRecursive(root, missingId);
                                    if (spinnerSeries != null) {
                                        return new ActivityPlayerSelectionBinding(root, catchupSpinnerView, adLayout, appBar, livePlayerSelection, spinnerCatchUp, spinnerLive, spinnerMovie, spinnerSeries);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested null checks fails; for example, if spinnerMovie is
        // absent the message ends with the resource name of R.id.spinnerMovie, because missingId
        // was set just before that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
