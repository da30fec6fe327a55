package com.velbevel.devplayer.players.exo

import androidx.core.view.WindowInsetsControllerCompat

/**
 * R8-outlined WindowInsetsControllerCompat call of the immersive player screen: hidden system
 * bars come back for a while on a swipe from the edge.
 */
internal fun WindowInsetsControllerCompat.a() {
    systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}
