/*
 * Receives the time picked in the quiet-hours dialog and writes it to the news feed activity's
 * field, to SharedPrefs and to the matching text view, so all three stay in step.
 */
package app.main.handlers;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.fentavel.muse.pad.bit.ui.activity.news.NewsFeedActivity;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

/**
 * Stores a picked quiet-hours start (type 0) or end (any other type) as milliseconds after
 * midnight and shows it as "HH:mm".
 */
public final class QuietTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final NewsFeedActivity activity;
    public final int type;

    public QuietTimeSetListener(NewsFeedActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The arithmetic is long from the first step, so 22:30 gives (22*60+30)*60*1000 =
        // 81,000,000 ms, and the most it can give is 86,340,000 for 23:59.
        long millis = (hourOfDay * 60L + minute) * 60L * 1000L;
        // Pads each part to two digits by hand, so 7:05 shows as "07:05".
        String text = String.format("%s:%s", hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay),
                minute < 10 ? "0" + minute : String.valueOf(minute));
        if (type == 0) {
            activity.quietBeginMillis = millis;
            SharedPrefs.getInstance().putLong("key_news_quiet_begin", millis);
            activity.quietStartText.setText(text);
        } else {
            activity.quietEndMillis = millis;
            SharedPrefs.getInstance().putLong("key_news_quiet_end", millis);
            activity.quietEndText.setText(text);
        }
    }
}
