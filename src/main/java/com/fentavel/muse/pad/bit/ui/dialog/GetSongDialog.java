/*
 * Shows a full-screen song card where the user can preview, unlock and download a song before
 * opening it in PadActivity. bindViews reads the song, the source rectangle and the page name from
 * the intent that startDialog builds. It wires every button and animates a cover from the tapped
 * position into the card; onBackPressed plays the reverse. How a song is unlocked (rewarded ad,
 * subscription purchase or plain download) depends on App.isAbVariantThree, resolveSampleBucket
 * and the song's isFree and isReward values. A finished download arrives as a SongSelection
 * EventBus event, which saves the song through GreenDao and opens the pad screen.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import app.ads3.PaidEventAction;

import app.callbacks.AdRevenueTask;
import app.callbacks.AdCloseCallback;

import app.skin.SkinManager;

import app.ad.nativead.CallbackRouter;
import app.ad.nativead.NativeAdWrapper;
import app.adapter.HourCallbacks;
import app.ads.callbacks.AdDisplayUtils;
import app.ads.state.RewardedAdState;
import app.database.GreenDaoManager;
import app.download.model.DownloadTaskListener;
import app.download.model.JobHolder;
import app.download.model.SongDownloadJob;
import app.stat.EventReporter;
import app.util.DensityUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import player.SongSelection;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.impl.o00O0OOO_2;
import com.applovin.impl.vu;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action3;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.ui.common.BaseBillingActivity;
import com.fentavel.muse.pad.bit.utils.AbTestUtils;
import com.fentavel.muse.pad.bit.utils.ClickDebounce;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;
import com.fentavel.muse.pad.bit.utils.SenseConfigManager;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.SongPaths;
import com.fentavel.muse.pad.bit.utils.SubscriptionNavigator;
import com.fentavel.muse.pad.bit.utils.beans.StartPageStyle;
import com.fentavel.muse.pad.bit.utils.billing.BillingTimeUnit;
import com.fentavel.muse.pad.bit.utils.download.beans.DownloadMessage;
import com.fentavel.muse.pad.bit.utils.download.utils.DownloadUtils;
import com.fentavel.muse.pad.bit.view.BtnPlayView;
import com.fentavel.muse.pad.bit.view.CoverView;
import com.fentavel.muse.pad.bit.view.ZzHorizontalProgressBar;
import com.ironsource.sdk.mediation.R;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetSongDialog extends BaseBillingActivity {
    public static final int FLAG_NONE = 0x0;
    /**
     * The song this card is about. bindViews sets it from the "key_song" extra, and onEvent
     * replaces it with the event's copy once the download completes.
     */
    public Song song;
    /**
     * Written only by networkReceiver and starts as false, so every click handler treats the
     * device as offline until a connectivity broadcast has arrived.
     */
    public boolean isNetworkConnected;
    /**
     * Screen rectangle of the cover that was tapped, taken from the "key_rect" extra. animCover
     * starts at this position and size.
     */
    public Rect sourceRect;
    /**
     * On-screen bounds of coverView, filled in once layout completes. It starts as an empty Rect
     * rather than null, which is what onBackPressed tests to choose the animated exit.
     */
    public Rect targetRect = new Rect();
    public CoverView coverView;
    public ImageView difficultyIcon;
    public View adsButton;
    public View vipButton;
    public View closeButton;
    public View infoTitleView;
    public String fromPage;
    public View rewardLayout;
    public View downloadButton;
    public View downloadPrompt;
    public View downloadingView;
    public ZzHorizontalProgressBar progressBar;
    public TextView progressText;
    public ActionDialog rewardDialog;
    public CoverView animCover;
    public CardView infoCard;
    public View infoView;
    public RewardedAdState adsHelper;
    public LottieAnimationView subLottieA;
    public LottieAnimationView subLottieB;
    /**
     * The download job for this song. It is either found among the running jobs in bindViews or
     * created in downloadSong, and onDestroy cancels its message jobs.
     */
    public SongDownloadJob downloadTask;
    /**
     * One JobHolder for each job DownloadUtils held when initData ran; downloadListener is
     * attached to each of them. onDestroy sets this list to null.
     */
    public ArrayList<JobHolder> pendingTasks = new ArrayList<>();
    /**
     * Maps a job name to the listener this dialog put into that job's pendingJobs, so the same
     * object can later be removed by reference. onDestroy sets this map to null.
     */
    public HashMap<String, Action3> listenerMap = new HashMap<>();

    /**
     * Set by the VIP button outside variant three. onResume reads it to report S_REWARD_VIP_GET,
     * then clears it.
     */
    public boolean vipClicked = false;
    /**
     * Set by the info title button outside variant three. onResume prefers it over vipClicked and
     * reports S_REWARD_VIP_GET2.
     */
    public boolean vipClickedAlt = false;
    /**
     * Keeps the unlock record in onActivityResult to one entry per dialog instance, even if that
     * result arrives more than once.
     */
    public boolean hasLoggedUnlock;

    public View contentView;
    public BtnPlayView playButton;
    /**
     * Preview player. The play button makes a fresh one on each start after releasing the old one,
     * and onDestroy releases whichever is held last.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Subscription of an earlier preview load. It is disposed before a new load starts so two
     * loads do not run at once.
     */
    public Disposable playDisposable;
    public PaidEventAction billingCallback = new PaidEventAction(this, 1);


    /**
     * Opens the dialog as its own activity. The three extra keys must match the ones bindViews
     * reads back: "key_song", "key_rect" and "key_page".
     */
    public static void startDialog(Activity activity, Song song, Rect rect,String fromPage) {
        Intent it = new Intent(activity,GetSongDialog.class);
        it.putExtra("key_song",song);
        it.putExtra("key_rect",rect);
        it.putExtra("key_page",fromPage);
        activity.startActivity(it);
    }

    @Override
    public final boolean isCreatorScreen() {
        return true;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_getsong;
    }

    @Override
    public final void onBeforeInit() {
        // Turns off the default open transition, so the cover animation started in bindViews is
        // the only visible entrance.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void initData() {

        // Does nothing until a song is present; song is set from the intent in bindViews.
        if (song == null) {
            return;
        }

        // Wraps every job DownloadUtils currently holds, not only this song's job, so progress of
        // any running download reaches downloadListener.
        for (SongDownloadJob downloadTask : DownloadUtils.getInstance().tasks) {
            JobHolder dt = new JobHolder(downloadTask);
            pendingTasks.add(dt);
        }

        // Before attaching, this pass removes any listener the map already records under the same
        // job name. That keeps a listener added earlier from staying in the job next to the new
        // one.
        for (JobHolder dt : pendingTasks) {
            Action3 runnableBeans = listenerMap.get(dt.job.name);
            if (runnableBeans != null) {
                dt.job.pendingJobs.remove(runnableBeans);
                listenerMap.remove(dt.job.name);
            }
        }

        // Attaches the single shared downloadListener to each wrapped job and records it under the
        // job name, so downloadSong and a later initData pass can find it again.
        for (int i = 0; i < pendingTasks.size(); i++) {
            JobHolder dt = pendingTasks.get(i);
            dt.job.pendingJobs.add(downloadListener);
            listenerMap.put(dt.job.name, downloadListener);
        }
    }

    /**
     * Created once per dialog. Every job gets the same instance, which lets initData remove it
     * with pendingJobs.remove by object reference.
     */
    public DownloadProgressAction downloadListener = new DownloadProgressAction(this);

    @Override
    public final void bindViews() {
        EventReporter.reportEventWithTwoParams("normal_page", "home_page",
                "home_page_pop", "interaction", "display");

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // From Android 13 a dynamically registered receiver has to declare whether it is exported,
        // so the flag is passed only on that level and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(networkReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(networkReceiver, filter);
        }
        // Registers for onEvent. onDestroy unregisters, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        song = (Song) getIntent().getSerializableExtra("key_song");
        // Without a song there is nothing to show. The dialog leaves through onBackPressed and
        // returns before any view lookup or listener wiring.
        if (song == null) {
            onBackPressed();
            return;
        }
        sourceRect = getIntent().getParcelableExtra("key_rect");
        fromPage = getIntent().getStringExtra("key_page");

        // For a song that is not owned yet, this picks up a download already running under the
        // same song id string. downloadSong then re-adds that job instead of creating a second one
        // for the same song.
        if (song != null && !song.getHasGetSong()) {
            // look up a download already running for this song
            String songId = String.valueOf(song.getSongId());
            SongDownloadJob runningTask = null;
            for (SongDownloadJob task : DownloadUtils.getInstance().tasks) {
                if (task.name.equals(songId)) {
                    runningTask = task;
                    break;
                }
            }
            downloadTask = runningTask;
        }

        // Sets up the dialog that each handler shows when it finds the device offline; its two
        // actions are defined below.
        ActionDialog.ActionParams actionParams = new ActionDialog.ActionParams(this);
        // Runs when rewardDialog's secondary action fires and repeats the unlock decision. Under
        // variant three it either downloads or marks the song owned and downloaded before opening
        // it. Otherwise the branch order matters: sample bucket 1 wins first, then reward songs
        // with isFree 0 or any isFree 2 song, then the locked isFree 0 panel. Only after those
        // come free songs and the isFree 1 panel.
        actionParams.secondaryAction = new Action0() {

            @Override
            public void call() {
                if (App.isAbVariantThree()) {
                    if (song.needToDownload()) {
                        downloadSong(song);
                    } else {
                        song.setHasGetSong(true);
                        song.setHasDownload(true);
                        GreenDaoManager.getInstance().getSongDao().insertOrReplace(song);
                        EventReporter.reportEventWithTwoParams("normal_page", "drum_pad_enter",
                                song.getSongName(), "interaction", "display");
                        PadActivity.runOnUiWithSong(GetSongDialog.this, song, fromPage);
                        overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
                        finish();
                    }
                } else {
                    if (song.needToDownload()) {
                        downloadSong(song);
                    } else {
                        if (App.instance.resolveSampleBucket() == 1) {
                            song.setHasGetSong(true);
                            GreenDaoManager.getInstance().getSongDao().insertOrReplace(song);
                            EventReporter.reportEventWithTwoParams("normal_page", "drum_pad_enter",
                                    song.getSongName(), "interaction", "display");
                            PadActivity.runOnUiWithSong(GetSongDialog.this, song, fromPage);
                            overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
                            finish();
                        } else if (song.getIsReward() && (song.getIsFree() == 0)
                                || (song.getIsFree() == 2)) {
                            song.setHasGetSong(true);
                            GreenDaoManager.getInstance().getSongDao().insertOrReplace(song);
                            EventReporter.reportEventWithTwoParams("normal_page", "drum_pad_enter",
                                    song.getSongName(), "interaction", "display");
                            PadActivity.runOnUiWithSong(GetSongDialog.this, song, fromPage);
                            overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
                            finish();
                        } else if (song.getIsFree() == 0 && !song.getIsReward()) {
                            // The views are looked up further down in bindViews, so each one is
                            // checked for null before it is changed.
                            if (downloadButton != null && downloadingView != null
                                    && downloadPrompt != null && rewardLayout != null
                                    && infoTitleView != null) {
                                downloadPrompt.setVisibility(View.VISIBLE);
                                downloadButton.setVisibility(View.GONE);
                                downloadingView.setVisibility(View.GONE);
                                rewardLayout.setVisibility(View.VISIBLE);
                                infoTitleView.setVisibility(View.GONE);
                            }
                        } else if (song.isFreeSong()) {
                            EventReporter.reportEventWithTwoParams("normal_page", "drum_pad_enter",
                                    song.getSongName(), "interaction", "display");
                            PadActivity.runOnUiWithSong(GetSongDialog.this, song, fromPage);
                            overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
                            finish();
                        } else if (song.getIsFree() == 1) {
                            if (downloadButton != null && downloadingView != null
                                    && downloadPrompt != null && rewardLayout != null
                                    && infoTitleView != null) {
                                downloadPrompt.setVisibility(View.VISIBLE);
                                downloadButton.setVisibility(View.GONE);
                                downloadingView.setVisibility(View.GONE);
                                rewardLayout.setVisibility(View.GONE);
                                infoTitleView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        };
        // The primary action only resets the card from the downloading view back to the prompt.
        actionParams.primaryAction = new Action0() {

            @Override
            public void call() {
                if (downloadPrompt != null && downloadingView != null) {
                    downloadPrompt.setVisibility(View.VISIBLE);
                    downloadingView.setVisibility(View.GONE);
                }
            }
        };
        rewardDialog = new ActionDialog(actionParams.context, actionParams);
        coverView = findViewById(R.id.cover_view);
        difficultyIcon = findViewById(R.id.iv_difficulty);
        adsButton = findViewById(R.id.btn_ad);
        vipButton = findViewById(R.id.btn_vip);
        closeButton = findViewById(R.id.btnClose);
        infoTitleView = findViewById(R.id.fl_lock_train);
        rewardLayout = findViewById(R.id.rl_reward);
        downloadButton = findViewById(R.id.btn_download);
        downloadPrompt = findViewById(R.id.ll_try);
        downloadingView = findViewById(R.id.rl_down);
        progressText = findViewById(R.id.tv_load_percent);
        animCover = findViewById(R.id.anim_cover);
        infoCard = findViewById(R.id.cv_info);
        infoView = findViewById(R.id.cl_song_info);
        contentView = findViewById(R.id.cl_content);
        subLottieA = findViewById(R.id.sub_lottie_a);
        subLottieB = findViewById(R.id.sub_lottie_b);
        // Both Lottie views start with the bundled animation and image folder. A non-default skin
        // replaces them with its own JSON when SkinManager has the bytes.
        subLottieA.setAnimation("btnToSub/btn_sub.json");
        subLottieA.setImageAssetsFolder("btnToSub/images");
        subLottieB.setAnimation("btnToSub/btn_sub.json");
        subLottieB.setImageAssetsFolder("btnToSub/images");
        if (!SkinManager.getInstance().usingDefault) {
            byte[] bytes = SkinManager.getInstance().getRawBytes("sub/sub", ".json");
            if (bytes != null) {
                // Each view gets its own ByteArrayInputStream, since one stream can be read only
                // once.
                subLottieA.setAnimation(new ByteArrayInputStream(bytes), null);
                subLottieB.setAnimation(new ByteArrayInputStream(bytes), null);
                subLottieA.setImageAssetDelegate(new NativeAdWrapper(this));
                subLottieB.setImageAssetDelegate(new androidx.activity.result.OooO0OO_2(this));
            }
        }

        playButton = findViewById(R.id.btn_play);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap while playing stops the preview, restores the cover picture and
                // detaches the player.
                if (playButton.isPlaying()) {
                    playButton.setPlaying(false);
                    playButton.stop();
                    playButton.showPicture();
                    playButton.setPlayer(null);
                } else {

                    MainActivity mainActivity = MainActivity.instance;
                    if (mainActivity != null) {
                        mainActivity.refreshSongBookPage();
                    }

                    // A preview that is still getting ready ignores further taps, so no second
                    // player is created.
                    if (playButton.isReadying()) {
                        return;
                    }

                    DatabaseLogUtils.recordSongShow(song.getSongName(),
                            fromPage, song.getCategory(), false, true,
                            false, false, false,
                            false, false);

                    String audioUrl = song.getAudioUrl();
                    BtnPlayView playButton = GetSongDialog.this.playButton;
                    playButton.showProgress();

                    // A new MediaPlayer is created on every start. The previous one is released
                    // first, and onDestroy releases the one held last.
                    if (mediaPlayer != null) {
                        try {
                            mediaPlayer.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.reset();
                    if (playDisposable != null && !playDisposable.isDisposed()) {
                        playDisposable.dispose();
                        playDisposable = null;
                    }
                    // The audio URL is handled by LoadImageEvent on the io scheduler, and the
                    // result is delivered to SongUrlObserver on the main thread.
                    Observable.create(new LoadImageEvent(GetSongDialog.this, audioUrl))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SongUrlObserver(GetSongDialog.this));

                    // The boolean tells whether the dialog was opened from the "FOR_YOU_SONG"
                    // page.
                    AbTestUtils.logSongEvent(1, "FOR_YOU_SONG".equals(fromPage));
                }
            }
        });

        progressBar = findViewById(R.id.progress_bar);
        // With the default skin the bar uses resource colors. Otherwise the skin's named colors
        // are used, with the same resources as fallbacks.
        if (SkinManager.getInstance().usingDefault) {
            progressBar.setBgColor(getResources().getColor(R.color.song_progress_bg));
            progressBar.setProgressColor(getResources().getColor(R.color.song_progress));
        } else {
            progressBar.setBgColor(SkinManager.getInstance().getColor("skin_get_song_progress_color_1",
                    getResources().getColor(R.color.song_progress_bg)));
            progressBar.setProgressColor(SkinManager.getInstance().getColor("skin_get_song_progress_color_2",
                    getResources().getColor(R.color.song_progress)));
        }

        // Sets the first panel state for sample bucket 0 only; other buckets keep the layout's own
        // visibility. isFree 0 shows the reward panel, and any other value shows the info title.
        if (App.instance.resolveSampleBucket() == 0) {
            if (song.getIsFree() == 0) {
                rewardLayout.setVisibility(View.VISIBLE);
                infoTitleView.setVisibility(View.GONE);
                downloadButton.setVisibility(View.GONE);
            } else {
                rewardLayout.setVisibility(View.GONE);
                infoTitleView.setVisibility(View.VISIBLE);
                downloadButton.setVisibility(View.GONE);
            }

            // The && pair binds first. Variant three, isFree 2, a reward song or a free song
            // replaces either panel with the plain download button. For example, isFree 1, not a
            // reward song, not free and not variant three keeps the info title and reports
            // S_REWARD_SHOW2.
            if (App.isAbVariantThree() || song.getIsFree() == 2 || App.instance.resolveSampleBucket() == 0 && song.getIsReward() || song.isFreeSong()) {
                rewardLayout.setVisibility(View.GONE);
                infoTitleView.setVisibility(View.GONE);
                downloadButton.setVisibility(View.VISIBLE);
                EventReporter.reportEvent("S_REWARD_DOWNLOAD_SHOW");
            } else {
                if (song.getIsFree() == 0) {
                    EventReporter.reportEvent("S_REWARD_SHOW");
                } else {
                    EventReporter.reportEvent("S_REWARD_SHOW2");
                }
            }
        }

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == null) return;
                EventReporter.reportEvent("S_REWARD_DOWNLOAD_CLICK");
                // When offline, the handler shows rewardDialog instead; that dialog's secondary
                // action repeats this decision.
                if (isNetworkConnected) {
                    if (song.needToDownload()) {
                        downloadSong(song);
                    } else {
                        // Free songs open without being marked owned. Any other song is saved as
                        // owned and downloaded before the pad opens.
                        if (!song.isFreeSong()) {
                            song.setHasGetSong(true);
                            song.setHasDownload(true);
                            GreenDaoManager.getInstance().getSongDao().insertOrReplace(song);
                        }
                        EventReporter.reportEventWithTwoParams("normal_page", "drum_pad_enter",
                                song.getSongName(), "interaction", "display");
                        PadActivity.runOnUiWithSong(GetSongDialog.this, song, fromPage);
                        overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
                        finish();
                    }
                } else {
                    rewardDialog.show();
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        vipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Under variant three this button acts as a download button. A song that still
                // needs files but is already owned opens directly; an unowned one starts the
                // download.
                if (App.isAbVariantThree()) {
                    if (isNetworkConnected) {
                        if (song.needToDownload()) {
                            if (song.getHasGetSong()) {
                                EventReporter.reportEventWithTwoParams("normal_page", "drum_pad_enter",
                                        song.getSongName(), "interaction", "display");
                                PadActivity.runOnUiWithSong(GetSongDialog.this, song, fromPage);
                                overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
                                finish();
                            } else {
                                downloadSong(song);
                            }
                        } else {
                            song.setHasGetSong(true);
                            song.setHasDownload(true);
                            GreenDaoManager.getInstance().getSongDao().insertOrReplace(song);
                            EventReporter.reportEventWithTwoParams("normal_page", "drum_pad_enter",
                                    song.getSongName(), "interaction", "display");
                            PadActivity.runOnUiWithSong(GetSongDialog.this, song, fromPage);
                            overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
                            finish();
                        }
                    } else {
                        rewardDialog.show();
                    }

                } else {
                    EventReporter.reportEventWithTwoParams("normal_page", "home_page",
                            "home_page_pop_sub", "interaction", "click");
                    EventReporter.reportEventWithTwoParams("normal_page", "home_page_pop_sub",
                            song.getSongName(), "interaction", "click");

                    // Clears the "first_comein" preference whenever this subscription path is
                    // taken.
                    SharedPrefs.getInstance().putBoolean("first_comein", false);

                    DatabaseLogUtils.recordSongShow(song.getSongName(),
                            fromPage, song.getCategory(), false, false,
                            false, true, false,
                            false, false);

                    EventReporter.reportEvent("S_REWARD_VIP_CLICK");
                    // onResume reads this flag to report whether the user came back from the
                    // subscription path.
                    vipClicked = true;
                    // Billing for pro users needs billingInitialized. If it is not set, billing is
                    // started again and the user is asked to tap once more; nothing is bought on
                    // that tap.
                    if (UserManager.getInstance().isProUser()) {
                        if (!GetSongDialog.this.billingInitialized) {
                            EventReporter.reportEvent("S_REWARD_SUB_CLICK");
                            EventReporter.reportEvent("S_SUB_CLICK");
                            // billing not ready yet: set it up and ask the user to retry
                            initBilling("S_REWARD_SUB", "sub", GetSongDialog.this, vu.OooO0o, billingCallback);
                            Toast.makeText(GetSongDialog.this, "Billing System is busy, Please wait a moment.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        startPurchase(GetSongDialog.this, "unlock_song_pro", BillingTimeUnit.yearly);
                    } else {
                        // Users for whom isProUser is false are sent to the subscription page,
                        // opened for a result.
                        SubscriptionNavigator.openSubscribePageForResult(GetSongDialog.this, "S_REWARD_SUB", "unlock_song_pro", StartPageStyle.PAGE_STYLE_INNER);
                    }

                }
            }
        });

        infoTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same decision as the VIP button, with two differences: an owned song that still
                // needs files opens without the drum_pad_enter report, and a first unlock also
                // reports the home_page click.
                if (App.isAbVariantThree()) {
                    if (isNetworkConnected) {
                        if (song.needToDownload()) {
                            if (song.getHasGetSong()) {
                                PadActivity.runOnUiWithSong(GetSongDialog.this, song, fromPage);
                                overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
                                finish();
                            } else {
                                downloadSong(song);
                            }
                        } else {
                            song.setHasGetSong(true);
                            song.setHasDownload(true);
                            GreenDaoManager.getInstance().getSongDao().insertOrReplace(song);
                            EventReporter.reportEventWithTwoParams("normal_page", "home_page",
                                    "drum_pad_enter", "interaction", "click");
                            EventReporter.reportEventWithTwoParams("normal_page", "drum_pad_enter",
                                    song.getSongName(), "interaction", "display");
                            PadActivity.runOnUiWithSong(GetSongDialog.this, song, fromPage);
                            overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
                            finish();
                        }
                    } else {
                        rewardDialog.show();
                    }

                } else {
                    EventReporter.reportEventWithTwoParams("normal_page", "home_page",
                            "home_page_pop_sub", "interaction", "click");
                    EventReporter.reportEventWithTwoParams("normal_page", "home_page_pop_sub",
                            song.getSongName(), "interaction", "click");

                    SharedPrefs.getInstance().putBoolean("first_comein", false);

                    DatabaseLogUtils.recordSongShow(song.getSongName(),
                            fromPage, song.getCategory(), false, false,
                            false, true, false,
                            false, false);

                    EventReporter.reportEvent("S_REWARD_VIP_CLICK2");
                    // Sets the alternate flag, which onResume reports as S_REWARD_VIP_GET2.
                    vipClickedAlt = true;
                    if (UserManager.getInstance().isProUser()) {
                        // Unlike the VIP button, these two events are reported on every pro-user
                        // tap, not only when billing is not ready yet.
                        EventReporter.reportEvent("S_REWARD_SUB_CLICK");
                        EventReporter.reportEvent("S_SUB_CLICK");
                        // billing not ready yet: set it up and ask the user to retry
                        if (!GetSongDialog.this.billingInitialized) {
                            initBilling("S_REWARD_SUB", "sub", GetSongDialog.this, o00O0OOO_2.OooO0oO, billingCallback);
                            Toast.makeText(GetSongDialog.this, "Billing System is busy, Please wait a moment.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        startPurchase(GetSongDialog.this, "unlock_song_pro", BillingTimeUnit.yearly);
                    } else {
                        SubscriptionNavigator.openSubscribePageForResult(GetSongDialog.this, "S_REWARD_SUB", "unlock_song_pro", StartPageStyle.PAGE_STYLE_INNER);
                    }

                }

            }
        });

        adsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the same view id within 1000 ms are dropped, so a double tap cannot
                // start two ads.
                if (v != null && ClickDebounce.isRepeatedKey(v.getId(), 1000L)) return;
                // Stops any running preview before the ad plays.
                if (playButton != null) {
                    playButton.setPlaying(false);
                    playButton.stop();
                    playButton.showPicture();
                }
                if (song == null) return;
                DatabaseLogUtils.recordSongShow(song.getSongName(),
                        fromPage, song.getCategory(), false, false,
                        true, false, false,
                        false, false);

                EventReporter.reportEventWithTwoParams("normal_page", "home_page",
                        "home_page_pop_ads", "interaction", "click");
                EventReporter.reportEventWithTwoParams("normal_page", "home_page_pop_ads",
                        song.getSongName(), "interaction", "click");
                EventReporter.reportEvent("S_REWARD_ADS_CLICK");
                // Owned songs do nothing here; the ad path is only for songs not yet unlocked.
                if (!song.getHasGetSong()) {
                    if (isNetworkConnected) {
                        boolean isNeedUpdate = SenseConfigManager.getInstance().shouldFetchSenseConfig();
                        if (isNeedUpdate) {
                            SenseConfigManager.getInstance().fetchSenseConfig();
                        }

                        // A song that needs files starts downloading before the ad shows, so the
                        // download runs while the ad plays.
                        if (song.needToDownload()) {
                            downloadSong(song);
                        }

                        // The ad state is created once and reused. Its callbacks are set again on
                        // every tap before AdDisplayUtils shows the ad.
                        if (adsHelper == null) {
                            adsHelper = new RewardedAdState();
                        }
                        adsHelper.configure(new CallbackRouter(GetSongDialog.this, 3), new AdCloseCallback(GetSongDialog.this),
                                new AdRevenueTask(GetSongDialog.this, 2));
                        AdDisplayUtils.showRewardedAd(GetSongDialog.this, adsHelper);
                    } else {
                        rewardDialog.show();
                    }
                }
            }
        });

        coverView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself first, so the entrance animation runs only on the first layout
                // pass.
                coverView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                final int[] location = new int[2];
                coverView.getLocationOnScreen(location);
                infoCard.setVisibility(View.GONE);
                infoView.setVisibility(View.GONE);
                // Turns the on-screen position into the card's target bounds. For example,
                // location (60, 400) with a 300×300 cover gives Rect(60, 400, 360, 700).
                targetRect = new Rect(location[0], location[1],
                        location[0] + coverView.getWidth(), location[1] + coverView.getHeight());

                ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
                // The animator goes from 0 to 1 over 200 ms; BoundsAnimatorUpdateListener gets
                // each update.
                animator.addUpdateListener(new BoundsAnimatorUpdateListener(GetSongDialog.this));

                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        try {
                            // Once the cover lands, the real card contents appear and the moving
                            // copy is hidden.
                            infoCard.setVisibility(View.VISIBLE);
                            infoView.setVisibility(View.VISIBLE);
                            animCover.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

                animator.setDuration(200L);
                animator.start();
            }
        });


        coverView.setSrcPath(song.getImageUrl());
        // Difficulty 0 loads the medium icon, 1 the hard icon, and any other value the easy icon.
        if (song.getDifficulty() == 0) {
            com.bumptech.glide.Glide.with(this).load(R.mipmap.difficulty_medium).into(difficultyIcon);
        } else if (song.getDifficulty() == 1) {
            com.bumptech.glide.Glide.with(this).load(R.mipmap.difficulty_hard).into(difficultyIcon);
        } else {
            com.bumptech.glide.Glide.with(this).load(R.mipmap.difficulty_easy).into(difficultyIcon);
        }

        final Window window = getWindow();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The window fills the screen and has a transparent background, so the activity looks like
        // an overlay above the page that opened it.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        animCover.setSrcPath(song.getImageUrl());
        // The moving cover starts exactly over the tapped cover, using sourceRect's left and top
        // as translation and its width and height as size.
        animCover.setTranslationX(sourceRect.left);
        animCover.setTranslationY(sourceRect.top);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) animCover.getLayoutParams();
        layoutParams2.width = sourceRect.width();
        layoutParams2.height = sourceRect.height();
        animCover.setLayoutParams(layoutParams2);

        ViewGroup.LayoutParams contentParams = contentView.getLayoutParams();
        // The content height follows the screen width minus 48 dp. For example, a 1080 px wide
        // screen at density 3 gives 1080 − 144 = 936 px.
        contentParams.height = App.screenWidth - DensityUtils.dpToPx(this, 48.0F);
        contentView.setLayoutParams(contentParams);

        // Billing starts as soon as the views are wired, so a later purchase tap usually finds it
        // ready. The click handlers start it again if it is not.
        initBilling("S_REWARD_SUB", "sub", this, HourCallbacks.actionCallback, billingCallback);
    }

    public BroadcastReceiver networkReceiver = new BroadcastReceiver() {

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Sets the flag from the active network when each broadcast arrives. No active network
            // counts as disconnected.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null) {
                if (netInfo.isConnected()) {
                    isNetworkConnected = true;
                } else {
                    isNetworkConnected = false;
                }
            } else {
                isNetworkConnected = false;
            }
        }
    };

    public final void downloadSong(final Song song) {
        // Returns without action once the activity is closing, so no job or listener is added for
        // a card that is going away.
        if (isDestroyed() || isFinishing()) return;
        DatabaseLogUtils.recordSongShow(song.getSongName(),
                fromPage, song.getCategory(), false, false,
                false, false, false,
                false, true);

        EventReporter.reportEventWithTwoParams("normal_page", "home_page",
                "home_page_download", "interaction", "click");
        EventReporter.reportEventWithTwoParams("normal_page", "home_page_download",
                song.getSongName(), "interaction", "click");
        // Switches the card from the prompt to the progress view before the job is queued.
        downloadPrompt.setVisibility(View.GONE);
        downloadingView.setVisibility(View.VISIBLE);
        // A new job holds one DownloadMessage built from the song id, the pads URL and the zip
        // path from SongPaths. It is queued first, and downloadListener is attached and recorded
        // afterwards.
        if (downloadTask == null) {
            ArrayList<DownloadMessage> downloadMessageArrayList = new ArrayList<>();
            downloadMessageArrayList.add(new DownloadMessage(String.valueOf(song.getSongId()), song.getPadsUrl(),
                    SongPaths.getZipPath(this, song)));
            downloadTask = new SongDownloadJob(String.valueOf(song.getSongId()), downloadMessageArrayList, song);
            DownloadUtils.getInstance().addTask(downloadTask);
            downloadTask.pendingJobs.add(downloadListener);
            // After onDestroy sets listenerMap to null, the job is still queued but the listener
            // is not recorded.
            if (listenerMap != null) {
                listenerMap.put(downloadTask.name, downloadListener);
            }
        } else {
            // An existing job, from bindViews or an earlier call, is handed to addTask again
            // instead of creating a second one.
            DownloadUtils.getInstance().addTask(downloadTask);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 8229 under variant three changes the card. It shows the download
        // button in place of both unlock panels and records the unlock once.
        if (requestCode == 8229 &&
                App.isAbVariantThree()) {
            if (rewardLayout != null && infoTitleView != null && downloadButton != null) {
                rewardLayout.setVisibility(View.GONE);
                infoTitleView.setVisibility(View.GONE);
                downloadButton.setVisibility(View.VISIBLE);
            }
            if (song != null && !hasLoggedUnlock) {
                DatabaseLogUtils.recordSongShow(song.getSongName(),
                        fromPage, song.getCategory(), false, false,
                        false, false, true,
                        false, false);
                hasLoggedUnlock = true;
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // targetRect starts as an empty Rect and is only replaced, so the animated exit runs
        // unless it has been set to null elsewhere.
        if (targetRect != null) {
            infoCard.setVisibility(View.GONE);
            infoView.setVisibility(View.GONE);
            // Reverses the entrance: the real card is hidden and the moving cover shown again,
            // then a 200 ms animator drives BoundsAnimatorListener, with CoverExitAnimListener
            // attached.
            animCover.setVisibility(View.VISIBLE);
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.addUpdateListener(new BoundsAnimatorListener(this));

            animator.addListener(new CoverExitAnimListener(this));
            animator.setDuration(200L);
            animator.start();
        } else {
            // Without a target rectangle the dialog closes at once and slides out to the bottom.
            super.onBackPressed();
            overridePendingTransition(R.anim.no_anim, R.anim.dialog_out_to_bottom);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            // Errors from releasing billing are printed and ignored, so the rest of the teardown
            // still runs.
            releaseBilling(GetSongDialog.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cancels each message job of this dialog's download. Jobs for other songs that only carry
        // downloadListener keep their entries.
        if (downloadTask != null) {
            ArrayList<DownloadTaskListener> dtls = downloadTask.messageJobs;
            for (DownloadTaskListener bean : dtls) {
                bean.cancel();
            }
        }
        super.onDestroy();
        AdDisplayUtils.releaseRewardedAd(adsHelper);
        // Paired with the registration in bindViews.
        if (networkReceiver != null) unregisterReceiver(networkReceiver);
        EventBus.getDefault().unregister(this);

        if (playButton != null) {
            playButton.setPlaying(false);
            playButton.stop();
            playButton.showPicture();
        }

        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The collections are cleared and set to null. downloadSong checks listenerMap for null
        // because of this.
        pendingTasks.clear();
        pendingTasks = null;
        listenerMap.clear();
        listenerMap = null;

    }

    /**
     * Delivered on the main thread. Only events for the same song id as this card act, compared
     * with equals on the id objects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SongSelection songSelection) {
        if (songSelection.selected && songSelection.song.getSongId().equals(song.getSongId())) {
            // A selected event means the download is complete. The bar jumps to 100%, the event's
            // song replaces the field and is marked downloaded.
            progressText.setText("100%");
            progressBar.setProgress(100);
            song = songSelection.song;
            song.setHasDownload(true);
            // Unlock statistics are reported only for variant three, isFree 2 or free songs; the
            // "FOR_YOU_SONG" page also gets its own event.
            if (App.isAbVariantThree() || song.getIsFree() == 2 || song.isFreeSong()) {
                AbTestUtils.logSongEvent(3, "FOR_YOU_SONG".equals(fromPage));
                EventReporter.reportEvent("S_UNLOCK_SONG");
                if ("FOR_YOU_SONG".equals(fromPage)) {
                    EventReporter.reportEvent("S_UNLOCK_FORYOU_SONG");
                }
            }
            GreenDaoManager.getInstance().getSongDao().insertOrReplace(song);
            // Bucket 0 opens the pad for reward songs, variant three or isFree 2, saving the song
            // as owned and refreshing the main lists first. Bucket 1 does the same for any song.
            // Free songs open without being marked owned. In every other case the card stays open.
            if (App.instance.resolveSampleBucket() == 0 && (song.getIsReward() || App.isAbVariantThree() || song.getIsFree() == 2)) {
                song.setHasGetSong(true);
                GreenDaoManager.getInstance().getSongDao().insertOrReplace(song);
                MainActivity mainActivity = MainActivity.instance;
                if (mainActivity != null) {
                    mainActivity.refreshSongLists(false);
                }
                EventReporter.reportEventWithTwoParams("normal_page", "drum_pad_enter",
                        song.getSongName(), "interaction", "display");
                PadActivity.runOnUiWithSong(GetSongDialog.this, song, fromPage);
                overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
                finish();
            } else if (App.instance.resolveSampleBucket() == 1) {
                song.setHasGetSong(true);
                GreenDaoManager.getInstance().getSongDao().insertOrReplace(song);
                MainActivity mainActivity = MainActivity.instance;
                if (mainActivity != null) {
                    mainActivity.refreshSongLists(false);
                }
                EventReporter.reportEventWithTwoParams("normal_page", "drum_pad_enter",
                        song.getSongName(), "interaction", "display");
                PadActivity.runOnUiWithSong(GetSongDialog.this, song, fromPage);
                overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
                finish();
            } else if (song.isFreeSong()) {
                MainActivity mainActivity = MainActivity.instance;
                if (mainActivity != null) {
                    mainActivity.refreshSongLists(false);
                }
                EventReporter.reportEventWithTwoParams("normal_page", "drum_pad_enter",
                        song.getSongName(), "interaction", "display");
                PadActivity.runOnUiWithSong(GetSongDialog.this, song, fromPage);
                overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.no_anim);
                finish();
            }
        } else if (songSelection.song.getSongId().equals(song.getSongId())) {
            // Reached for an event for this song that is not selected.
            rewardDialog.show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Under variant three, coming back to the card releases the rewarded ad. It also reports
        // which subscription button led away, with the alternate flag checked first.
        if (App.isAbVariantThree()) {
            AdDisplayUtils.releaseRewardedAd(adsHelper);

            if (vipClickedAlt) {
                EventReporter.reportEvent("S_REWARD_VIP_GET2");
            } else if (vipClicked) {
                EventReporter.reportEvent("S_REWARD_VIP_GET");
            }
        }
        // Both flags are cleared on every resume, so a click is reported at most on the first
        // resume after it.
        vipClickedAlt = false;
        vipClicked = false;
    }

}
