/*
 * Falls back to SoundPool playback when a clip's MediaPlayer reports an error. It releases the
 * player, clears the clip's reference so playTrack no longer takes that path, and loads the same
 * file into the pool. Returning false tells MediaPlayer that the error was not handled, so its
 * completion listener is called.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity.player.bean;

import android.media.MediaPlayer;
import android.media.SoundPool;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final SoundClip clip;
    public final SoundPool pool;
    public final String path;

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        try {
            clip.player.release();
        } catch (Exception e) {

        }
		finally
		{
			clip.player = null;
		}
        clip.player = null;
        // After this the clip has a soundId, so playTrack plays it through the pool from now on.
        clip.load(pool, path);
        return false;
    }

    public PlayerErrorListener(SoundClip soundClip, SoundPool pool, String path) {
        clip = soundClip;
        this.pool = pool;
        this.path = path;
    }
}
