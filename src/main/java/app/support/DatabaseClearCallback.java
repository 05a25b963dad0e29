/*
 * One stateless class serves several unrelated callback interfaces and is exposed as four shared
 * instances. As a ThrowingFunction it empties seven GreenDao tables and returns null. execute
 * calls processClosed on an AdProcessCallback. onTrackSelectionsInvalidated calls a static on
 * DownloadHelper, and buildCacheKey delegates to a static on CacheKeyFactory.
 */
package app.support;

import com.github.dranorix.repository.beans.ResponseResult;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.media3.datasource.DataSpec;
import io.bidmachine.media3.datasource.cache.CacheKeyFactory;
import io.bidmachine.media3.exoplayer.offline.DownloadHelper;
import io.bidmachine.media3.exoplayer.trackselection.TrackSelector;

import app.database.GreenDaoManager;
import app.function.ThrowingFunction;

public final class DatabaseClearCallback implements ThrowingFunction, Executable, CacheKeyFactory, TrackSelector.InvalidationListener {

    /**
     * The class has no fields, so the four instances behave identically, and which one a caller
     * picks changes nothing.
     */
    public static final DatabaseClearCallback first = new DatabaseClearCallback();
    public static final DatabaseClearCallback second = new DatabaseClearCallback();
    public static final DatabaseClearCallback third = new DatabaseClearCallback();
    public static final DatabaseClearCallback fourth = new DatabaseClearCallback();

    @Override
    public final Object apply(Object response) {
        ResponseResult responseResult = (ResponseResult) response;
        // Each deleteAll is a separate call outside any shared transaction, so a failure partway
        // leaves the earlier tables already emptied. Returning null passes no value downstream.
        GreenDaoManager.getInstance().getDpPageShowDao().deleteAll();
        GreenDaoManager.getInstance().getDpSongShowDao().deleteAll();
        GreenDaoManager.getInstance().getDpSongGuideDao().deleteAll();
        GreenDaoManager.getInstance().getDpRecordingDao().deleteAll();
        GreenDaoManager.getInstance().getDpBannerDao().deleteAll();
        GreenDaoManager.getInstance().getDpSkinDao().deleteAll();
        GreenDaoManager.getInstance().getDpBootDao().deleteAll();
        return null;
    }

    @Override
    public final void execute(Object callback) {
        ((AdProcessCallback) callback).processClosed();
    }

    @Override
    public final void onTrackSelectionsInvalidated() {
        DownloadHelper.OooO00o();
    }

    @Override
    public final String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.OooO00o(dataSpec);
    }
}
