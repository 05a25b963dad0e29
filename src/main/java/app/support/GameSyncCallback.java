/*
 * Wraps one untyped target whose expected type depends on the method called. onResult expects a
 * TopicManager, invoke a SimpleBasePlayer.State, onItemBound a PadActivity and apply a
 * SongRepository. Any other target type fails with a ClassCastException. apply merges a fetched
 * game list into the local GreenDao Game table: rows matched by item id are refreshed, then the
 * result is sorted and the sync time is recorded.
 */
package app.support;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import app.database.GreenDaoManager;
import app.function.ThrowingFunction;
import app.sync.SongRepository;

import com.fentavel.muse.pad.bit.greendao.Game;
import com.fentavel.muse.pad.bit.greendao.GameDao;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.github.dranorix.repository.beans.ResponseResults;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import net.pubnative.lite.sdk.TopicManager;
import net.pubnative.lite.sdk.provider.TopicProvider;

import listener.ItemBindListener;

import org.greenrobot.greendao.query.QueryBuilder;

public final class GameSyncCallback implements ThrowingFunction, ItemBindListener, ListenerSet.Event, TopicProvider.Callback {

    public final Object target;

    public GameSyncCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onResult(List list) {
        TopicManager.OooO00o((TopicManager) target, list);
    }

    @Override
    public final void invoke(Object listener) {
        SimpleBasePlayer.Oooo((SimpleBasePlayer.State) target, (Player.Listener) listener);
    }

    @Override
    public final void onItemBound(int position, View view, Drawable drawable) {
        PadActivity padActivity = (PadActivity) target;
        // The slot is one less than the bound position, so position 3 fills slot 2, and the view
        // and drawable go to the same slot.
        int slot = position - 1;
        padActivity.lightEffectUtils.setView(slot, view);
        padActivity.lightEffectUtils.setDrawable(slot, drawable);
    }

    @Override
    public final Object apply(Object result) {
        SongRepository songRepository = (SongRepository) this.target;
        ResponseResults response = (ResponseResults) result;
        Objects.requireNonNull(songRepository);
        List games = null;
        // A status other than 200 returns null rather than an empty list, and nothing is written
        // or timestamped.
        if (response.getStatus() == 200) {
            games = new ArrayList();
            for (Game game : (List<Game>) response.data) {
                Objects.requireNonNull(GreenDaoManager.getInstance());
                // Looks up the stored row with the same item id; unique() gives null when no row
                // matches, and the fetched game is then stored as new.
                QueryBuilder<Game> queryBuilder = GreenDaoManager.session.getGameDao().queryBuilder();
                queryBuilder.where(GameDao.Properties.ItemId.eq(game.getItemId()));
                Game stored = queryBuilder.unique();
                if (stored != null) {
                    stored.setAudioUrl(game.getAudioUrl());
                    stored.setSort(game.getSort());
                    stored.setCover(game.getCover());
                    stored.setSongName(game.getSongName());
                    stored.setLessonUrl(game.getLessonUrl());
                    stored.setInterval(game.getInterval());
                    // The lesson is cleared when the upload time changed, or when the stored time
                    // is empty for any item other than 4240. Stored "a" and fetched "b" clears it,
                    // while item 4240 with both times empty keeps it. This check must run before
                    // the upload time is overwritten below, or the comparison would always match.
                    if ((stored.getItemId().longValue() != 4240 && TextUtils.isEmpty(stored.getUploadTime())) || !TextUtils.equals(stored.getUploadTime(), game.getUploadTime())) {
                        stored.setLesson("");
                    }
                    stored.setUploadTime(game.getUploadTime());
                    // The refreshed stored row replaces the fetched object, so the list and the
                    // write use the existing row, which keeps its lesson unless it was cleared
                    // above.
                    game = stored;
                }
                games.add(game);
                Objects.requireNonNull(GreenDaoManager.getInstance());
                // Each game is written as soon as it is processed, one insertOrReplace per item,
                // so a failure midway leaves the earlier games saved.
                GreenDaoManager.session.getGameDao().insertOrReplace(game);
            }
            // Sorting runs after all writes, so it only sets the order of the returned list.
            Collections.sort(games, new SongRepository.GameSortComparator());
            // The fetch time is stored only after a 200 response has been fully processed.
            SharedPrefs.getInstance().putLong("key_get_game_time_48", System.currentTimeMillis());
        }
        return games;
    }
}
