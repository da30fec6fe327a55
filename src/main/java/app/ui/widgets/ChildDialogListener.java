package app.ui.widgets;

import androidx.media3.ui.TrackSelectionView;

/** A track dialog tab that hears the track selection view's changes (media3 TrackSelectionView.TrackSelectionListener). */
public interface ChildDialogListener extends TrackSelectionView.TrackSelectionListener {
}
