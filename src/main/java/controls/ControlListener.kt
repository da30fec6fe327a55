package controls

/** The requests the IJK player's control bar makes of the player view. */
interface ControlListener : app.callbacks.CallbackTarget {
    fun onPlayerSettingsRequest()

    fun onLockRequest()

    fun onPlayerLoadRequest()

    fun onSkipRequest()

    fun onPipRequest()

    fun onMoreOptionsRequest()

    fun onInfoRequest()

    fun onOrientationRequest()

    fun onSettingsRequest()
}
