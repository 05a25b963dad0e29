/*
 * Handles the news list's settings button: logs a click event, then opens the news push settings
 * screen from the held activity.
 */
package app.main.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.news.NewsFeedActivity;

import app.stat.EventReporter;

/**
 * The news list's settings button: opens the news push settings.
 */
public final class OpenNewsFeedListener implements View.OnClickListener {
    public final Activity activity;

    public OpenNewsFeedListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EventReporter.reportEventWithTwoParams("normal_page", "news_tab", "setting", "interaction", "click");
        // No task flag is added, so the settings screen stacks on the list in the same task.
        activity.startActivity(new Intent(activity, NewsFeedActivity.class));
    }
}
