/*
 * Confirms a SongOptionDialog by posting the chosen item on the default EventBus and then closing
 * the dialog.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.view.View;

import org.greenrobot.eventbus.EventBus;
import app.common.RecordHolder;
import app.common.SongHolder;

import com.fentavel.muse.pad.bit.ui.fragment.mymusic.beans.MyRecord;

public final class ConfirmClickListener implements View.OnClickListener {

    public final SongOptionDialog dialog;

    public ConfirmClickListener(SongOptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        SongOptionDialog.Options options = dialog.options;
        // A song takes precedence over a record when both are set. With neither set, nothing is
        // posted and the dialog just closes. A record is posted as a new MyRecord built from it.
        if (null != options.song) {
            EventBus.getDefault().post(new SongHolder(options.song));
        } else if (null != options.record) {
            EventBus.getDefault().post(new RecordHolder(new MyRecord(options.record)));
        }
        dialog.dismiss();
    }
}
