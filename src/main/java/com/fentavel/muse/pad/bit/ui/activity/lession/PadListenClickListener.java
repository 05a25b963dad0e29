/*
 * Click handler for the listen control on the lesson pad. It reports the click and logs a guide
 * record for the song with only the third flag set. It then stops every playing sound and, when
 * padItem exists, calls start(true) on it.
 */
package com.fentavel.muse.pad.bit.ui.activity.lession;

import android.view.View;

import app.stat.EventReporter;

import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;

// Lesson audio listener click handler
public final class PadListenClickListener implements View.OnClickListener {

    public final LessionActivity activity;

    public PadListenClickListener(LessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventReporter.reportEventWithTwoParams("normal_page",
                "tutorial_pad", "listen",
                "interaction", "click");
        DatabaseLogUtils.recordSongGuide(
                activity.song.getSongName(),
                activity.song.getCategory(),
                false, false, true,
                false, false, false);
        activity.stopAllSounds();
        if (activity.padItem != null) {
            activity.padItem.start(true);
        }
    }
}
