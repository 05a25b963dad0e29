/*
 * Holds the state that three threads share during one recording: NewPlayer on the caller's thread,
 * RecordSampleTask on the record handler thread, and RecordWriterTask. samples is guarded by the
 * RecordSession.class lock. startTime and maxLength start at -1, and a maxLength at or below zero
 * means the end is not yet known. The writer reads the three callbacks: onSaved after WAV
 * conversion, onStop on failure, and onFinished in its finally block.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity.player.bean;

import android.os.Handler;
import android.os.HandlerThread;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public final class RecordSession {
	public long startTime = -1;
	public long maxLength = -1;
	public Handler handler;
	public ArrayList samples = new ArrayList();
	public boolean recording = false;
	public boolean active = false;
	public File outputFile;
	public Action1<File> onSaved;
	public Action0 onStop;
	public HandlerThread thread = new HandlerThread("record-thread");
	public Action0 onFinished;

	public final class RecordSample {
		public int trackIndex;
		public int group;
		/**
		 * This is the tap time in milliseconds times 176.4, not a length. Halved, it gives the
		 * output index where the clip starts.
		 */
		public long durationSamples;

		public RecordSample(int trackIndex, int group, long durationSamples) {
			this.trackIndex = trackIndex;
			this.group = group;
			this.durationSamples = durationSamples;
		}
	}

	/**
	 * Writes one 16-bit value, low byte first, so -2 becomes 0xFE then 0xFF. Write errors are
	 * printed and skipped, so the file can come out short without the writer noticing.
	 */
	public final void writeSample(short writeShort, FileOutputStream stream) {
		try {
			stream.write(new byte[]{(byte) (writeShort & 255), (byte) ((writeShort >> 8) & 255)}, 0, 2);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
