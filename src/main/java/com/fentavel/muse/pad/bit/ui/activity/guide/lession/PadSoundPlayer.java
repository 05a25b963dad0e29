/*
 * Plays the sample for a pad index through the activity's SoundPool and keeps the stream ID in the
 * activity's streamIds. If hintPending is unset, it reports one event and then sets the flag. Any
 * exception is caught and ignored.
 */
package com.fentavel.muse.pad.bit.ui.activity.guide.lession;

import app.stat.EventReporter;

public final class PadSoundPlayer implements LessionGuidePadAdapter.PadPlayListener {
    public final LessionGuideActivity activity;

    public PadSoundPlayer(LessionGuideActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void playPad(int idx) {

        try {
            int streamId = activity.soundPool.play(activity.soundIds.get(idx), 1, 1, 1, 0, 1);
            activity.streamIds.add(streamId);

            if (!activity.hintPending) {
                EventReporter.reportEvent("S_PLAY_CLICK");
                activity.hintPending = true;
            }
        } catch (Exception e) {

        }
    }
}
