/*
 * When a record finishes playing, tells the drum pad service it is paused, then runs the optional
 * completion action unless progress updates on the record player are paused.
 */
package app.common;

import android.media.MediaPlayer;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.services.DrumPadService;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final RecordPlayer recordPlayer;
    public final Action0 onComplete;

    public CompletionListener(RecordPlayer recordPlayer, Action0 action) {
        this.recordPlayer = recordPlayer;
        this.onComplete = action;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The service is notified on every completion, even when the action below is skipped.
        DrumPadService.startWithExtra(App.getAppContext(), DrumPadService.STATE_PAUSED);
        // A null action or a set progressPaused flag both skip the call.
        if (this.onComplete != null && !this.recordPlayer.progressPaused) {
            this.onComplete.call();
        }
    }
}
