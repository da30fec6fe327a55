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
}
