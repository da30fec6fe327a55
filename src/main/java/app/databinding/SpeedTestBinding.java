/*
 * Binds the speed-test screen. bind requires twelve ids in order and fails on the first missing
 * one. The constructor then stores the views and bindings it receives and adds alias fields for
 * four of them. The ad include becomes a MultiLayoutBinding through bindAds, and the app-bar
 * include becomes an IncludeAppBarBinding. textHostLocation is the one field the constructor looks
 * up again itself instead of receiving it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for activity_speed_test: the speed needle (barSpeed, also read as needleImage), ping, download and
 * upload texts (the upload text is also read as speedText), the graph row (progressLayout), the host location and the
 * start button (testButton, read as startButton).
 */
public final class SpeedTestBinding implements a_2 {
    /**
     * Kept as a plain View, so bind passes the root through without a cast.
     */
    @NonNull
    public final View root;
    public final ImageView barSpeed;
    public final TextView downText;
    public final LinearLayout graphChart;
    public final MultiLayoutBinding multiLayout;
    public final IncludeAppBarBinding appBar;
    public final TextView pingText;
    public final Button testButton;
    public final TextView uplText;
    /**
     * needleImage, speedText, startButton and progressLayout are aliases: each is the same object
     * as barSpeed, uplText, testButton and graphChart respectively.
     */
    public final ImageView needleImage;
    public final TextView speedText;
    public final Button startButton;
    public final LinearLayout progressLayout;
    /**
     * Filled by the constructor's own findViewById, not by a constructor argument.
     */
    public final TextView textHostLocation;

    /**
     * Derives the four aliases and textHostLocation from its arguments, so a direct caller does
     * not pass them.
     */
    public SpeedTestBinding(View root, ImageView barSpeed, TextView downText, LinearLayout graphChart, MultiLayoutBinding multiLayout, IncludeAppBarBinding appBar, TextView pingText, Button testButton, TextView uplText) {
        this.root = root;
        this.barSpeed = barSpeed;
        this.downText = downText;
        this.graphChart = graphChart;
        this.multiLayout = multiLayout;
        this.appBar = appBar;
        this.pingText = pingText;
        this.testButton = testButton;
        this.uplText = uplText;
        this.needleImage = barSpeed;
        this.speedText = uplText;
        this.startButton = testButton;
        this.progressLayout = graphChart;
        // Searches the root's tree. Through bind this id has already been required, so the result
        // is non-null; a direct call on a tree without it leaves null.
        this.textHostLocation = root.findViewById(R.id.textHostLocation);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpeedTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_speed_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpeedTestBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it names the missing view.
        missingId: {
            id = R.id.barSpeed;
            ImageView barSpeed = ViewBindings.findChildViewById(rootView, id);
            if (barSpeed == null) {
                break missingId;
            }
            id = R.id.downText;
            TextView downText = ViewBindings.findChildViewById(rootView, id);
            if (downText == null) {
                break missingId;
            }
            id = R.id.download;
            // download, ping and upload are required too; a layout without any of them fails the
            // bind.
            LinearLayout download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }
            id = R.id.graphChart;
            LinearLayout graphChart = ViewBindings.findChildViewById(rootView, id);
            if (graphChart == null) {
                break missingId;
            }
            id = R.id.includeAdLayout;
            View multiLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (multiLayoutView == null) {
                break missingId;
            }
            // bindAds resolves the children of the included ad layout; anything it throws passes
            // through unchanged.
            MultiLayoutBinding multiLayout = MultiLayoutBinding.bindAds(multiLayoutView);
            id = R.id.includeAppBar;
            View appBarView = ViewBindings.findChildViewById(rootView, id);
            if (appBarView == null) {
                break missingId;
            }
            // IncludeAppBarBinding.bind handles the app-bar include's own children.
            IncludeAppBarBinding appBar = IncludeAppBarBinding.bind(appBarView);
            id = R.id.ping;
            LinearLayout ping = ViewBindings.findChildViewById(rootView, id);
            if (ping == null) {
                break missingId;
            }
            id = R.id.pingText;
            TextView pingText = ViewBindings.findChildViewById(rootView, id);
            if (pingText == null) {
                break missingId;
            }
            id = R.id.testButton;
            Button testButton = ViewBindings.findChildViewById(rootView, id);
            if (testButton == null) {
                break missingId;
            }
            // Checked here, which is why the constructor's second lookup of this id succeeds when
            // it is reached through bind.
            id = R.id.textHostLocation;
            TextView textHostLocation = ViewBindings.findChildViewById(rootView, id);
            if (textHostLocation == null) {
                break missingId;
            }
            id = R.id.uplText;
            TextView uplText = ViewBindings.findChildViewById(rootView, id);
            if (uplText == null) {
                break missingId;
            }
            id = R.id.upload;
            LinearLayout upload = ViewBindings.findChildViewById(rootView, id);
            if (upload == null) {
                break missingId;
            }
            // The root is passed uncast, so any root view type is accepted.
            return new SpeedTestBinding(rootView, barSpeed, downText, graphChart, multiLayout, appBar, pingText, testButton, uplText);
        }
        // For example, if testButton is absent, the message ends in ":id/testButton". Only the
        // first missing id is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
