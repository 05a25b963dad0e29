/*
 * Counts app usage into local greenDAO tables, one table per kind of record: boot, banner, page
 * show, song guide, recording, song show and skin. Every record method returns at once unless both
 * log switches in SharedPrefs are on, and also when its table already holds more than 100 rows.
 * Otherwise it takes the first row that matches its key fields, or builds a new row, raises the
 * counters the caller asked for and writes the row back with insertOrReplace. Repeated calls with
 * the same key therefore add up in one stored row.
 */
package com.fentavel.muse.pad.bit.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.database.GreenDaoManager;

import org.greenrobot.greendao.query.QueryBuilder;

import com.fentavel.muse.pad.bit.greendao.DpBanner;
import com.fentavel.muse.pad.bit.greendao.DpBannerDao;
import com.fentavel.muse.pad.bit.greendao.DpBoot;
import com.fentavel.muse.pad.bit.greendao.DpBootDao;
import com.fentavel.muse.pad.bit.greendao.DpPageShow;
import com.fentavel.muse.pad.bit.greendao.DpRecording;
import com.fentavel.muse.pad.bit.greendao.DpRecordingDao;
import com.fentavel.muse.pad.bit.greendao.DpSkin;
import com.fentavel.muse.pad.bit.greendao.DpSkinDao;
import com.fentavel.muse.pad.bit.greendao.DpSongGuide;
import com.fentavel.muse.pad.bit.greendao.DpSongGuideDao;
import com.fentavel.muse.pad.bit.greendao.DpSongShow;
import com.fentavel.muse.pad.bit.greendao.DpSongShowDao;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 数据库的日志工具
 */
public final class DatabaseLogUtils {

    /**
     * 日志总开关和上传开关是否均为打开
     */
    public static boolean isLogEnabled() {
        //日志总开关
        final boolean on = SharedPrefs.getInstance().getBoolean("key_upload_log_open", false);
        // The master switch defaults to false, so a missing key turns logging off.
        if (!on) {
            return false;
        }
        //日志上传开关
        final int flag = SharedPrefs.getInstance().getInt("key_is_upload_log", -1);
        // The upload flag defaults to -1, and only an exact 1 enables logging, so 0, -1 or a
        // missing key all disable it.
        return flag == 1;
    }


    /**
     * 记录启动页
     */
    public static void recordBoot(@NonNull String songType) {
        if (!isLogEnabled()) {
            return;
        }
        // The cap counts rows, not calls. At exactly 100 rows the check passes and an insert can
        // reach 101, after which every call returns here, including calls whose key already has a
        // row, because this check comes before the lookup.
        if (GreenDaoManager.getInstance().getDpBootDao().count() > 100) {
            return;
        }
        if (TextUtils.isEmpty(songType)) {
            return;
        }
        // A boot row stores only songType. An existing row is written back as fetched, so repeated
        // boots of one type keep a single row.
        DpBoot boot;
        final QueryBuilder<DpBoot> queryBuilder = GreenDaoManager.getInstance().getDpBootDao().queryBuilder();
        // The match on songType is exact, and when several rows match only the first listed is
        // used.
        queryBuilder.where(DpBootDao.Properties.SongType.eq(songType));
        final List<DpBoot> result = queryBuilder.list();
        if (result.isEmpty()) {
            boot = new DpBoot();
            boot.setSongType(songType);
        } else {
            boot = result.get(0);
        }
        // A fetched entity keeps its stored key, so insertOrReplace overwrites its own row instead
        // of adding another.
        GreenDaoManager.getInstance().getDpBootDao().insertOrReplace(boot);
    }

