package com.velbevel.devplayer.players.exo

import app.player.PlayerControlsManager
import app.privirix.AppPreferences
import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper

/*
 * What the exo screen asks of its two players under names they do not declare: the IJK view's
 * speed, the exo controls' skip, zoom and info.
 */

/** The IJK view plays on at [speed] (a property setter Kotlin does not offer as a call). */
fun IJKPlayerHelper.setPlayingSpeed(speed: Float) {
    playingSpeed = speed
    setSpeedPlaying(true)
}

/** The skip action (the "Jump" feature): 10 s forward. */
fun PlayerControlsManager.performSkip() {
    player?.let { it.seekTo(it.currentPosition + 10_000) }
}

/** The zoom action: the next resize mode of the player view, kept as the exoAspectRatio setting. */
fun PlayerControlsManager.toggleZoom() {
    val playerView = controlsHolder?.playerView ?: return
    playerView.resizeMode = (playerView.resizeMode + 1) % 5
    AppPreferences.prefsEditor?.apply {
        putInt("exoAspectRatio", playerView.resizeMode)
        apply()
    }
}

/** The info action: the controller with the title and programme lines comes up. */
fun PlayerControlsManager.showInfo() {
    controlsHolder?.playerView?.showController()
}
