/*
 * Turns the include_ijk_controls view tree into typed view fields: inflate builds the tree and
 * hands its root to bind, bind looks up twenty-four required children by id and passes them with
 * the root to the constructor, and the constructor also fills alias fields and looks up a set of
 * optional views itself. Every field is final, so a binding always reflects the one tree it was
 * built from. A required view that is absent stops bind with a NullPointerException naming its id,
 * while an absent optional view is simply left null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for include_ijk_controls, the controller of the IJK player view: title, decoder and time texts (in
 * epgLayout), back, channel list, more-features and settings buttons, jump and resize areas, the seek bar with position
 * and duration (in controlsLayout), the transport buttons, and the skip, tracks, menu, lock and orientation buttons.
 * playerControllerView is the whole controller.
 */
public final class IjkControllerBinding implements a_2 {
    /**
     * The tree bind was given, cast to ConstraintLayout; getRoot and playerControllerView both
     * return this same view.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * Set to root in the constructor, so this is the controller's top view and not a separate
     * child.
     */
    public final ConstraintLayout playerControllerView;
    /**
     * Bound from R.id.bottomController in bind, so the field name and layout id differ. Several
     * fields below differ the same way: tvDecoder from tvHwSw, tvTime from tvDateTime, backButton
     * from ivBack, channelListButton from buttonChannelMenu, jumpLayout from llJump, resizeLayout
     * from llResize, tracksButton from exo_subtitle, menuButton from infoButton and
     * lockControlButton from unLockButton.
     */
    public final ConstraintLayout controlsLayout;
    public final LinearLayout epgLayout;
    public final TextView tvTitle;
    public final TextView tvDecoder;
    public final TextView tvTime;
    public final ImageButton backButton;
    public final ImageButton channelListButton;
    public final ImageButton ivMoreFeaturesBtn;
    public final ImageButton ivSetting;
    public final LinearLayout jumpLayout;
    public final LinearLayout resizeLayout;
    public final TextView tvPosition;
    /**
     * Looked up under R.id.ijkSeekBarProgress, between the exo_position and exo_duration texts.
     */
    public final AppCompatSeekBar seekBar;
    public final TextView tvDuration;
    public final ImageButton previousButton;
    public final ImageButton rewindButton;
    public final ImageButton playPauseButton;
    public final ImageButton forwardButton;
    public final ImageButton nextButton;
    public final ImageButton skipButton;
    public final ImageButton tracksButton;
    public final ImageButton menuButton;
    public final ImageButton lockControlButton;
    public final ImageButton orientationButton;
    /** The same views under the names the exo screen reads them by (ExoPlayerActivity.onConfigurationChanged). */
    public final ImageButton unlockButton;
    /**
     * Like unlockButton, an alias set in the constructor: subtitleButton holds tracksButton,
     * hwSwText holds tvDecoder and epgButton holds epgLayout, so a change made through either name
     * lands on the same view.
     */
    public final ImageButton subtitleButton;
    public final TextView hwSwText;
    public final LinearLayout epgButton;
    /** The live programme lines, the EPG progress, the no-channel label and the rows the IJK view shows or hides. */
    public final TextView programTitle;
    /**
     * Like programTitle, these come from root.findViewById in the constructor rather than from
     * bind, so a layout without the id leaves the field null instead of failing; readers have to
     * check for null.
     */
    public final TextView epgChannelStart;
    public final TextView epgChannelInfo;
    public final TextView epgChannelTime;
    public final ProgressBar progressBar;
    public final TextView dropDue;
    public final LinearLayout optionsLayout;
    public final LinearLayout extraLayout;
    public final LinearLayout bottomLayout;
    public final LinearLayout forwardLayout;

    /**
     * Takes the root plus the twenty-four views bind checked, and derives the alias and optional
     * fields here, so a binding built by hand gets the same aliases. A root lacking the optional
     * ids still constructs, with those fields null.
     */
    public IjkControllerBinding(ConstraintLayout root, ConstraintLayout controlsLayout, LinearLayout epgLayout, TextView tvTitle, TextView tvDecoder, TextView tvTime, ImageButton backButton, ImageButton channelListButton, ImageButton ivMoreFeaturesBtn, ImageButton ivSetting, LinearLayout jumpLayout, LinearLayout resizeLayout, TextView tvPosition, AppCompatSeekBar seekBar, TextView tvDuration, ImageButton previousButton, ImageButton rewindButton, ImageButton playPauseButton, ImageButton forwardButton, ImageButton nextButton, ImageButton skipButton, ImageButton tracksButton, ImageButton menuButton, ImageButton lockControlButton, ImageButton orientationButton) {
        this.root = root;
        // Because this aliases root, changing the visibility of playerControllerView affects the
        // whole controller tree, including every child bound here.
        this.playerControllerView = root;
        this.controlsLayout = controlsLayout;
        this.epgLayout = epgLayout;
        this.tvTitle = tvTitle;
        this.tvDecoder = tvDecoder;
        this.unlockButton = lockControlButton;
        this.subtitleButton = tracksButton;
        this.hwSwText = tvDecoder;
        this.epgButton = epgLayout;
        // findViewById searches root and all its descendants with no null check; for example, if
        // the layout has no tvDropDue, dropDue is null and bind still succeeds.
        this.programTitle = root.findViewById(R.id.tvCurrentProgramName);
        this.epgChannelStart = root.findViewById(R.id.tvCurrentProgramTime);
        this.epgChannelInfo = root.findViewById(R.id.tvNextChannelName);
        this.epgChannelTime = root.findViewById(R.id.tvNextChannelTime);
        this.progressBar = root.findViewById(R.id.progressBarLine);
        this.dropDue = root.findViewById(R.id.tvDropDue);
        this.optionsLayout = root.findViewById(R.id.optionsLayout);
        this.extraLayout = root.findViewById(R.id.extraLayout);
        this.bottomLayout = root.findViewById(R.id.bottomLayout);
        this.forwardLayout = root.findViewById(R.id.forwardLayout);
        this.tvTime = tvTime;
        this.backButton = backButton;
        this.channelListButton = channelListButton;
        this.ivMoreFeaturesBtn = ivMoreFeaturesBtn;
        this.ivSetting = ivSetting;
        this.jumpLayout = jumpLayout;
        this.resizeLayout = resizeLayout;
        this.tvPosition = tvPosition;
        this.seekBar = seekBar;
        this.tvDuration = tvDuration;
        this.previousButton = previousButton;
        this.rewindButton = rewindButton;
        this.playPauseButton = playPauseButton;
        this.forwardButton = forwardButton;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.tracksButton = tracksButton;
        this.menuButton = menuButton;
        this.lockControlButton = lockControlButton;
        this.orientationButton = orientationButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same view as playerControllerView.
        return root;
    }