    /**
     * 记录横幅的展示与点击
     */
    public static void recordBanner(@NonNull String bannerType, boolean isAddShowTimes, boolean isAddClickTimes) {
        if (!isLogEnabled()) {
            return;
        }
        if (GreenDaoManager.getInstance().getDpBannerDao().count() > 100) {
            return;
        }
        if (TextUtils.isEmpty(bannerType)) {
            return;
        }
        DpBanner banner;
        final QueryBuilder<DpBanner> queryBuilder = GreenDaoManager.getInstance().getDpBannerDao().queryBuilder();
        // Banner rows are keyed by bannerType alone.
        queryBuilder.where(DpBannerDao.Properties.BannerType.eq(bannerType));
        final List<DpBanner> result = queryBuilder.list();
        if (result.isEmpty()) {
            banner = new DpBanner();
            banner.setBannerType(bannerType);
        } else {
            banner = result.get(0);
        }
        // Both flags may be set in one call. For example, a row with 3 shows and 1 click called
        // with (true, true) is saved as 4 and 2.
        if (isAddShowTimes) {
            banner.setBannerShowTimes(banner.getBannerShowTimes() + 1);
        }
        if (isAddClickTimes) {
            banner.setBannerClickTimes(banner.getBannerClickTimes() + 1);
        }
        GreenDaoManager.getInstance().getDpBannerDao().insertOrReplace(banner);
    }

    /**
     * 记录页面显示：1 首页，2 打击垫页，3 皮肤页，4 启动页
     */
    public static void recordPageShow(@Page int page) {
        if (!isLogEnabled()) {
            return;
        }
        if (GreenDaoManager.getInstance().getDpPageShowDao().count() > 100) {
            return;
        }
        // Page shows use no key. The whole table acts as a single row, and the first row listed
        // receives every count.
        final List<DpPageShow> list = GreenDaoManager.getInstance().getDpPageShowDao().queryBuilder().list();
        DpPageShow pageShow;
        if (list.isEmpty()) {
            pageShow = new DpPageShow();
        } else {
            pageShow = list.get(0);
        }
        // Values follow the Javadoc mapping. Any other int, such as 0 or 5, falls to default, and
        // the row is still written unchanged, or created empty when the table has none.
        switch (page) {
            case 1:
                pageShow.setHomePageTimes(pageShow.getHomePageTimes() + 1);
                break;
            case 2:
                pageShow.setPadPageTimes(pageShow.getPadPageTimes() + 1);
                break;
            case 3:
                pageShow.setSkinPageTimes(pageShow.getSkinPageTimes() + 1);
                break;
            case 4:
                pageShow.setBootPageTimes(pageShow.getBootPageTimes() + 1);
                break;
            default:
                break;
        }
        GreenDaoManager.getInstance().getDpPageShowDao().insertOrReplace(pageShow);
    }

    /**
     * 记录歌曲引导页，已经确保了不为null
     */
    public static void recordSongGuide(
            @NonNull String songName,
            @NonNull String songType,
            boolean isAddGuideTimes,
            boolean isAddGuideClickTimes,
            boolean isAddGuideAuditionTimes,
            boolean isAddPlayTimes,
            boolean isAddGuideFinishTimes,
            boolean isAddThreeStarTimes
    ) {
        if (!isLogEnabled()) {
            return;
        }
        if (GreenDaoManager.getInstance().getDpSongGuideDao().count() > 100) {
            return;
        }
        if (TextUtils.isEmpty(songName)) {
            return;
        }
        final String page = "lesson";
        if (TextUtils.isEmpty(page)) {
            return;
        }
        if (TextUtils.isEmpty(songType)) {
            return;
        }
        // The lookup key is songName plus the fixed page "lesson". songType is set only when the
        // row is created, so a later call with another type keeps the stored type.
        DpSongGuide songGuide;
        final QueryBuilder<DpSongGuide> queryBuilder = GreenDaoManager.getInstance().getDpSongGuideDao().queryBuilder();
        queryBuilder.where(DpSongGuideDao.Properties.SongName.eq(songName), DpSongGuideDao.Properties.Page.eq(page));
        final List<DpSongGuide> result = queryBuilder.list();
        if (result.isEmpty()) {
            songGuide = new DpSongGuide();
            songGuide.setSongName(songName);
            songGuide.setPage(page);
            songGuide.setSongType(songType);
        } else {
            songGuide = result.get(0);
        }
        // Each flag raises its own counter by exactly one, independently of the others.
        if (isAddGuideTimes) {
            songGuide.setGuideTimes(songGuide.getGuideTimes() + 1);
        }
        if (isAddGuideClickTimes) {
            songGuide.setGuideClickTimes(songGuide.getGuideClickTimes() + 1);
        }
        if (isAddGuideAuditionTimes) {
            songGuide.setGuideAuditionTimes(songGuide.getGuideAuditionTimes() + 1);
        }
        if (isAddPlayTimes) {
            songGuide.setPlayTimes(songGuide.getPlayTimes() + 1);
        }
        if (isAddGuideFinishTimes) {
            songGuide.setGuideFinishTimes(songGuide.getGuideFinishTimes() + 1);
        }
        if (isAddThreeStarTimes) {
            songGuide.setThreeStarTimes(songGuide.getThreeStarTimes() + 1);
        }
        GreenDaoManager.getInstance().getDpSongGuideDao().insertOrReplace(songGuide);
    }

