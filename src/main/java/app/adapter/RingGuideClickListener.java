/*
 * Click handler with two uses, chosen by the type code. Type 0 reports an event, loads the song
 * with id 29 through greenDAO, and hands it to PadActivity together with the "PAGE_RING_GUIDE"
 * source tag. Any other type passes the clicked view to a static helper on a ViewControllerVast
 * target.
 */
package app.adapter;

import android.view.View;

import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.greendao.SongDao;
import com.fentavel.muse.pad.bit.ui.activity.alarm.RingSelectActivity;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;

import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

import app.database.GreenDaoManager;
import org.greenrobot.greendao.query.QueryBuilder;
import app.stat.EventReporter;

public final class RingGuideClickListener implements View.OnClickListener
{
    public final int type;
    /**
     * Either a RingSelectActivity for type 0 or a ViewControllerVast for any other type; onClick
     * casts without checking.
     */
    public final Object target;

    public RingGuideClickListener(Object target, int type)
    {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view)
    {
        switch(this.type) {
        case 0: {
                RingSelectActivity ringSelectActivity = (RingSelectActivity)this.target;
                EventReporter.reportEvent("S_RINGTONBUTTON_CLICK");
                try {
                    QueryBuilder<Song> queryBuilder = GreenDaoManager.getInstance().getSongDao().queryBuilder();
                    queryBuilder.where(SongDao.Properties.SongId.eq(29));
                    // greenDAO's unique() returns null when no row matches and throws when several
                    // do, so runOnUiWithSong may receive null.
                    PadActivity.runOnUiWithSong(ringSelectActivity, queryBuilder.unique(), "PAGE_RING_GUIDE");
                }
                catch(Exception e) {
                    e.printStackTrace();
                }

                return;
            }
        default: {
                ViewControllerVast.OooO0O0(((ViewControllerVast)this.target), view);
                return;
            }
        }
    }
}
