package app.tracks

import androidx.media3.common.TrackSelectionParameters

/**
 * media3's TrackSelectionParameters.Builder started from the player's current parameters, with
 * the ignored text selection flags settable as a property.
 */
class TrackParametersBuilder(parameters: TrackSelectionParameters) : TrackSelectionParameters.Builder(parameters) {
    var ignoredTextSelectionFlags: Int = parameters.ignoredTextSelectionFlags
        @JvmName("updateIgnoredTextSelectionFlags")
        set(value) {
            field = value
            setIgnoredTextSelectionFlags(value)
        }
}
