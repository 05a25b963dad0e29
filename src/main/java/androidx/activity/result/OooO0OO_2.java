package androidx.activity.result;

import android.graphics.Bitmap;

import app.ad.nativead.NativeAdWrapper;
import app.database.GreenDaoManager;
import app.game.result.LessonProgress;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;
import com.fentavel.muse.pad.bit.greendao.Lession;
import com.fentavel.muse.pad.bit.greendao.LessionDao;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.dialog.OpenSubscribeDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * One callback object for several interfaces. Each method casts the captured target differently,
 * so the target must match the interface the instance was handed to.
 */
public final class OooO0OO_2 implements ImageAssetDelegate, Action0, ObservableOnSubscribe<List<LessonProgress>> {
    public final Object OooO0o;

    public OooO0OO_2(Object target) {
        this.OooO0o = target;
    }

    /** The second subscribe animation of GetSongDialog takes its images as the first one does. */
    @Override
    public final Bitmap fetchBitmap(LottieImageAsset asset) {
        return new NativeAdWrapper(this.OooO0o).fetchBitmap(asset);
    }

    /** The subscription went through: the subscribe page closes. */
    @Override
    public final void call() {
        OpenSubscribeDialog.closeDialog((OpenSubscribeDialog) this.OooO0o);
    }

    /**
     * Emits the lesson progress of the songs whose lessons the user has begun (the lesson pads
     * mark a lesson's guide seen on its first tap): each with all of its lessons in order and the
     * count of those finished.
     */
    @Override
    public final void subscribe(ObservableEmitter<List<LessonProgress>> emitter) {
        LessionDao lessionDao = GreenDaoManager.getInstance().getLessionDao();
        List<Lession> finished = lessionDao.queryBuilder()
                .where(LessionDao.Properties.HasGuide.eq(true))
                .list();
        LinkedHashSet<Long> songIds = new LinkedHashSet<>();
        for (Lession lession : finished) {
            songIds.add(lession.getSongId());
        }
        List<LessonProgress> progress = new ArrayList<>();
        for (Long songId : songIds) {
            Song song = GreenDaoManager.getInstance().getSongDao().load(songId);
            if (song == null) {
                continue;
            }
            List<Lession> lessons = lessionDao.queryBuilder()
                    .where(LessionDao.Properties.SongId.eq(songId))
                    .orderAsc(LessionDao.Properties.Sort)
                    .list();
            LessonProgress item = new LessonProgress(lessons);
            item.song = song;
            item.countScores();
            progress.add(item);
        }
        emitter.onNext(progress);
    }
}
