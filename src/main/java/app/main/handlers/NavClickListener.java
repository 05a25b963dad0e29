/*
 * Handles a click on the song book's skins banner by logging a click event and starting the skins
 * screen from the fragment's activity; the kind field is kept but not read.
 */
package app.main.handlers;

import android.content.Intent;
import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.skin.SkinActivity;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;

import app.stat.EventReporter;

/**
 * The song book's skins banner: opens the skins screen from the banner.
 */
public final class NavClickListener implements View.OnClickListener {
    public final SongBookFragment fragment;
    public final int kind;

    public NavClickListener(SongBookFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Once the fragment is detached there is no activity to build the intent from, so neither
        // the event nor the screen happens.
        if (fragment.getActivity() == null) {
            return;
        }
        EventReporter.reportEventWithTwoParams("normal_page", "home_page", "banner_skin", "interaction", "click");
        Intent intent = new Intent(fragment.getActivity(), SkinActivity.class);
        intent.putExtra("key_page", "banner");
        fragment.startActivity(intent);
    }
}
