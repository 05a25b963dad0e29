package app.sync;

import com.fentavel.muse.pad.bit.greendao.Lession;
import com.fentavel.muse.pad.bit.greendao.LessionDao;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.List;

import app.database.GreenDaoManager;

import o00Oo0o.o00O0O_2;
import o00Oo0o.o0OoOo0_2;

import o00OoOO.Oooo000_2;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Reads the lessons of one song from the local database and hands the list to the source in a
 * single call.
 */
public final class LocalLessionSource implements o00O0O_2<List<Lession>> {
    public final Long songId;

    @Override
    public final void OooO0OO(@NonNull o0OoOo0_2<List<Lession>> source) throws Throwable {
        QueryBuilder<Lession> builder = GreenDaoManager.getInstance().getLessionDao().queryBuilder();
        builder.where(LessionDao.Properties.SongId.eq(this.songId));
        // Lessons are ordered by Sort ascending, so callers receive them in lesson order.
        builder.orderAsc(LessionDao.Properties.Sort);
        List<Lession> lessions = builder.list();
        ((Oooo000_2.OooO00o_2)source).OooO0OO(lessions);
    }

    public LocalLessionSource(Long songId) {
        this.songId = songId;
    }
}
