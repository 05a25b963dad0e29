/*
 * Mixes the queued taps into a raw 16-bit PCM file, record.tmp, in the external cache directory.
 * About once a second it takes the lock and writes a block of up to 88200 output values. For each
 * value it picks at most one playing sample per group from the queue, sums them with a soft mixing
 * formula, and clamps the result. Samples that have finished, or that a newer one in the same
 * group has replaced, are pruned. It stops once twice the index passes maxLength. Then it either
 * converts the file to WAV through onSaved or leaves it in outputFile for saveRecording. The
 * finally block always clears the queue, ends recording and calls onFinished.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity.player.bean;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import com.fentavel.muse.pad.bit.utils.FileDirUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import app.audio.PcmToWavConverter;

public final class RecordWriterTask implements Runnable {
    public final RecordSession session;
    public final Activity activity;
    public final List tracks;

    public RecordWriterTask(RecordSession recordSession, Activity activity, List tracks) {
        session = recordSession;
        this.activity = activity;
        this.tracks = tracks;
    }

    @Override
    public final void run() {
        RecordSession sess = session;
        Context activity = this.activity;
        List list = tracks;
        FileOutputStream outputStream = null;
        try {
            // saveRecording and NewPlayer.release read this flag to decide whether to hand their
            // work to this thread.
            sess.recording = true;
            // When storage is not mounted, the parent is null and File resolves record.tmp as a
            // relative path.
            File cacheFile = !Environment.getExternalStorageState().equals("mounted") ? null : activity.getExternalCacheDir();
            File file = new File(cacheFile, "record.tmp");
            if (file.exists()) {
                file.delete();
            }
            outputStream = new FileOutputStream(file);
			int sleepTime = 1000;
			long sampleCount = 0L;
            while (true) {
                if (sleepTime > 0) {
                    Thread.sleep(sleepTime);
                }
                long currentTime = System.currentTimeMillis();
                long thisSample;
				synchronized (RecordSession.class) {
					// Mix the next block of samples into the output file
					for (thisSample = sampleCount; thisSample < 88200 + sampleCount; thisSample++) {
						// Output index i lines up with 2*i on the maxLength scale. For example,
						// maxLength 176400 lets index 88200 be written and stops at 88201.
						if (sess.maxLength > 0 && thisSample * 2 > sess.maxLength) {
							break;
						}
						ArrayList chosenSamples = new ArrayList();
						ArrayList groupsToRemove = new ArrayList();
						Iterator it = sess.samples.iterator();
						while (it.hasNext()) {
							RecordSession.RecordSample recordSample = (RecordSession.RecordSample) it.next();
							// Samples are queued in time order, so the rest start later
							if (recordSample.durationSamples > thisSample * 2) {
								break;
							}
							// A tap on a track the loader has not added yet is dropped with the
							// other unusable samples.
							if (list.size() > recordSample.trackIndex) {
								SoundClip soundClip = (SoundClip) list.get(recordSample.trackIndex);
								// Offset into the clip's PCM. A tap stored as 88200 starts at
								// index 44100, so at index 44110 it reads clip sample 10. The
								// earlier break means this is never negative.
								int sampleIndex = (int) (thisSample - recordSample.durationSamples / 2);
								Short sample;
								// A null sample means the clip is not decoded or has played to its
								// end. Either way, the tap falls through and is pruned.
								if (soundClip.samples == null || sampleIndex < 0 || sampleIndex >= soundClip.samples.length) {
									sample = null;
								} else {
									sample = soundClip.samples[sampleIndex];
								}
								if (sample != null) {
									// A newer sample replaces the first one of the same group
									Iterator chosenIt = chosenSamples.iterator();
									while (chosenIt.hasNext()) {
										RecordSession.RecordSample chosenSample = (RecordSession.RecordSample) chosenIt.next();
										if (chosenSample.group == recordSample.group) {
											chosenSamples.remove(chosenSample);
											groupsToRemove.add(chosenSample);
											break;
										}
									}
									chosenSamples.add(recordSample);
									continue;
								}
							}
							groupsToRemove.add(recordSample);
						}
						// Pruning happens after the loop, so the queue is never changed while it
						// is being iterated.
						sess.samples.removeAll(groupsToRemove);
						groupsToRemove.clear();
						Iterator mixIt = chosenSamples.iterator();
						int totalSample = 0;
						while (mixIt.hasNext()) {
							RecordSession.RecordSample recordSample = (RecordSession.RecordSample) mixIt.next();
							SoundClip soundClip = (SoundClip) list.get(recordSample.trackIndex);
							int index = (int) (thisSample - recordSample.durationSamples / 2);
							Short sample;
							if (soundClip.samples == null || index < 0 || index >= soundClip.samples.length) {
								sample = null;
							} else {
								sample = soundClip.samples[index];
							}
							if (sample != null) {
								// Each new sample s is added minus total*s/65536. For example,
								// 1000 and then 2000 give 1000, then 3000 - 30 = 2970.
								totalSample = totalSample + sample - ((totalSample * sample) >> 16);
							}
						}
						if (totalSample > Short.MAX_VALUE) {
							sess.writeSample(Short.MAX_VALUE, outputStream);
						} else if (totalSample < Short.MIN_VALUE) {
							sess.writeSample(Short.MIN_VALUE, outputStream);
						} else {
							sess.writeSample((short) totalSample, outputStream);
						}
					}
				}

				// Conversion runs on this thread and exits without setting outputFile, because
				// onSaved already carries the result. recording is cleared in finally.
				if (sess.maxLength > 0 && 2 * thisSample > sess.maxLength) {
					outputStream.flush();
					outputStream.close();
					if (sess.onSaved != null) {
						String saveFileName = UUID.randomUUID().toString() + ".wav";
						File saveFile = new File(FileDirUtil.getSaveDir(activity), saveFileName);
						PcmToWavConverter pcmToWavConverter = new PcmToWavConverter();
						pcmToWavConverter.convert(file, saveFile.getAbsolutePath(), activity, sess.onSaved);
						break;
					}
					sess.recording = false;
					sess.outputFile = file;
					break;
				}
				// Processing time is taken off the next wait. If a block took over a second, the
				// sleep is skipped.
				sleepTime = (int) (1000 - (System.currentTimeMillis() - currentTime));
				// The next block starts at the first index this block did not write.
				sampleCount = thisSample;
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The onStop that saveRecording installs drops the session, so a failed recording is
			// never saved.
			if (sess.onStop != null) {
				sess.onStop.call();
			}
		}
		finally {
			// Clearing the queue under the lock keeps a late RecordSampleTask from adding to a
			// list that is being cleared.
			synchronized (RecordSession.class) {
				sess.samples.clear();
			}
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException ignored) {
				}
			}
			sess.recording = false;
			// Set by NewPlayer.release during recording, so the clips stay alive until mixing is
			// done.
			if (sess.onFinished != null) {
				sess.onFinished.call();
			}
		}
    }
}
