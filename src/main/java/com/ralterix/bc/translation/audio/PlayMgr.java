/*
 * Holds one shared MediaPlayer for the process and plays audio from a URL or path through it.
 * startMediaPlayer gets or creates the player through getMediaPlayer, resets it, then prepares and
 * starts it synchronously. release frees the player so that the next call builds a fresh one. All
 * three methods lock on the same singleton.
 */
package com.ralterix.bc.translation.audio;

import android.media.MediaPlayer;

public final class PlayMgr {

    public static final PlayMgr INSTANCE = new PlayMgr();
    public static final int $stable = 8;
    private static MediaPlayer mediaPlayer;

    private PlayMgr() {
    }

    public final synchronized MediaPlayer getMediaPlayer() {
        MediaPlayer player;
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        player = mediaPlayer;
        return player;
    }

    public final synchronized void release() {
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.release();
        }
        mediaPlayer = null;
    }

    public final synchronized void startMediaPlayer(String audioUrl) {
        MediaPlayer player = getMediaPlayer();
        // reset returns the player to the idle state, so a new data source can be set even while
        // an earlier clip is playing.
        player.reset();
        try {
            player.setDataSource(audioUrl);
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