    /**
     * 记录录音，已经确保了不为null
     */
    public static void recordRecording(
            @NonNull String songName,
            @NonNull String songType,
            boolean isAddRecordingTimes,
            boolean isAddRecordingFinishTimes,
            boolean isAddRecordingSaveTimes,
            boolean isAddSongLikeTimes,
            boolean isAddSongDislikeTimes
    ) {
        if (!isLogEnabled()) {
            return;
        }
        if (GreenDaoManager.getInstance().getDpRecordingDao().count() > 100) {
            return;
        }
        if (TextUtils.isEmpty(songName)) {
            return;
        }
        if (TextUtils.isEmpty(songType)) {
            return;
        }
        DpRecording recording;
        final QueryBuilder<DpRecording> queryBuilder = GreenDaoManager.getInstance().getDpRecordingDao().queryBuilder();
        // Recording rows are keyed by songName alone, so the same song under two types shares one
        // row that holds the first type.
        queryBuilder.where(DpRecordingDao.Properties.SongName.eq(songName));
        final List<DpRecording> result = queryBuilder.list();
        if (result.isEmpty()) {
            recording = new DpRecording();
            recording.setSongName(songName);
            recording.setSongType(songType);
        } else {
            recording = result.get(0);
        }
        if (isAddRecordingTimes) {
            recording.setRecordingTimes(recording.getRecordingTimes() + 1);
        }
        if (isAddRecordingFinishTimes) {
            recording.setRecordingFinishTimes(recording.getRecordingFinishTimes() + 1);
        }
        if (isAddRecordingSaveTimes) {
            recording.setRecordingSaveTimes(recording.getRecordingSaveTimes() + 1);
        }
        if (isAddSongLikeTimes) {
            recording.setSongLikeTimes(recording.getSongLikeTimes() + 1);
        }
        if (isAddSongDislikeTimes) {
            recording.setSongDislikeTimes(recording.getSongDislikeTimes() + 1);
        }
        GreenDaoManager.getInstance().getDpRecordingDao().insertOrReplace(recording);
    }

