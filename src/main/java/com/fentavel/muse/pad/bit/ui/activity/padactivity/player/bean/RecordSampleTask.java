/*
 * Runs on the record handler thread and queues one tap for the writer. It turns the tap time into
 * the writer's scale and adds the sample under the RecordSession.class lock that RecordWriterTask
 * also holds while it reads and prunes the queue.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity.player.bean;

public final class RecordSampleTask implements Runnable {
    public final RecordSession session;
    public final int trackIndex;
    public final int group;
    public final long sampleTime;

    public RecordSampleTask(RecordSession session, int trackIndex, int group, long sampleTime) {
        this.session = session;
        this.trackIndex = trackIndex;
        this.group = group;
        this.sampleTime = sampleTime;
    }

    @Override
    public final void run() {
        RecordSession sess = session;
        int trackIndex = this.trackIndex;
        int group = this.group;
        // The scale matches maxLength, so a tap 500 ms in becomes 88200, and the writer starts it
        // at output index 44100.
        long sampleTime = (long) (this.sampleTime * 176.4f);
		synchronized (RecordSession.class) {
			sess.samples.add(sess.new RecordSample(trackIndex, group, sampleTime));
		}
    }
}
