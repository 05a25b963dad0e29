/*
 * Reads the lessons stored in the local GreenDao database for one song and emits them as a single
 * list, sorted by ascending Sort value, to each subscriber of an Observable built from this
 * source.
 */
package app.sync;

import com.fentavel.muse.pad.bit.greendao.Lession;
import com.fentavel.muse.pad.bit.greendao.LessionDao;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.List;

import app.database.GreenDaoManager;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import org.greenrobot.greendao.query.QueryBuilder;

public final class LocalLessionSource implements ObservableOnSubscribe<List<Lession>> {
    public final Long songId;

    @Override
    public final void subscribe(@NonNull ObservableEmitter<List<Lession>> emitter) throws Throwable {
        QueryBuilder<Lession> builder = GreenDaoManager.getInstance().getLessionDao().queryBuilder();
        builder.where(LessionDao.Properties.SongId.eq(this.songId));
        // Ascending order puts the lowest Sort value first; when no row matches songId, the
        // emitted list is empty.
        builder.orderAsc(LessionDao.Properties.Sort);
        List<Lession> lessions = builder.list();
        emitter.onNext(lessions);
    }

    public LocalLessionSource(Long songId) {
        this.songId = songId;
    }
}
