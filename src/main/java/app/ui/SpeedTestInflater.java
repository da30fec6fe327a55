/*
 * Inflates the activity_speed_test layout and checks eleven required views in a fixed order:
 * barSpeed, downText, download, graphChart, includeAdLayout, includeAppBar, ping, pingText,
 * testButton, uplText, upload. The ad layout and app bar are bound through their own binding
 * classes as they are found. When every view exists it returns a SpeedTestBinding; otherwise
 * missingId names the first one not found and a NullPointerException with its resource name is
 * thrown.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.IncludeAppBarBinding;
import app.databinding.MultiLayoutBinding;
import app.databinding.SpeedTestBinding;
import app.functions.UnaryFunction;
import app.util.AppUtils;
import app.util3.FunctionReferenceBase;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class SpeedTestInflater extends FunctionReferenceBase implements UnaryFunction {

    /**
     * Single shared instance; arity 1 plus owner class, method name and descriptor are passed to
     * FunctionReferenceBase to describe the inflate method.
     */
    public static final SpeedTestInflater INSTANCE = new SpeedTestInflater(1, SpeedTestBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivitySpeedTestBinding;", 0);

    public SpeedTestInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        k_2.p(layoutInflater, "p0");
        // A null root with attachToRoot false returns the layout's own root view, unattached.
        View inflate = layoutInflater.inflate(R.layout.activity_speed_test, null, false);
        // id of the first required view that is missing
        int missingId = R.id.barSpeed;
        ImageView imageView = (ImageView) AppUtils.findViewByIdRecursive(inflate, R.id.barSpeed);
        if (imageView != null) {
            // Each ID is written to missingId just before its lookup, so falling out of any nested
            // if leaves the failing ID there for the message below.
            missingId = R.id.downText;
            TextView textView = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.downText);
            if (textView != null) {
                missingId = R.id.download;
                // download, ping and upload are only checked for presence; they are not handed to
                // the binding.
                if ((LinearLayout) AppUtils.findViewByIdRecursive(inflate, R.id.download) != null) {
                    missingId = R.id.graphChart;
                    LinearLayout linearLayout = (LinearLayout) AppUtils.findViewByIdRecursive(inflate, R.id.graphChart);
                    if (linearLayout != null) {
                        missingId = R.id.includeAdLayout;
                        View adLayout = AppUtils.findViewByIdRecursive(inflate, R.id.includeAdLayout);
                        if (adLayout != null) {
                            // The ad layout is bound as soon as it is found, before the remaining
                            // checks; if a later view is missing, that binding is dropped along
                            // with the exception.
                            MultiLayoutBinding bindAds = MultiLayoutBinding.bindAds(adLayout);
                            missingId = R.id.includeAppBar;
                            View appBar = AppUtils.findViewByIdRecursive(inflate, R.id.includeAppBar);
                            if (appBar != null) {
                                IncludeAppBarBinding appBarBinding = IncludeAppBarBinding.bind(appBar);
                                missingId = R.id.ping;
                                if ((LinearLayout) AppUtils.findViewByIdRecursive(inflate, R.id.ping) != null) {
                                    missingId = R.id.pingText;
                                    TextView textView2 = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.pingText);
                                    if (textView2 != null) {
                                        missingId = R.id.testButton;
                                        Button button = (Button) AppUtils.findViewByIdRecursive(inflate, R.id.testButton);
                                        if (button != null) {
                                            missingId = R.id.uplText;
                                            TextView textView3 = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.uplText);
                                            if (textView3 != null) {
                                                missingId = R.id.upload;
                                                if ((LinearLayout) AppUtils.findViewByIdRecursive(inflate, R.id.upload) != null) {
                                                    // Arguments follow the constructor order: root,
                                                    // barSpeed image, download text, chart container, ad
                                                    // and app-bar bindings, ping text, test button,
                                                    // upload text.
                                                    return new SpeedTestBinding(inflate, imageView, textView, linearLayout, bindAds, appBarBinding, textView2, button, textView3);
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
        // Example: a layout with every view but testButton reaches here with missingId equal to
        // R.id.testButton, and the message ends in that ID's full resource name in
        // package:type/entry form.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
