package app.adapter.layout;

import android.media.MediaPlayer;

import com.fentavel.muse.pad.bit.ui.activity.alarm.utils.AlarmService;

/**
 * Starts the alarm's ring once its player is prepared. The ring repeats until the alarm is
 * closed, which releases the service's player.
 */
public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AlarmService alarmService;

    public MediaPreparedListener(AlarmService alarmService) {
        this.alarmService = alarmService;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }
}
