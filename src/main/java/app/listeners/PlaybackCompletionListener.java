/*
 * Completion listener for a RecordPlayer. It hands the finished record to every queued Action1,
 * then interrupts the player's position thread and drops the reference to it.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.ui.fragment.mymusic.beans.MyRecord;

import java.util.ArrayList;
import java.util.Iterator;

import app.common.RecordPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public PlaybackCompletionListener(RecordPlayer recordPlayer, MyRecord myRecord) {
        player = recordPlayer;
        record = myRecord;
    }

    public final RecordPlayer player;
    public final MyRecord record;

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        RecordPlayer recordPlayer = this.player;
        MyRecord myRecord = record;
        // A null or empty queue skips notification; otherwise the actions run in list order on the
        // completion callback's thread.
        if(recordPlayer.queue != null && !recordPlayer.queue.isEmpty()) {
            ArrayList<Action1> actions = recordPlayer.queue;
            Iterator iterator = actions.iterator();

            while (iterator.hasNext()) {
                Action1 action = (Action1)iterator.next();
                action.call(myRecord);
            }

        }
        // The reference is cleared after the interrupt, so a later completion sees null and skips
        // this step.
        if (recordPlayer.positionThread != null) {
            recordPlayer.positionThread.interrupt();
            recordPlayer.positionThread = null;
        }
    }
}
