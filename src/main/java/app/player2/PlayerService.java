/*
 * Keeps one process-wide IMediaPlayer. Setting a different player first stops the old one if it is
 * playing, then releases it.
 */
package app.player2;

import android.app.Service;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public abstract class PlayerService extends Service {

    public static IMediaPlayer mediaPlayer;

    public static void setMediaPlayer(IMediaPlayer value){

        // Passing the same instance again changes nothing. Passing null releases the current
        // player and leaves none.
        if(mediaPlayer != null && mediaPlayer != value){
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();

            }
            mediaPlayer.release();
            mediaPlayer = null;
        }

        mediaPlayer = value;
    }
}