    @NonNull
    public static IjkControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not resolved against a container; the
        // caller has to add the view somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IjkControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root
        // rather than parent, while parent still supplies layout params. When attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.include_ijk_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing required view throws only after the tree has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static IjkControllerBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so after a break it names the view that
        // was absent.
        int id;
        // The labeled block sends every failed lookup to the single throw at the end; only a
        // complete set of views reaches the constructor.
        missingId: {
            id = R.id.bottomController;
            // findChildViewById searches rootView's descendants. Lookups run in this order and the
            // first null ends bind, so with both videoTitle and ivBack absent the message names
            // videoTitle.
            ConstraintLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
            if (controlsLayout == null) {
                break missingId;
            }
            id = R.id.epgLayout;
            LinearLayout epgLayout = ViewBindings.findChildViewById(rootView, id);
            if (epgLayout == null) {
                break missingId;
            }
            id = R.id.videoTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvHwSw;
            TextView tvDecoder = ViewBindings.findChildViewById(rootView, id);
            if (tvDecoder == null) {
                break missingId;
            }
            id = R.id.tvDateTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.buttonChannelMenu;
            ImageButton channelListButton = ViewBindings.findChildViewById(rootView, id);
            if (channelListButton == null) {
                break missingId;
            }
            id = R.id.ivMoreFeaturesBtn;
            ImageButton ivMoreFeaturesBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreFeaturesBtn == null) {
                break missingId;
            }
            id = R.id.ivSetting;
            ImageButton ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }
            id = R.id.llJump;
            LinearLayout jumpLayout = ViewBindings.findChildViewById(rootView, id);
            if (jumpLayout == null) {
                break missingId;
            }
            id = R.id.llResize;
            LinearLayout resizeLayout = ViewBindings.findChildViewById(rootView, id);
            if (resizeLayout == null) {
                break missingId;
            }
            id = R.id.exo_position;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }
            id = R.id.ijkSeekBarProgress;
            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.exo_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }
            id = R.id.prevBtn;
            ImageButton previousButton = ViewBindings.findChildViewById(rootView, id);
            if (previousButton == null) {
                break missingId;
            }
            id = R.id.exo_rew;
            ImageButton rewindButton = ViewBindings.findChildViewById(rootView, id);
            if (rewindButton == null) {
                break missingId;
            }
            id = R.id.exo_play_pause;
            ImageButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
            if (playPauseButton == null) {
                break missingId;
            }
            id = R.id.exo_ffwd;
            ImageButton forwardButton = ViewBindings.findChildViewById(rootView, id);
            if (forwardButton == null) {
                break missingId;
            }
            id = R.id.nextBtn;
            ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.ivSkip;
            ImageButton skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }
            id = R.id.exo_subtitle;
            ImageButton tracksButton = ViewBindings.findChildViewById(rootView, id);
            if (tracksButton == null) {
                break missingId;
            }
            id = R.id.infoButton;
            ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }
            id = R.id.unLockButton;
            ImageButton lockControlButton = ViewBindings.findChildViewById(rootView, id);
            if (lockControlButton == null) {
                break missingId;
            }
            id = R.id.orientationButton;
            ImageButton orientationButton = ViewBindings.findChildViewById(rootView, id);
            if (orientationButton == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout; any other root type throws ClassCastException
            // here, after all lookups have succeeded.
            return new IjkControllerBinding((ConstraintLayout) rootView, controlsLayout, epgLayout, tvTitle, tvDecoder, tvTime, backButton, channelListButton, ivMoreFeaturesBtn, ivSetting, jumpLayout, resizeLayout, tvPosition, seekBar, tvDuration, previousButton, rewindButton, playPauseButton, forwardButton, nextButton, skipButton, tracksButton, menuButton, lockControlButton, orientationButton);
        }
        // getResourceName turns the numeric id into its full name of the form package:id/name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
