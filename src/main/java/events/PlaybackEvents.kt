package events

/**
 * The player screen as its player view and controls report to it: the end of the media, a seek,
 * the menu key and the controls being shown or hidden. A screen overrides the events it acts on.
 */
interface PlaybackEvents {
    fun onMediaEnded() {}

    fun onSeek(position: Long, fromUser: Boolean) {}

    fun onMenuPressed() {}

    fun onControlsVisibilityChanged(visibility: Int) {}
}
