/*
 * Click handler for the record popup's delete item. It opens a SongOptionDialog for the popup's
 * record, reports the click and closes the popup.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.fentavel.muse.pad.bit.ui.dialog.SongOptionDialog;

import app.common.MusicPopupWindow;
import app.stat.EventReporter;

public final class DeleteRecordClickListener implements View.OnClickListener {
    public final MusicPopupWindow dialog;
    public final Activity activity;

    public DeleteRecordClickListener(MusicPopupWindow dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The popup's record is copied into the options before the dialog is built with the
        // context those options hold.
        SongOptionDialog.Options options = new SongOptionDialog.Options(activity);
        options.record = dialog.record;
        new SongOptionDialog(options.context, options).show();
        EventReporter.reportEventWithTwoParams("normal_page", "music_records_more", "delete", "interaction", "click");
        // The popup closes only after its record has been handed to the new dialog.
        dialog.dismiss();
    }
}