    /**
     * 用户操作歌曲界面，如点击歌曲、预览歌曲、点击广告、广告的订阅点击量，订阅成功次数
     */
    public static void recordSongShow(
            @NonNull String songName,
            @NonNull String page,
            @NonNull String songType,
            boolean isAddSongClickTimes,
            boolean isAddSongAuditionTimes,
            boolean isAddAdClickTimes,
            boolean isAddSubscribeClickTimes,
            boolean isAddSubscribeSuccessTimes,
            boolean isAddEnterTimes,
            boolean isAddDownloadTimes
    ) {
        if (!isLogEnabled()) {
            return;
        }
        if (GreenDaoManager.getInstance().getDpSongShowDao().count() > 100) {
            return;
        }
        if (TextUtils.isEmpty(songName)) {
            return;
        }
        if (TextUtils.isEmpty(page)) {
            return;
        }
        if (TextUtils.isEmpty(songType)) {
            return;
        }
        DpSongShow songShow;
        final QueryBuilder<DpSongShow> queryBuilder = GreenDaoManager.getInstance().getDpSongShowDao().queryBuilder();
        // The key is songName plus page. songType is written only on creation, as in
        // recordSongGuide.
        queryBuilder.where(DpSongShowDao.Properties.SongName.eq(songName), DpSongShowDao.Properties.Page.eq(page));
        final List<DpSongShow> result = queryBuilder.list();
        if (result.isEmpty()) {
            songShow = new DpSongShow();
            songShow.setSongName(songName);
            songShow.setPage(page);
            songShow.setSongType(songType);
        } else {
            songShow = result.get(0);
        }
        // Any mix of the seven flags may be set, and each one adds one to its own counter.
        if (isAddSongClickTimes) {
            songShow.setSongClickTimes(songShow.getSongClickTimes() + 1);
        }
        if (isAddSongAuditionTimes) {
            songShow.setSongAuditionTimes(songShow.getSongAuditionTimes() + 1);
        }
        if (isAddAdClickTimes) {
            songShow.setAdClickTimes(songShow.getAdClickTimes() + 1);
        }
        if (isAddSubscribeClickTimes) {
            songShow.setSubscribeClickTimes(songShow.getSubscribeClickTimes() + 1);
        }
        if (isAddSubscribeSuccessTimes) {
            songShow.setSubscribeSuccessTimes(songShow.getSubscribeSuccessTimes() + 1);
        }
        if (isAddDownloadTimes) {
            songShow.setDownloadTimes(songShow.getDownloadTimes() + 1);
        }
        if (isAddEnterTimes) {
            songShow.setEnterTimes(songShow.getEnterTimes() + 1);
        }
        GreenDaoManager.getInstance().getDpSongShowDao().insertOrReplace(songShow);
    }

    /**
     * 记录皮肤，已经确保了不为null
     */
    public static void recordSkin(
            @NonNull String skinName,
            @NonNull String page,
            boolean isAddSkinClickTimes,
            boolean isAddSkinDownloadTimes,
            boolean isAddSkinApplyTimes,
            boolean isAddSubscribeTimes
    ) {
        if (!isLogEnabled()) {
            return;
        }
        if (GreenDaoManager.getInstance().getDpSkinDao().count() > 100) {
            return;
        }
        if (TextUtils.isEmpty(skinName)) {
            return;
        }
        if (TextUtils.isEmpty(page)) {
            return;
        }
        DpSkin skin;
        final QueryBuilder<DpSkin> queryBuilder = GreenDaoManager.getInstance().getDpSkinDao().queryBuilder();
        // Skin rows are keyed by skinName plus page, with no type field.
        queryBuilder.where(DpSkinDao.Properties.SkinName.eq(skinName), DpSkinDao.Properties.Page.eq(page));
        final List<DpSkin> result = queryBuilder.list();
        if (result.isEmpty()) {
            skin = new DpSkin();
            skin.setSkinName(skinName);
            skin.setPage(page);
        } else {
            skin = result.get(0);
        }
        if (isAddSkinClickTimes) {
            skin.setSkinClickTimes(skin.getSkinClickTimes() + 1);
        }
        if (isAddSkinDownloadTimes) {
            skin.setSkinDownloadTimes(skin.getSkinDownloadTimes() + 1);
        }
        if (isAddSkinApplyTimes) {
            skin.setSkinApplyTimes(skin.getSkinApplyTimes() + 1);
        }
        if (isAddSubscribeTimes) {
            skin.setSkinSubscribeTimes(skin.getSkinSubscribeTimes() + 1);
        }
        GreenDaoManager.getInstance().getDpSkinDao().insertOrReplace(skin);
    }


    /**
     * Source-only marker for recordPageShow's argument. It declares no allowed values, so any int
     * compiles.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Page {
    }

    /**
     * Source-only marker like Page, with no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageName {
    }
}
