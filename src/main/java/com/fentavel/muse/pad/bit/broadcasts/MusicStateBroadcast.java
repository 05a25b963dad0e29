/*
 * Passes every broadcast it receives to DrumPadService.onMusicStateChanged with the receiving
 * context, whatever the action; the intent itself is ignored.
 */
package com.fentavel.muse.pad.bit.broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fentavel.muse.pad.bit.services.DrumPadService;

public class MusicStateBroadcast extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        DrumPadService.onMusicStateChanged(context);
    }
}
