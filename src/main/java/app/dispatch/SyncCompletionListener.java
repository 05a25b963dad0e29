package app.dispatch;

import android.media.MediaPlayer;

import com.common.livelibs.services.SyncDataService;

public final class SyncCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SyncDataService service;

    public SyncCompletionListener(SyncDataService service) {
        this.service = service;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        // The work is posted to completionHandler instead of running inside onCompletion, so it runs
        // later on that handler's thread.
        service.completionHandler.post(new androidx.profileinstaller.OooOO0O_2(service, 2));
    }
}
