/*
 * Runs the "my music" screen. One list shows the user's saved recordings. A slide-in panel holds a
 * second list that shows either recently played songs or loved songs, and the two tab listeners
 * swap which adapter that list uses. initViews binds the views and listeners, and loadData reads
 * the database through SongQueries and builds all three adapters; loadData uses the bound views
 * without null checks, so it needs initViews to have run first. EventBus handlers reload the lists
 * when recordings are renamed, created or deleted, or when a recent entry is removed. The play
 * button opens the song shown in MainActivity's bottom player through an ad, the pad screen or a
 * GetSongDialog.
 */
package com.fentavel.muse.pad.bit.ui.fragment.mymusic;

import app.listener.DownloadEventReporter;

import app.listeners.OpenSongAction;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.ads.callbacks.AdDisplayUtils;
import app.ads.state.InterstitialState;
import org.greenrobot.eventbus.EventBus;
import app.common.MusicPopupWindow;
import app.common.RecordHolder;
import app.common.RecordPlayer;
import app.common.RecordWrapper;
import app.common.SongHolder;
import app.database.GreenDaoManager;
import app.database.SongQueries;
import app.event.RefreshEvent;
import org.greenrobot.greendao.query.QueryBuilder;
import app.skin.SkinManager;
import app.stat.EventReporter;
import app.util.DensityUtils;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.greendao.Recent;
import com.fentavel.muse.pad.bit.greendao.RecentDao;
import com.fentavel.muse.pad.bit.greendao.Record;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.services.DrumPadService;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.ui.common.BaseLazyFragment;
import com.fentavel.muse.pad.bit.ui.dialog.GetSongDialog;
import com.fentavel.muse.pad.bit.ui.dialog.RecordNameDialog;
import com.fentavel.muse.pad.bit.ui.dialog.SongOptionDialog;
import com.fentavel.muse.pad.bit.ui.fragment.mymusic.beans.MyRecord;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;
import com.fentavel.muse.pad.bit.utils.ToolbarHelper;
import com.fentavel.muse.pad.bit.view.BottomView;
import com.fentavel.muse.pad.bit.view.PressScaleTouchListener;
import com.fentavel.muse.pad.bit.view.RateV2Dialog;
import com.ironsource.sdk.mediation.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicFragment extends BaseLazyFragment {
    public TextView titleText;
    public TextView subtitleText;
    public MusicPopupWindow popupWindow;

    public View recentTab;
    public View favoritesTab;

    public RecyclerView recentList;
    public View emptyView;

    /**
     * Backing list for recentAdapter, filled in loadData; refreshRecentList clears and refills
     * this same object instead of assigning a new one.
     */
    public ArrayList<Song> recentRecords;

    /**
     * Loved songs for the favorites tab; loadData fills it and each favorites-tab click clears and
     * refills it from SongQueries.getLovedSongs.
     */
    public ArrayList<Song> favoriteRecords;
    /**
     * Created the first time the play button takes the ad path, then reused for later plays; it is
     * released in onDestroy, and also on each onResume when the AB variant three is active.
     */
    public InterstitialState fullAdState;
    public RecyclerView recordsList;
    public MyRecordsAdapter recordsAdapter;
    public View recordsEmptyView;
    public ImageView playButton;
    public View emptyHintView;
    public RecentPlayedAdapter recentAdapter;
    public MyLoveAdapter favoritesAdapter;
    public SongOptionDialog optionDialog;


    /**
     * Saved recordings wrapped as MyRecord. loadData and every reload handler clear and refill
     * this one list, and recordsAdapter is built on it.
     */
    public ArrayList<MyRecord> records = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_mymusic;
    }

    @Override
    public final void initViews() {
        // The overlay starts visible and is hidden only when showPanel finishes sliding the panel
        // in; hidePanel makes it visible again as soon as the panel starts closing.
        this.overlayView = findView(R.id.mask_view);
        this.overlayView.setVisibility(View.VISIBLE);

        this.recentTab = findView(R.id.re_0);
        this.subtitleText = (TextView) findView(R.id.no_sharing);
        DownloadEventReporter.bindTouchListener(this.recentTab);
        // The recent and favorites tabs each open the slide panel, but with a different adapter on
        // the shared recentList.
        this.recentTab.setOnClickListener(new RecentPlayedTabClickListener());

        this.favoritesTab = findView(R.id.rl_my_love);
        DownloadEventReporter.bindTouchListener(this.favoritesTab);
        this.favoritesTab.setOnClickListener(new MyLoveTabClickListener());

        this.recordsList = (RecyclerView) findView(R.id.rv_music_item);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        manager.setReverseLayout(false);
        recordsList.setLayoutManager(manager);
        // 关闭item更新动画
        ((SimpleItemAnimator) recordsList.getItemAnimator()).setSupportsChangeAnimations(false);
        recordsEmptyView = findView(R.id.empty_layout);
        // Despite the name, this button starts the play flow in PlaySongClickListener for the
        // bottom player's current song.
        playButton = (ImageView) findView(R.id.iv_add);
        playButton.setOnTouchListener(new PressScaleTouchListener());
        // 点击播放
        playButton.setOnClickListener(new PlaySongClickListener());
        emptyHintView = findView(R.id.record_empty);
        this.titleText = (TextView) findView(R.id.tv_right_title);
        slidePanel = findView(R.id.slide_panel);
        // The panel starts hidden; showPanel makes it visible when its slide-in animation begins.
        slidePanel.setVisibility(View.GONE);
        menuButton = (ImageView) findView(R.id.iv_menu);
        menuButton.setOnTouchListener(new PressScaleTouchListener());
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu button in the panel closes it by sliding it off to the right.
                hidePanel();
            }
        });
        // Shared by the recent and favorites tabs, and loadData sets no adapter on it: the adapter
        // only appears once a tab is clicked.
        recentList = (RecyclerView) findView(R.id.recycler_recent_music);
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        manager1.setOrientation(RecyclerView.VERTICAL);
        manager1.setReverseLayout(false);
        this.recentList.setLayoutManager(manager1);

        // 空View
        this.emptyView = findView(R.id.empty_record);

        // Logs the page-display analytics event for this screen as five string values.
        EventReporter.reportEventWithTwoParams("normal_page", "my_music", "page", "interaction", "display");

        backgroundImage = (ImageView) findView(R.id.iv_bg);
        toolbar = (Toolbar) findView(R.id.toolbar);
        secondToolbar = (Toolbar) findView(R.id.toolbar2);

        ToolbarHelper.setupToolbar(getActivity(), toolbar);
        ToolbarHelper.setupToolbar(getActivity(), secondToolbar);

        // popupWindow is only created in loadData, so the popup half of this call does nothing
        // until loadData has run.
        updateSkinBackground();
    }

    /**
     * Acts only once loadData has built recordsAdapter. It stops and clears the record player,
     * starts DrumPadService with extra 2 and redraws all recording rows; both tab listeners call
     * it before opening the panel.
     */
    public final void stopServiceAndRefresh() {
        if (recordsAdapter != null) {
            RecordPlayer.getInstance().stopAndClear();
            DrumPadService.startWithExtra(App.getAppContext(), 2);
            recordsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Puts recentAdapter on the shared list and sets the empty view from the list already in
     * memory. Then refreshRecentList re-queries the database and sets visibility again from the
     * fresh result, so the second check decides what is shown.
     */
    private class RecentPlayedTabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            EventReporter.reportEventWithTwoParams("normal_page", "my_music", "recent_played", "interaction", "click");

            if (recentList != null && recentAdapter != null) {
                recentList.setAdapter(recentAdapter);
            }

            if (recentList != null && emptyView != null) {
                // A null list counts as empty here, so a click before loadData shows the empty
                // view rather than failing.
                if (recentRecords == null || recentRecords.size() == 0) {
                    recentList.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recentList.setVisibility(View.VISIBLE);
                }
            }

            titleText.setText(getResources().getString(R.string.my_music_title_recent));
            subtitleText.setText(getResources().getString(R.string.my_music_subtitle_recent));
            stopServiceAndRefresh();
            refreshRecentList();
            showPanel();
        }
    }

    /**
     * Works like the recent tab but reloads loved songs inline. The first visibility check uses
     * the previous contents and the second one, after the reload, decides the final state.
     */
    private class MyLoveTabClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            EventReporter.reportEventWithTwoParams("normal_page", "my_music", "my_favorites", "interaction", "click");
            if (recentList != null && favoritesAdapter != null) {
                recentList.setAdapter(favoritesAdapter);
            }
            if (recentList != null && emptyView != null) {
                if (favoriteRecords == null || favoriteRecords.size() == 0) {
                    recentList.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recentList.setVisibility(View.VISIBLE);
                }
            }

            titleText.setText(getResources().getString(R.string.my_music_title_love));
            subtitleText.setText(getResources().getString(R.string.my_music_subtitle_love));

            stopServiceAndRefresh();
            // The list is cleared in place when it exists; it is created here only if loadData has
            // not run yet.
            if (favoriteRecords != null) {
                favoriteRecords.clear();
            } else {
                favoriteRecords = new ArrayList<>();
            }
            favoriteRecords.addAll(SongQueries.getLovedSongs());

            if (recentList != null && emptyView != null) {
                if (favoriteRecords.size() == 0) {
                    // 空
                    recentList.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recentList.setVisibility(View.VISIBLE);
                    // The adapter is redrawn only when there are loved songs; with none, the list
                    // is hidden, so stale rows are not visible.
                    if (favoritesAdapter != null) {
                        favoritesAdapter.notifyDataSetChanged();
                    }
                }
            }


            showPanel();
        }
    }

    /**
     * Plays the song in MainActivity's bottom player. Locked songs get a GetSongDialog that
     * animates out of the bottom player. For songs that can go to the pad, the unlock rule decides
     * between an interstitial ad (OpenSongAction opens the song afterwards) and opening
     * PadActivity at once.
     */
    private class PlaySongClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Any exception, such as one from a null song, is printed and ends the click with no
            // further action.
            try {
                boolean isNeedNewPopul = false;
                // The bottom player is read from MainActivity, so any other host activity makes
                // the click do nothing.
                if (MusicFragment.this.getActivity() == null
                        || !(MusicFragment.this.getActivity() instanceof MainActivity))
                    return;

                BottomView bottomPlayerView = ((MainActivity) MusicFragment.this.getActivity()).bottomPlayerView;
                if (bottomPlayerView == null) return;

                final Song song = bottomPlayerView.getSong();
                ((MainActivity) MusicFragment.this.getActivity()).refreshSongBookPage();

                // Logs a show event for the song under the NORMAL_SONG source before the branch is
                // chosen.
                DatabaseLogUtils.recordSongShow(song.getSongName(), "NORMAL_SONG",
                        song.getCategory(), true, false, false, false, false, false, false);

                if (song.canToPad()) {
                    // 没有解锁
                    isNeedNewPopul = App.instance.getUnlockMode() == 0 && !song.isInnerUnlock() ||

                            App.instance.getUnlockMode() == 1 && !App.isAbVariantThree()
                                    && song.getIsFree() != 2 && !song.getIsReward();


                    // false leads to the interstitial, whose OpenSongAction opens the song. true
                    // opens PadActivity directly with a slide-up transition and no ad.
                    if (!isNeedNewPopul) {
                        if (fullAdState == null) {
                            fullAdState = new InterstitialState();
                        }

                        // The same InterstitialState is reconfigured on each click with placement
                        // music_full and a fresh OpenSongAction for this song.
                        fullAdState.configure("music_full", false, new OpenSongAction(MusicFragment.this, song));
                        AdDisplayUtils.showFullAd(getActivity(), fullAdState);
                    } else {
                        if (MusicFragment.this.getActivity() != null) {
                            PadActivity.runOnUiWithSong(MusicFragment.this.getActivity(), song,
                                    "NORMAL_SONG");

                            if (MusicFragment.this.getActivity() != null) {
                                MusicFragment.this.getActivity().overridePendingTransition(R.anim.activity_in_from_bottom,
                                        R.anim.no_anim);
                            }
                        }
                    }

                } else {
                    // The start rectangle is the bottom player's bounds in window coordinates; for
                    // example, location (0, 1700) with size 1080x160 gives Rect(0, 1700, 1080,
                    // 1860).
                    Rect startRect = new Rect();
                    int[] location = new int[2];
                    // 获取View的坐标
                    bottomPlayerView.getLocationInWindow(location);
                    startRect = new Rect(location[0],
                            location[1], location[0]
                            + bottomPlayerView.getWidth(), location[1]
                            + bottomPlayerView.getHeight());

                    // This path is for songs where canToPad is false; the dialog gets the
                    // rectangle so it can open from the player's position.
                    GetSongDialog.startDialog(MusicFragment.this.getActivity(), song, startRect,
                            "NORMAL_SONG");

                    if (MusicFragment.this.getActivity() != null) {
                        MusicFragment.this.getActivity().overridePendingTransition(R.anim.dialog_in_from_bottom,
                                R.anim.no_anim);
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public View slidePanel;
    public ImageView menuButton;
    public View overlayView;

    @Override
    public final void loadData() {
        records.clear();
        List<Record> allRecords = SongQueries.getAllRecords();
        ArrayList<MyRecord> myRecords = new ArrayList<>();
        for (Record record : allRecords) {
            myRecords.add(new MyRecord(record));
        }

        records.addAll(myRecords);

        // With no recordings, a last-played song picks recordsEmptyView, and no song ever played
        // picks emptyHintView. For example, zero recordings plus one played song shows
        // recordsEmptyView.
        if (records.size() == 0) {
            recordsList.setVisibility(View.GONE);
            if (SongQueries.getLastPlayedSong() == null) {
                recordsEmptyView.setVisibility(View.GONE);
                emptyHintView.setVisibility(View.VISIBLE);
            } else {
                emptyHintView.setVisibility(View.GONE);
                recordsEmptyView.setVisibility(View.VISIBLE);
            }
        } else {
            recordsEmptyView.setVisibility(View.GONE);
            emptyHintView.setVisibility(View.GONE);
            recordsList.setVisibility(View.VISIBLE);
        }

        popupWindow = new MusicPopupWindow(getActivity());
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        recordsAdapter = new MyRecordsAdapter(records);

        // The record rows' buttons reach this fragment through the handler.
        recordsAdapter.recordClickListener = new RecordMoreClickHandler(this);
        recordsList.setAdapter(recordsAdapter);

        recentRecords = new ArrayList<>();
        recentRecords.clear();
        recentRecords.addAll(SongQueries.getRecentSongs());
        if (recentRecords.size() == 0) {
            recentList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            recentList.setVisibility(View.VISIBLE);
        }
        recentAdapter = new RecentPlayedAdapter(recentRecords);
        recentAdapter.songItemClickListener = new RecentItemClickHandler(this);

        recentAdapter.songActionListener = new RecentMoreClickHandler(this);

        /**************************************我的收藏的逻辑************************************************************/
        favoriteRecords = new ArrayList<>();
        favoriteRecords.clear();
        favoriteRecords.addAll(SongQueries.getLovedSongs());

        if (favoriteRecords.size() == 0) {
            recentList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            recentList.setVisibility(View.VISIBLE);
        }
        favoritesAdapter = new MyLoveAdapter(favoriteRecords);
        favoritesAdapter.itemClickListener = new LoveItemClickHandler(this);
    }

    /**
     * Skipped only when an animation is running, the panel is already closed and the fragment is
     * not visible to the user. For example, animating true, panelOpen false and isVisibleToUser
     * false does nothing. Otherwise it slides the panel from 0 to the screen width over 300 ms and
     * marks it GONE at the end.
     */
    public final void hidePanel() {
        if (!animating || panelOpen || isVisibleToUser) {
            if (overlayView != null) {
                overlayView.setVisibility(View.VISIBLE);
            }
            if (getActivity() != null) {
                Animator animator = ObjectAnimator.ofFloat(slidePanel, "translationX",
                        0, DensityUtils.getScreenWidth(getActivity()));
                animator.setDuration(300);
                // Set before start so that a showPanel call during the slide sees the animation in
                // progress.
                animating = true;
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animating = false;
                        panelOpen = false;
                        slidePanel.clearAnimation();
                        slidePanel.setVisibility(View.GONE);
                    }
                });
                animator.start();
            } else {
                // With no activity there is no screen width to animate to, so the panel jumps
                // straight to its closed state.
                animating = false;
                panelOpen = false;
                slidePanel.clearAnimation();
                slidePanel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * true from the start of a panel animation until its end callback; panelOpen changes only at
     * that end or on the no-activity path.
     */
    public boolean animating = false;
    public boolean panelOpen = false;

    /**
     * Blocked only when animating and panelOpen are both true. A panel that is already open and at
     * rest has animating false, so a second tab click replays the slide-in from the right edge.
     */
    public final void showPanel() {
        if (!animating || !panelOpen) {
            if (getActivity() != null) {
                Animator animator = ObjectAnimator.ofFloat(slidePanel, "translationX",
                        DensityUtils.getScreenWidth(getActivity()), 0);
                animator.setDuration(300);
                animating = true;
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        if (slidePanel != null) {
                            // Made visible at animation start, not earlier, so the panel first
                            // appears already shifted to the right.
                            slidePanel.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animating = false;
                        panelOpen = true;
                        slidePanel.clearAnimation();
                        if (overlayView != null) {
                            overlayView.setVisibility(View.GONE);
                        }
                    }
                });
                animator.start();
            } else {
                // Without an activity, the open state is applied at once with no animation.
                if (slidePanel != null) {
                    slidePanel.setVisibility(View.VISIBLE);
                }
                animating = false;
                panelOpen = true;
                slidePanel.clearAnimation();
                if (overlayView != null) {
                    overlayView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Needs recentRecords to exist, so loadData must have run. It re-queries recent songs and
     * redraws the adapter only when some exist, and otherwise hides the list behind the empty
     * view.
     */
    public final void refreshRecentList() {
        recentRecords.clear();
        recentRecords.addAll(SongQueries.getRecentSongs());
        if (recentRecords.size() == 0) {
            recentList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            recentList.setVisibility(View.VISIBLE);
            if (recentAdapter != null) {
                recentAdapter.notifyDataSetChanged();
            }
        }
    }

    public ImageView backgroundImage;
    public Toolbar toolbar;
    public Toolbar secondToolbar;

    /**
     * Uses the skin drawable skin_music_bg_2 as the screen background and hides the image when the
     * skin has none. It also re-skins the popup once it exists.
     */
    public final void updateSkinBackground() {
        if (backgroundImage != null) {
            Drawable backgroundDrawable =
                    SkinManager.getInstance().getDrawable("skin_music_bg_2", null);
            if (backgroundDrawable == null) {
                backgroundImage.setVisibility(View.GONE);
            } else {
                backgroundImage.setBackground(backgroundDrawable);
                backgroundImage.setVisibility(View.VISIBLE);
            }
        }
        // Update popup window if it exists
        if (popupWindow != null) {
            popupWindow.applySkin();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RenameEvent(RecordWrapper myRecord) {
        Objects.requireNonNull(myRecord);
        Record record = myRecord.record;

        RecordNameDialog.RecordNameParams params = new RecordNameDialog.RecordNameParams(getContext());
        params.name = record.getRecordName();
        params.callback = new RecordNameDialog.RecordNameCallback() {
            @Override
            public void onNameEntered(String inputName) {
                // Renaming also resets the creation time to now before the record is written back
                // with insertOrReplace.
                record.setCreateTime(new Date());
                record.setRecordName(inputName);
                GreenDaoManager.getInstance().getRecordDao().insertOrReplace(record);
                // This fragment also receives that RefreshEvent, so refreshEventListener reloads
                // records from the database after the write.
                EventBus.getDefault().post(new RefreshEvent());
                // Playback is stopped, cleared and paused before the rows are redrawn.
                RecordPlayer.getInstance().stopAndClear();
                RecordPlayer.getInstance().pausePlayback();
                recordsAdapter.notifyDataSetChanged();
            }
        };
        params.useTimestamp = false;

        new RecordNameDialog(params.context, params).show();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here, paired with unregister in onDestroy, means events can arrive before
        // the views exist.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateFileEvent(app.adcontroller.RecordHolder createFileEvent) {
        Objects.requireNonNull(createFileEvent);
        // The handler touches recordsList and the empty views, so it returns until the view has
        // been created.
        if (!isViewCreated) {
            return;
        }

        records.clear();
        List<Record> allRecords = SongQueries.getAllRecords();
        ArrayList<MyRecord> myRecords = new ArrayList<>();
        for (Record record : allRecords) {
            myRecords.add(new MyRecord(record));
        }

        records.addAll(myRecords);
        // Points the adapter back at the shared records list before redrawing.
        recordsAdapter.records = records;
        recordsAdapter.notifyDataSetChanged();

        if (records.size() == 0) {
            recordsList.setVisibility(View.GONE);
            if (SongQueries.getLastPlayedSong() == null) {
                recordsEmptyView.setVisibility(View.GONE);
                emptyHintView.setVisibility(View.VISIBLE);
            } else {
                emptyHintView.setVisibility(View.GONE);
                recordsEmptyView.setVisibility(View.VISIBLE);
            }
        } else {
            recordsEmptyView.setVisibility(View.GONE);
            emptyHintView.setVisibility(View.GONE);
            recordsList.setVisibility(View.VISIBLE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteFileEvent(RecordHolder deleteFileEvent) {
        // The record is removed from the database before the reload, so the refilled list no
        // longer contains it.
        GreenDaoManager.getInstance().getRecordDao().delete(deleteFileEvent.record);

        records.clear();
        List<Record> allRecords = SongQueries.getAllRecords();
        ArrayList<MyRecord> myRecords = new ArrayList<>();
        for (Record record : allRecords) {
            myRecords.add(new MyRecord(record));
        }

        // Playback is stopped and cleared before the list changes and is redrawn.
        RecordPlayer.getInstance().stopAndClear();
        records.addAll(myRecords);
        recordsAdapter.records = records;
        recordsAdapter.notifyDataSetChanged();

        if (records.size() == 0) {
            recordsList.setVisibility(View.GONE);
            if (SongQueries.getLastPlayedSong() == null) {
                recordsEmptyView.setVisibility(View.GONE);
                emptyHintView.setVisibility(View.VISIBLE);
            } else {
                emptyHintView.setVisibility(View.GONE);
                recordsEmptyView.setVisibility(View.VISIBLE);
            }
        } else {
            recordsEmptyView.setVisibility(View.GONE);
            emptyHintView.setVisibility(View.GONE);
            recordsList.setVisibility(View.VISIBLE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteRecentPlayedEvent(SongHolder recentPlayedEvent) {
        Song song = recentPlayedEvent.song;

        // 查询要删除的记录
        QueryBuilder<Recent> queryBuilder = GreenDaoManager.getInstance().getRecentDao().queryBuilder();
        queryBuilder.where(RecentDao.Properties.SongId.eq(song.getSongId()));
        // unique() gives the single matching row, or null when none matches.
        Recent recentToDelete = queryBuilder.unique();
        
        // 删除记录
        GreenDaoManager.getInstance().getRecentDao().delete(recentToDelete);
        
        // 通知数据更新
        EventBus.getDefault().post(new RefreshEvent());
        
        // 刷新列表
        refreshRecentList();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AdDisplayUtils.releaseFullAd(fullAdState);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        // The flag is a one-shot static set by PadActivity. It is cleared before the rate-dialog
        // check, so one set produces at most one dialog attempt.
        super.onResume();
        if (PadActivity.shouldShowRate) {
            PadActivity.shouldShowRate = false;
            if (RateV2Dialog.shouldShowRateDialog()) {
                RateV2Dialog.showRateDialog(getActivity());
            }
        }
        // With AB variant three, the interstitial state is released on every resume.
        if(App.isAbVariantThree())
        {
            AdDisplayUtils.releaseFullAd(fullAdState);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventListener(RefreshEvent refreshEvent) {
        // 当数据更新的时候
        records.clear();
        List<Record> allRecords = SongQueries.getAllRecords();
        ArrayList<MyRecord> myRecords = new ArrayList<>();
        for (Record record : allRecords) {
            myRecords.add(new MyRecord(record));
        }

        records.addAll(myRecords);

        recordsAdapter.notifyDataSetChanged();
    }

    /**
     * The adapters' listeners: each hands the row listeners this fragment, whose lists, dialogs
     * and ads they use.
     */
    public static final class RecordMoreClickHandler implements MyRecordsAdapter.OnRecordClickListener {
        public final MusicFragment fragment;

        public RecordMoreClickHandler(MusicFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Installed in loadData as recentAdapter.songItemClickListener.
     */
    public static final class RecentItemClickHandler implements RecentPlayedAdapter.OnSongItemClickListener {
        public final MusicFragment fragment;

        public RecentItemClickHandler(MusicFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Installed in loadData as recentAdapter.songActionListener.
     */
    public static final class RecentMoreClickHandler implements RecentPlayedAdapter.OnSongActionListener {
        public final MusicFragment fragment;

        public RecentMoreClickHandler(MusicFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Installed in loadData as favoritesAdapter.itemClickListener.
     */
    public static final class LoveItemClickHandler implements MyLoveAdapter.OnItemClickListener {
        public final MusicFragment fragment;

        public LoveItemClickHandler(MusicFragment fragment) {
            this.fragment = fragment;
        }
    }
}
