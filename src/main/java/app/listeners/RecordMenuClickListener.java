/*
 * Handles the popup's save action after reporting a click event. In the variant checked by
 * App.isAbVariantThree, it sets PadActivity.shouldShowRate and, if a cached file exists, asks the
 * system to create a WAV document named after the record. Otherwise it opens ShareVideoDialog with
 * the record's URL and name.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.ui.dialog.ShareVideoDialog;

import java.util.Objects;

import app.common.MusicPopupWindow;

import app.stat.EventReporter;

public final class RecordMenuClickListener implements View.OnClickListener {
    public final MusicPopupWindow popup;
    public final Activity activity;

    public RecordMenuClickListener(final MusicPopupWindow popup, final Activity activity) {
        this.popup = popup;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View clicked) {
        Objects.requireNonNull(popup);
        EventReporter.reportEventWithTwoParams("normal_page", "music_records_more", "save", "interaction", "click");
        if (App.isAbVariantThree()) {
            // Set before the cache-file check, so the flag changes even when no save picker opens.
            PadActivity.shouldShowRate = Boolean.TRUE;

            // A null or missing cache file makes the click do nothing further, with no message to
            // the user.
            if (popup.cacheFile != null && popup.cacheFile.exists()) {
                final String name = popup.record.getRecordName();
                // Let the user pick where to save the recording as a WAV document
                final Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("audio/x-wav");
                intent.putExtra(Intent.EXTRA_TITLE, name);
                // Request code 8226 comes back with the result to popup.activity, which is used
                // here instead of this listener's activity field.
                popup.activity.startActivityForResult(intent, 8226);
            }
        } else {
            ShareVideoDialog.start(activity, popup.record.getRecordUrl(), popup.record.getRecordName(), 1);
        }
    }
}
