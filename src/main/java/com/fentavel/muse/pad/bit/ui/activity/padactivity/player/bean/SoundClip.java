/*
 * Holds one pad sound and how it is played. A small file is loaded into the shared SoundPool. A
 * large file gets a prepared MediaPlayer and falls back to the pool if setup fails or the player
 * later reports an error. samples is filled separately by the decoder and used only by the
 * recording mixer. The clip stays silent if the path is empty or the file is missing: soundId
 * stays -1, there is no player, and group stays 0.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity.player.bean;

import android.media.MediaPlayer;
import android.media.SoundPool;
import android.text.TextUtils;

import java.io.File;

import app.push.AudioWaveformThread;

public final class SoundClip {
	public int soundId = -1;
	public short[] samples;
	public int streamId = -1;
	public int group;
	public SoundPool pool;
	public AudioWaveformThread decoder;
	public MediaPlayer player;

	// Load the sound clip either into the Sound Pool or into a Media Player
	public SoundClip(int group, SoundPool soundPool, String soundFile) {
		if (!TextUtils.isEmpty(soundFile)) {
			File clipFile = new File(soundFile);
			if (clipFile.exists()) {
				this.group = group;
				// Files under 1,000,000 bytes go to the pool. Larger ones are streamed by
				// MediaPlayer, and prepare blocks the loader thread until the player is ready.
				if (clipFile.length() < 1000000) {
					load(soundPool, soundFile);
					return;
				}
				try {
					MediaPlayer mediaPlayer = new MediaPlayer();
					this.player = mediaPlayer;
					mediaPlayer.setDataSource(soundFile);
					mediaPlayer.prepare();
					this.player.setOnErrorListener(new PlayerErrorListener(this, soundPool, soundFile));
				} catch (Exception e) {
					// The half-built player is released and cleared before the fallback, so
					// playTrack never sees both a soundId and a player.
					if (this.player != null) {
						try {
							this.player.release();
						} catch (Exception e2) {
						} finally {
							this.player = null;
						}
					}
					load(soundPool, soundFile);
				}
			}
		}
	}

	public final void load(SoundPool soundPool, String path) {
		if (soundPool != null && !TextUtils.isEmpty(path)) {
			// SoundPool loads asynchronously, so a play call made right after this may return no
			// stream.
			this.soundId = soundPool.load(path, 1);
			this.pool = soundPool;
		}
	}

	public final void pause() {
		// Resetting streamId to -1 lets playTrack tell that no pool stream is running.
		if (this.streamId != -1) {
			this.pool.stop(this.streamId);
			this.streamId = -1;
		}
		if (this.player != null && this.player.isPlaying()) {
			this.player.pause();
		}
	}

	public final void release() {
		try {
			// Only the MediaPlayer is freed here. Pooled sounds go away when NewPlayer releases
			// the whole SoundPool.
			if (this.player != null) {
				this.player.stop();
				this.player.release();
				this.player = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
