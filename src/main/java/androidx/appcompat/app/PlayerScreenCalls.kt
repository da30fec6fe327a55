package androidx.appcompat.app

import com.velbevel.devplayer.players.exo.ExoPlayerActivity
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel
import databinding.IjkPlayerBinding

/*
 * The player screen's properties in the getter form the merged receiver (e0_2, branch 10) calls
 * them by.
 */

fun ExoPlayerActivity.getIjkBinding(): IjkPlayerBinding = ijkBinding

fun ExoPlayerActivity.getViewModel(): PlayerViewModel = viewModel
