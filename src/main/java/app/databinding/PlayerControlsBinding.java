package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevel.kobralive.R;

/**
 * Holds every view of the player control overlay, and every field is marked non-null. timeBar is
 * the media3 DefaultTimeBar, and volumeSeekBar is a separate AppCompatSeekBar.
 */
public final class PlayerControlsBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final ImageView logoImage;
   @NonNull
   public final TextView bitrateText;
   @NonNull
   public final ImageButton captionsButton;
   @NonNull
   public final ConstraintLayout centerControls;
   @NonNull
   public final ImageButton closeButton;
   @NonNull
   public final TextView durationText;
   @NonNull
   public final TextView errorText;
   @NonNull
   public final ImageButton fastForwardButton;
   @NonNull
   public final ImageButton fullscreenButton;
   @NonNull
   public final ImageButton lockButton;
   @NonNull
   public final TextView positionText;
   @NonNull
   public final TextView qualityText;
   @NonNull
   public final ImageButton repeatButton;
   @NonNull
   public final ImageButton rewindButton;
   @NonNull
   public final AppCompatSeekBar volumeSeekBar;
   @NonNull
   public final ConstraintLayout bottomControls;
   @NonNull
   public final ImageButton nextButton;
   @NonNull
   public final ProgressBar loadingSpinner;
   @NonNull
   public final ImageButton playButton;
   @NonNull
   public final ImageButton previousButton;
   @NonNull
   public final TextView speedText;
   @NonNull
   public final DefaultTimeBar timeBar;
   @NonNull
   public final ConstraintLayout topControls;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final ImageButton shuffleButton;
   @NonNull
   public final ImageButton settingsButton;
   @NonNull
   public final TextView infoText;
   @NonNull
   public final ImageButton muteButton;
   @NonNull
   public final TextView liveLabel;
   @NonNull
   public final ImageView posterImage;
   @NonNull
   public final ImageView thumbnailView;

   /**
    * The parameter order does not follow the field declaration order. Many neighbouring parameters
    * share a type, such as ImageButton or TextView, so passing two of them in the wrong order
    * still compiles and silently assigns the wrong views. Callers must follow this signature
    * exactly.
    */
   public PlayerControlsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton captionsButton, @NonNull ImageButton closeButton, @NonNull TextView bitrateText, @NonNull ImageView logoImage, @NonNull TextView durationText, @NonNull ImageButton fastForwardButton, @NonNull ImageButton fullscreenButton, @NonNull TextView errorText, @NonNull DefaultTimeBar timeBar, @NonNull ImageButton lockButton, @NonNull ImageButton repeatButton, @NonNull AppCompatSeekBar volumeSeekBar, @NonNull ImageButton rewindButton, @NonNull ImageView posterImage, @NonNull ImageView thumbnailView, @NonNull ImageButton nextButton, @NonNull ImageButton playButton, @NonNull ConstraintLayout centerControls, @NonNull ImageButton previousButton, @NonNull ImageButton shuffleButton, @NonNull ConstraintLayout bottomControls, @NonNull ImageButton settingsButton, @NonNull ProgressBar loadingSpinner, @NonNull ConstraintLayout topControls, @NonNull TextView positionText, @NonNull TextView qualityText, @NonNull TextView speedText, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView infoText, @NonNull ImageButton muteButton, @NonNull TextView liveLabel) {
      this.root = rootView;
      this.captionsButton = captionsButton;
      this.closeButton = closeButton;
      this.bitrateText = bitrateText;
      this.logoImage = logoImage;
      this.durationText = durationText;
      this.fastForwardButton = fastForwardButton;
      this.fullscreenButton = fullscreenButton;
      this.errorText = errorText;
      this.timeBar = timeBar;
      this.lockButton = lockButton;
      this.repeatButton = repeatButton;
      this.volumeSeekBar = volumeSeekBar;
      this.rewindButton = rewindButton;
      this.posterImage = posterImage;
      this.thumbnailView = thumbnailView;
      this.nextButton = nextButton;
      this.playButton = playButton;
      this.centerControls = centerControls;
      this.previousButton = previousButton;
      this.shuffleButton = shuffleButton;
      this.bottomControls = bottomControls;
      this.settingsButton = settingsButton;
      this.loadingSpinner = loadingSpinner;
      this.topControls = topControls;
      this.positionText = positionText;
      this.qualityText = qualityText;
      this.speedText = speedText;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.infoText = infoText;
      this.muteButton = muteButton;
      this.liveLabel = liveLabel;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }

   /**
    * Binds the controller (exo_player_controls) inside a player view: the root is controllerRoot, and each control
    * carries the id the player activity looks up (exo_subtitle for captions, exo_ffwd, nextBtn, ivSetting, ...).
    */
   @NonNull
   public static PlayerControlsBinding bind(@NonNull View view) {
      int id;
      missingId: {
         id = R.id.aspectRatioButton;
         ImageButton shuffleButton = ViewBindings.findChildViewById(view, id);
         if (shuffleButton == null) {
            break missingId;
         }
         id = R.id.bottomController;
         ConstraintLayout bottomControls = ViewBindings.findChildViewById(view, id);
         if (bottomControls == null) {
            break missingId;
         }
         id = R.id.buttonChannelMenu;
         ImageButton closeButton = ViewBindings.findChildViewById(view, id);
         if (closeButton == null) {
            break missingId;
         }
         id = R.id.controllerRoot;
         ConstraintLayout rootView = ViewBindings.findChildViewById(view, id);
         if (rootView == null) {
            break missingId;
         }
         id = R.id.exo_duration;
         TextView durationText = ViewBindings.findChildViewById(view, id);
         if (durationText == null) {
            break missingId;
         }
         id = R.id.exo_ffwd;
         ImageButton fastForwardButton = ViewBindings.findChildViewById(view, id);
         if (fastForwardButton == null) {
            break missingId;
         }
         id = R.id.exo_play_pause;
         ImageButton playButton = ViewBindings.findChildViewById(view, id);
         if (playButton == null) {
            break missingId;
         }
         id = R.id.exo_position;
         TextView positionText = ViewBindings.findChildViewById(view, id);
         if (positionText == null) {
            break missingId;
         }
         id = R.id.exo_progress;
         DefaultTimeBar timeBar = ViewBindings.findChildViewById(view, id);
         if (timeBar == null) {
            break missingId;
         }
         id = R.id.exo_rew;
         ImageButton rewindButton = ViewBindings.findChildViewById(view, id);
         if (rewindButton == null) {
            break missingId;
         }
         id = R.id.exo_subtitle;
         ImageButton captionsButton = ViewBindings.findChildViewById(view, id);
         if (captionsButton == null) {
            break missingId;
         }
         id = R.id.exoChannelLogo;
         ImageView logoImage = ViewBindings.findChildViewById(view, id);
         if (logoImage == null) {
            break missingId;
         }
         id = R.id.ijkSeekBarProgress;
         AppCompatSeekBar volumeSeekBar = ViewBindings.findChildViewById(view, id);
         if (volumeSeekBar == null) {
            break missingId;
         }
         id = R.id.infoButton;
         ImageButton muteButton = ViewBindings.findChildViewById(view, id);
         if (muteButton == null) {
            break missingId;
         }
         id = R.id.ivMoveOption;
         ImageButton repeatButton = ViewBindings.findChildViewById(view, id);
         if (repeatButton == null) {
            break missingId;
         }
         id = R.id.ivPoster;
         ImageView posterImage = ViewBindings.findChildViewById(view, id);
         if (posterImage == null) {
            break missingId;
         }
         id = R.id.ivSetting;
         ImageButton settingsButton = ViewBindings.findChildViewById(view, id);
         if (settingsButton == null) {
            break missingId;
         }
         id = R.id.ivThumbnail;
         ImageView thumbnailView = ViewBindings.findChildViewById(view, id);
         if (thumbnailView == null) {
            break missingId;
         }
         id = R.id.liveTvControlLayout;
         ConstraintLayout topControls = ViewBindings.findChildViewById(view, id);
         if (topControls == null) {
            break missingId;
         }
         id = R.id.nextBtn;
         ImageButton nextButton = ViewBindings.findChildViewById(view, id);
         if (nextButton == null) {
            break missingId;
         }
         id = R.id.orientationButton;
         ImageButton fullscreenButton = ViewBindings.findChildViewById(view, id);
         if (fullscreenButton == null) {
            break missingId;
         }
         id = R.id.prevBtn;
         ImageButton previousButton = ViewBindings.findChildViewById(view, id);
         if (previousButton == null) {
            break missingId;
         }
         id = R.id.progressBar;
         ProgressBar loadingSpinner = ViewBindings.findChildViewById(view, id);
         if (loadingSpinner == null) {
            break missingId;
         }
         id = R.id.relativeLayoutDuration;
         ConstraintLayout centerControls = ViewBindings.findChildViewById(view, id);
         if (centerControls == null) {
            break missingId;
         }
         id = R.id.tvBitrate;
         TextView bitrateText = ViewBindings.findChildViewById(view, id);
         if (bitrateText == null) {
            break missingId;
         }
         id = R.id.tvCurrentProgramName;
         TextView subtitleText = ViewBindings.findChildViewById(view, id);
         if (subtitleText == null) {
            break missingId;
         }
         id = R.id.tvError;
         TextView errorText = ViewBindings.findChildViewById(view, id);
         if (errorText == null) {
            break missingId;
         }
         id = R.id.tvHwSw;
         TextView infoText = ViewBindings.findChildViewById(view, id);
         if (infoText == null) {
            break missingId;
         }
         id = R.id.tvLiveLabel;
         TextView liveLabel = ViewBindings.findChildViewById(view, id);
         if (liveLabel == null) {
            break missingId;
         }
         id = R.id.tvQuality;
         TextView qualityText = ViewBindings.findChildViewById(view, id);
         if (qualityText == null) {
            break missingId;
         }
         id = R.id.tvSpeed;
         TextView speedText = ViewBindings.findChildViewById(view, id);
         if (speedText == null) {
            break missingId;
         }
         id = R.id.unLockButton;
         ImageButton lockButton = ViewBindings.findChildViewById(view, id);
         if (lockButton == null) {
            break missingId;
         }
         id = R.id.videoTitle;
         TextView titleText = ViewBindings.findChildViewById(view, id);
         if (titleText == null) {
            break missingId;
         }
         return new PlayerControlsBinding(rootView, captionsButton, closeButton, bitrateText, logoImage, durationText, fastForwardButton, fullscreenButton, errorText, timeBar, lockButton, repeatButton, volumeSeekBar, rewindButton, posterImage, thumbnailView, nextButton, playButton, centerControls, previousButton, shuffleButton, bottomControls, settingsButton, loadingSpinner, topControls, positionText, qualityText, speedText, titleText, subtitleText, infoText, muteButton, liveLabel);
      }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
