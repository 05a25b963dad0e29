package app.sync;

import com.fentavel.muse.pad.bit.greendao.Lession;
import com.fentavel.muse.pad.bit.greendao.LessionDao;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.List;

import app.database.GreenDaoManager;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import o0ooOoOO.Oooo0_2;

/**
 * Reads the lessons of one song from the local database and hands the list to the source in a
 * single call.
 */
public final class LocalLessionSource implements ObservableOnSubscribe<List<Lession>> {
    public final Long songId;

    @Override
    public final void subscribe(@NonNull ObservableEmitter<List<Lession>> source) throws Throwable {
        Oooo0_2<Lession> builder = GreenDaoManager.getInstance().getLessionDao().queryBuilder();
        builder.OooO0o0(LessionDao.Properties.SongId.OooO00o(this.songId));
        // Lessons are ordered by Sort ascending, so callers receive them in lesson order.
        builder.OooO0OO(" ASC", LessionDao.Properties.Sort);
        List<Lession> lessions = builder.OooO0O0();
        source.onNext(lessions);
    }

    public LocalLessionSource(Long songId) {
        this.songId = songId;
    }
}
