/*
 * Handles clicks on one festival banner. When App.isAbVariantThree() is false, it reports a click
 * event and opens that festival from the fragment's activity. Under variant three the click has no
 * effect, and no event is reported.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import android.view.View;

import com.fentavel.muse.pad.bit.App;
import com.github.dranorix.beans.ResponseFestival;

import app.festival.FestivalHelper;
import app.stat.EventReporter;

public final class FestivalClickListener implements View.OnClickListener {
    public final SongBookFragment fragment;
    public final ResponseFestival targetFestival;

    public FestivalClickListener(SongBookFragment songBookFragment, ResponseFestival responseFestival) {
        this.fragment = songBookFragment;
        this.targetFestival = responseFestival;
    }

    @Override
    public final void onClick(View view) {
        SongBookFragment songBookFragment = this.fragment;
        ResponseFestival responseFestival = this.targetFestival;
        if (!App.isAbVariantThree()) {
            // The event is reported before navigation, so it is already recorded if openFestival
            // then fails.
            EventReporter.reportEventWithTwoParams("normal_page", "head_map", "sub_festival_page", "interaction", "click");
            FestivalHelper.openFestival(songBookFragment.getActivity(), responseFestival);
        }
    }
}
