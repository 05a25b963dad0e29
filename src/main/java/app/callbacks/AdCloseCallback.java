package app.callbacks;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.dialog.GetSongDialog;

import app.stat.EventReporter;

/**
 * The song dialog's rewarded ad was closed: reports it, and says whether the song was won.
 */
public final class AdCloseCallback implements Action0 {
    public final GetSongDialog dialog;

    public AdCloseCallback(GetSongDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void call() {
        boolean rewarded = dialog.song != null && dialog.song.getIsReward();
        EventReporter.reportEventWithParam("S_REWARD_ADS_CLOSE", "rewarded", String.valueOf(rewarded));
    }
}
