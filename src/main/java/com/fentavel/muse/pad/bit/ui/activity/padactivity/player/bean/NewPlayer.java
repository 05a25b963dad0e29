/*
 * Drives a pad of sound clips and can record what is played. The constructor starts a background
 * SoundLoaderTask that appends clips to tracks. Because the list grows on that thread, playTrack
 * checks the index before using it. When a RecordSession is attached and active, playTrack posts a
 * timestamped RecordSampleTask to the session's handler thread. A separate RecordWriterTask mixes
 * those samples into a PCM file. updateRecordLength fixes the session's end, and saveRecording
 * turns the result into a WAV file, either at once or through callbacks that the writer calls.
 * release tears down the clips, waiting for the writer if it is still recording.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity.player.bean;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.text.TextUtils;

import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.utils.FileDirUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import app.audio.PcmToWavConverter;

public final class NewPlayer {
	public ArrayList tracks = new ArrayList();
	/**
	 * Up to 24 streams can play at once, which matches the 24 clips the loader creates.
	 */
	public SoundPool soundPool = new SoundPool(24, AudioManager.STREAM_MUSIC, 0);
	public RecordSession session;

	// Loads and parses tracks for a new song
	public NewPlayer(Activity activity, Song song) {
		String mutexString = song.getMutexString();
		if (TextUtils.isEmpty(mutexString)) {
			// All zeros puts every clip in group 0, which playTrack treats as having no exclusive
			// group.
			mutexString = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
		}
		new Thread(new SoundLoaderTask(this, song, mutexString.split(","), activity)).start();
	}

	public final void playTrack(int trackIndex) {
		// Ignore indexes past the loaded tracks
		if (trackIndex >= this.tracks.size())
			return;

		int group = ((SoundClip) this.tracks.get(trackIndex)).group;
		// Clips that share a non-zero group cut each other off. This includes the requested clip
		// itself, so pressing a pad again restarts it instead of layering it.
		if (group != 0) {
			try {
				Iterator it = this.tracks.iterator();
				while (true) {
					if (!it.hasNext())
						break;
					SoundClip soundClip = (SoundClip) it.next();
					if (soundClip.group == group) {
						soundClip.pause();
					}
				}
			} catch (Exception e) {
			}
		}

		// Play the requested track
		SoundClip requestedSoundClip = (SoundClip) this.tracks.get(trackIndex);
		// A pooled clip stops its own previous stream before it plays again. A large clip has no
		// soundId and is restarted from position 0 through its MediaPlayer instead.
		if (requestedSoundClip.soundId != -1) {
			if (requestedSoundClip.streamId != -1) {
				requestedSoundClip.pool.stop(requestedSoundClip.streamId);
				requestedSoundClip.streamId = -1;
			}
			requestedSoundClip.streamId = requestedSoundClip.pool.play(requestedSoundClip.soundId, 1.0F, 1.0F, 1, 0, 1.0F);
		} else if (requestedSoundClip.player != null) {
			try {
				if (requestedSoundClip.player.isPlaying()) {
					requestedSoundClip.player.pause();
					requestedSoundClip.player.seekTo(0);
				}
				requestedSoundClip.player.start();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		RecordSession session;
		// Only an active session takes samples, and updateRecordLength clears active, so taps
		// after the length is fixed are not queued.
		if ((session = this.session) != null && session.active) {
			// Time since the session start time
			long sampleTime = (System.currentTimeMillis() - this.session.startTime);

			// Start the record thread on first use
			if (this.session.handler == null) {
				// HandlerThread.getLooper blocks until the thread's looper exists, so the handler
				// is ready right after start.
				this.session.thread.start();
				this.session.handler = new Handler(this.session.thread.getLooper());
			}

			// Add the record sample on a background thread
			if (sampleTime > 0)
				this.session.handler.post(new RecordSampleTask(this.session, trackIndex, group, sampleTime));
		}
	}

	public final void release() {
		RecordSession session = this.session;
		if (session == null) {
			for (Object track : this.tracks.toArray()) {
				if (track != null)
					((SoundClip) track).release();
			}
			this.tracks.clear();
		} else {
			Action0 releaseTracks = new Action0() {
				public final void call() {
					for (Object track : NewPlayer.this.tracks.toArray()) {
						if (track != null)
							((SoundClip) track).release();
					}
					NewPlayer.this.tracks.clear();
				}
			};
			// While the writer still runs, the clips it reads must stay alive. It calls onFinished
			// from its finally block, and that releases the clips and quits the thread there. The
			// SoundPool below is released at once in both branches.
			if (session.recording) {
				// Release once the recording thread has finished
				session.onFinished = new DeferredReleaseAction(session, releaseTracks);
			} else {
				releaseTracks.call();
				try {
					if (this.session.handler != null) {
						this.session.handler.removeCallbacksAndMessages(null);
						this.session.handler = null;
					}
					this.session.thread.quitSafely();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		try {
			this.soundPool.release();
		} catch (Exception e) {
		}
	}

	public final void saveRecording(Activity activity, Action1<String> onPathSaved) {
        if (session == null) {
            return;
        }

		//Call back with the path to the saved recording
        final Action1<File> saveFinishedAction = new Action1<File>() {
            public final void call(File file) {
                onPathSaved.call(file.getAbsolutePath());
                NewPlayer.this.session = null;
            }
        };

		//Drop the session without a path when nothing is saved
        final Action0 saveCancelledAction = new Action0() {
            public final void call() {
                NewPlayer.this.session = null;
            }
        };

		//Drop the session if nothing was recorded
        if (session.maxLength <= 0) {
            saveCancelledAction.call();
            return;
        }

		//Convert the finished recording now, or once the writer is done
        if (!session.recording && session.outputFile != null) {
            String saveFileName = UUID.randomUUID().toString() + ".wav";
            File saveFile = new File(FileDirUtil.getSaveDir(activity), saveFileName);
            PcmToWavConverter converter = new PcmToWavConverter();
            converter.convert(session.outputFile, saveFile.getAbsolutePath(), activity, saveFinishedAction);
        } else {
            session.onSaved = saveFinishedAction;
            session.onStop = saveCancelledAction;
        }
    }

	public final void updateRecordLength() {
        // The end is fixed only once. A later call keeps the first length.
        if (session == null || session.maxLength > 0) {
            return;
        }
        long sampleTime = (System.currentTimeMillis() - session.startTime);
        if (sampleTime <= 0) {
            session.maxLength = 0;
            return;
        }
        // maxLength uses the same scale that RecordSampleTask gives tap times, milliseconds times
        // 176.4, so the writer can compare them directly. For example, 1003 ms gives 176929.
        session.maxLength = (long)(sampleTime * 176.4F);

		//Make sure the maximum sample length is a multiple of 4
        long extra = session.maxLength % 4;
        // Here 176929 % 4 is 1, so 3 is added and the length becomes 176932.
        if (extra != 0) {
            session.maxLength += 4 - extra;
        }
        session.active = false;
    }
}
