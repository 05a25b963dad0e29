/*
 * Makes a click on the attached view behave like the system back action by calling the activity's
 * onBackPressed.
 */
package app.ui.news;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.news.DrumActivity;

public final class BackClickListener implements View.OnClickListener {

    public final DrumActivity activity;

    public BackClickListener(DrumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
