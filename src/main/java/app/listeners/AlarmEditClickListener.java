/*
 * Handles a click on the popup's alarm option by reporting the S_SETRINGTON_CLICK event and
 * opening EditAlarmActivity for the popup record's id.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.alarm.EditAlarmActivity;

import java.util.Objects;

import app.common.MusicPopupWindow;

import app.stat.EventReporter;

public final class AlarmEditClickListener implements View.OnClickListener {
    public final MusicPopupWindow popup;
    public final Activity activity;

    public AlarmEditClickListener(final MusicPopupWindow popup, final Activity activity) {
        this.popup = popup;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View clicked) {
        // Throws NullPointerException before the event is reported if no popup was supplied.
        Objects.requireNonNull(popup);
        EventReporter.reportEvent("S_SETRINGTON_CLICK");
        EditAlarmActivity.start(activity, null, popup.record.getId());
    }
}
