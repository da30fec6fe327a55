package listeners

/** The player screen's answers to its control buttons. */
interface PlayerActionListener {
    fun onSleepTimerClick()

    fun onSkipAction()

    fun onLockToggle()

    fun onZoomClick()

    fun onPipClick()

    fun onSpeedClick()

    fun onInfoClick()

    fun toggleOrientation()

    fun onSettingsClick()
}
