/*
 * Replaces the stored list of new songs with the song ids in a server response and records when
 * that happened. Only successful (200) responses change the table and the timestamp; others return
 * null.
 */
package app.support;

import com.fentavel.muse.pad.bit.greendao.NewSong;
import com.fentavel.muse.pad.bit.repository.beans.ResponseDrumPad;
import com.fentavel.muse.pad.bit.repository.beans.ResponseSong;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.database.GreenDaoManager;

import app.function.ThrowingFunction;

public final class NewSongSync implements ThrowingFunction {

    /**
     * A value of 1 stores the sync time under the buy-specific key; any other value uses the plain
     * key.
     */
    public final int buyFlag;

    public NewSongSync(int flag) {
        this.buyFlag = flag;
    }

    @Override
    public final Object apply(Object obj) {
        List<NewSong> listNewSong;
        int flag = this.buyFlag;
        ResponseDrumPad responseDrumPad = (ResponseDrumPad) obj;
        if (responseDrumPad.status == 200) {
            listNewSong = new ArrayList<>();
            // The table is cleared before inserting, so ids missing from this response are
            // removed.
            GreenDaoManager.getInstance().getNewSongDao().deleteAll();
            Iterator<ResponseSong> it = responseDrumPad.results.iterator();
            while (it.hasNext()) {
                NewSong newSong = new NewSong();
                // Only the song id is copied; other response fields are not stored for new songs.
                newSong.setSongId(it.next().songId);
                listNewSong.add(newSong);
            }
            GreenDaoManager.getInstance().getNewSongDao().insertOrReplaceInTx(listNewSong);
            if (flag == 1) {
                SharedPrefs.getInstance().putLong("KEY_UPDATE_NEW_SONG_TIME_BUY", System.currentTimeMillis());
            } else {
                SharedPrefs.getInstance().putLong("KEY_UPDATE_NEW_SONG_TIME", System.currentTimeMillis());
            }
        } else {
            // Null tells the caller the response failed, as opposed to an empty list for a
            // successful response with no songs.
            listNewSong = null;
        }
        return listNewSong;
    }
}
