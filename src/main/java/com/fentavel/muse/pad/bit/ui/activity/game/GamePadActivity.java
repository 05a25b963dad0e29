/*
 * Runs one pad game level described by a Game passed in the intent. onActivityCreate sizes the
 * artwork and wires the controls. It then calls showGameState, which picks a task by the game's
 * download status and posts it, with the given Action0, to the main-thread handler. Media players
 * in soundPlayers, a single-thread executor, Rx disposables, a progress animator, a SoundPool hit
 * sound and an ad state are shared fields that onDestroy tears down. onPause, onResume and
 * onDestroy skip their own work when mForPoxy is set.
 */
package com.fentavel.muse.pad.bit.ui.activity.game;

import app.util.DensityUtils;

import app.transform.DispatchingClickListener;

import app.listener.DownloadEventReporter;

import app.core.util.GuideAnimationAction;
import app.core.util.PreparedPlayerListener;
import app.core.util.GuideShowAction;
import app.core.util.GameLessonDownloadTask;
import app.core.util.NoOpClickListener;
import app.core.util.GameLessonFetchTask;
import app.core.util.GameDownloadClickListener;
import app.core.util.GameAudioFetchTask;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.applovin.impl.lt;
import com.applovin.impl.o0000oo_2;
import com.applovin.impl.sdk.ad.OooO00o_2;
import com.fentavel.muse.pad.bit.greendao.Game;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.utils.PadBackgroundView;
import com.fentavel.muse.pad.bit.utils.ActivityInitializer;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.SongPaths;
import com.fentavel.muse.pad.bit.utils.ToolbarHelper;
import com.fentavel.muse.pad.bit.utils.LanguageUtils;
import com.fentavel.muse.pad.bit.view.gameLesson.PadItem;
import com.fentavel.muse.pad.bit.view.guide.GuideView;
import com.ironsource.sdk.mediation.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import events.ActionEvent;

import app.ui.dialog.StarResultDialog;

import app.ads.callbacks.AdDisplayUtils;

import app.ads.state.InterstitialState;

import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import app.stat.EventReporter;

import org.apache.commons.base.BaseActivity;

public class GamePadActivity extends BaseActivity {
    /**
     * Set when this screen only stands in for another; its lifecycle hooks then do nothing.
     */
    public boolean mForPoxy;


    public static final int DEFAULT_VALUE = 0;

    public View loadingView;
    public View errorView;
    public View dimView;
    public ImageView playButton;
    public View hintView;
    public TextView songNameView;
    public SeekBar seekBar;
    public PadItem padItem;
    public PadBackgroundView backgroundView;
    /**
     * A single worker thread; shutdownNow in onDestroy interrupts any running job and drops the
     * queued ones.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(1);
    /**
     * Players keyed by an Integer index; pauseAllPlayers rewinds the ones playing, and onDestroy
     * releases every one and empties the map.
     */
    public HashMap<Integer, MediaPlayer> soundPlayers = new HashMap<>();
    public ArrayList<Disposable> disposables = new ArrayList<>();
    public ImageView coverImage;
    public ImageView bottomImage;
    public int position;
    public int downloadStatus;
    public ArrayList pendingItems = new ArrayList<>();
    public boolean hasStarted = false;
    public GuideView guideView;
    public SoundPool soundPool;
    public int soundId;

    public StarResultDialog resultDialog;
    public InterstitialState fullAdState;

    public ValueAnimator progressAnimator;

    /**
     * Bound to the main looper, so posted tasks run on the UI thread; onDestroy clears every
     * callback still queued.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final void showGameState(Game data, int downloadStatus, boolean isLoading, Action0 onComplete) {
        // With isLoading set, the loading view and dim overlay are shown and any earlier error is
        // hidden; with it clear, the visible state is left as it is.
        if (isLoading) {
            loadingView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            dimView.setVisibility(View.VISIBLE);
        }

        // A null game stops here; the error view only appears on a loading pass, so a non-loading
        // call with no data changes nothing.
        if (data == null) {
            if (isLoading) {
                errorView.setVisibility(View.VISIBLE);
            }
            return;
        }

        // Status values 0 to 3 each choose their own task, which is posted rather than run, so it
        // starts after this call returns; any other status does nothing and onComplete is never
        // passed on.
        switch (downloadStatus) {
            case 0:
                mainHandler.post(new GameLessonDownloadTask(this, data, isLoading, onComplete));
                break;
            case 1:
                mainHandler.post(new GameAudioFetchTask(this, data, isLoading, onComplete));
                break;
            case 2:
                mainHandler.post(new o0000oo_2(this, isLoading, data, onComplete));
                break;
            case 3:
                mainHandler.post(new GameLessonFetchTask(this, data, isLoading, onComplete));
                break;
            default:
                break;
        }
    }

    @Override
    public final void beforeSuperOnCreate(Bundle savedInstanceState) {
        super.beforeSuperOnCreate(savedInstanceState);
        // The theme is set here, ahead of setContentView in onActivityCreate, so the layout is
        // inflated with it.
        setTheme(R.style.AppTheme_GamePad);
        hideSystemUi();
        ActivityInitializer.init(this);
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        LanguageUtils.applyLanguage(this);
        setContentView(R.layout.activity_game_pad);

        Toolbar toolbar = findViewById(R.id.toolbar);
        ToolbarHelper.setupToolbar(this, toolbar);
        playButton = findViewById(R.id.btn_game_play);
        songNameView = findViewById(R.id.song_name);
        TextView titleView = findViewById(io.bidmachine.R.id.title);
        seekBar = findViewById(R.id.seekbar);
        padItem = findViewById(R.id.pad_item);
        backgroundView = findViewById(R.id.pad_background);
        dimView = findViewById(R.id.dim_view);
        dimView.setOnClickListener(NoOpClickListener.INSTANCE);
        loadingView = findViewById(R.id.loading_game);
        errorView = findViewById(R.id.error_view);
        hintView = findViewById(R.id.btn_hint);
        coverImage = findViewById(R.id.top_cover);
        bottomImage = findViewById(R.id.bottom_image);
        guideView = findViewById(R.id.guide_view_pad);

        // The artwork keeps a fixed ratio to the screen width: on a screen 1080 pixels wide, the
        // cover becomes 1080 × 408 and the bottom image 1080 × 444, because the int cast drops the
        // fractions.
        ViewGroup.LayoutParams coverParams = coverImage.getLayoutParams();
        coverParams.width = DensityUtils.getScreenWidth(this);
        coverParams.height = (int) (coverParams.width * 0.37777779f);
        coverImage.setLayoutParams(coverParams);

        ViewGroup.LayoutParams bottomParams = bottomImage.getLayoutParams();
        bottomParams.width = DensityUtils.getScreenWidth(this);
        // Uses the cover's width, which equals the screen width set just above.
        bottomParams.height = (int) (coverParams.width * 0.41111112f);
        bottomImage.setLayoutParams(bottomParams);

        if (backgroundView != null) {
            backgroundView.changeColor(2);
            backgroundView.invalidate();
        }

        seekBar.setOnClickListener(NoOpClickListener.INSTANCE);
        findViewById(R.id.btnClose).setOnClickListener(new lt(this, 2));

        // Without a Game extra the screen backs out at once, posting an ActionEvent with the
        // position (1 if that extra is absent too) and skipping all setup below, including the
        // sound pool.
        Game gameData = (Game) getIntent().getSerializableExtra("key_game");
        position = getIntent().getIntExtra("key_position", 1);
        if (gameData == null) {
            backPressed();
            return;
        }

        downloadStatus = gameData.getDownloadStatus(this);
        Game nextGame = (Game) getIntent().getSerializableExtra("key_next_game");
        // Positions are zero-based, so position 0 is shown as "1" in the title format.
        titleView.setText(String.format(getString(R.string.game_level_title), (position + 1) + ""));
        songNameView.setText(gameData.getSongName());

        playButton.setOnClickListener(new DispatchingClickListener(this, 1));

        DownloadEventReporter.bindTouchListener(hintView);
        hintView.setOnClickListener(new GameDownloadClickListener(this, gameData, nextGame));
        // The first pass runs with isLoading true, so the loading view and dim overlay cover the
        // pad while the status-specific task runs.
        showGameState(gameData, downloadStatus, true, new OooO00o_2(this, nextGame));

        // The download event is reported for every status except 2; the enter event below is
        // reported on every path that gets past the null check.
        if (downloadStatus != 2) {
            EventReporter.reportEvent("S_GAME_DOWNLOAD");
        }

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF333333")));
        // At most one stream plays the hit sound at a time; the id from load is kept so that
        // onDestroy can stop it.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        soundId = soundPool.load(this, R.raw.game_pad_hit, 1);

        EventReporter.reportEvent("S_GAME_ENTER");

        // The guide is offered only on the first level and only once: the flag is saved as soon as
        // the listeners are attached, not when the guide ends, so leaving midway still counts as
        // shown.
        if (position == 0 && !SharedPrefs.getInstance().getBoolean("key_has_show_game_play_view_guide_48", false)) {
            if (padItem != null) {
                padItem.setFirstStepGuideListener(new GuideShowAction(this));
                padItem.setSecondStepGuideListener(new GuideAnimationAction(this));
            }
            SharedPrefs.getInstance().putBoolean("key_has_show_game_play_view_guide_48", true);
        } else {
            guideView.setVisibility(View.GONE);
        }
    }

    public final void preloadSounds(List<Integer> data, long songId, Action0 onComplete) throws Exception {
        for (Integer idx : data) {
            // Files are named by idx + 1, zero-padded to two digits: idx 0 reads "01.opus", idx 9
            // reads "10.opus" and idx 99 reads "100.opus".
            int index = idx + 1;
            String fileName = (index < 10 ? "0" : "") + index;
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(SongPaths.getGameDirectory(this, songId) + File.separator + fileName + ".opus");
                player.setOnPreparedListener(new PreparedPlayerListener(this, idx, player, data, onComplete));
                player.setOnErrorListener(new ErrorSuppressingListener());
                // prepare() is synchronous, so each file loads before the loop moves on; a failure
                // releases this player and rethrows, so the remaining indexes are not tried.
                player.prepare();
            } catch (Exception e) {
                player.release();
                throw e;
            }
        }
    }

    public final void hideSystemUi() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Asks for sticky immersive full screen, with navigation hidden and the layout drawn
        // behind the bars; onResume calls this again, since the bars can return while the screen
        // is in the background.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, which lets content extend into a cutout
        // on the short edges.
        window.getAttributes().layoutInDisplayCutoutMode = 1;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (mForPoxy) {
            return;
        }

        for (MediaPlayer player : soundPlayers.values()) {
            player.release();
        }
        soundPlayers.clear();

        // Listeners are removed before end(), because end() would otherwise fire their end
        // callbacks after the screen is gone.
        if (progressAnimator != null) {
            progressAnimator.removeAllListeners();
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.end();
            progressAnimator = null;
        }

        if (executor != null) {
            try {
                executor.shutdownNow();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Only subscriptions not already disposed get disposed; the list itself is not cleared.
        for (Disposable disposable : disposables) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        if (mainHandler != null) {
            // A null token removes every pending post, including any showGameState task that
            // hasn't run yet.
            mainHandler.removeCallbacksAndMessages(null);
        }

        if (padItem != null) {
            padItem.release();
        }

        if (soundPool != null) {
            try {
                // Stop and release share one try, so a failure in stop also skips release, and the
                // error is only logged.
                soundPool.stop(soundId);
                soundPool.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Called whether or not an ad was shown; fullAdState is handed over as it stands, even if
        // null.
        AdDisplayUtils.releaseFullAd(fullAdState);
    }

    @Override
    public final void onPause() {
        super.onPause();

        if (mForPoxy) {
            return;
        }

        // Ends the animation without letting its listeners react, but keeps the reference, so
        // onDestroy handles it again.
        if (progressAnimator != null) {
            progressAnimator.removeAllListeners();
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.end();
        }
        pauseAllPlayers();
        padItem.pause();
    }


    public final void pauseAllPlayers() {
        if(soundPlayers==null){
            return;
        }
        for (MediaPlayer player : soundPlayers.values()) {
            // Only players currently playing are touched; each is rewound to 0 before pausing, so
            // the next start plays from the beginning.
            if (player.isPlaying()) {
                player.seekTo(0);
                player.pause();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (mForPoxy) {
            return;
        }

        hideSystemUi();

        // The pad starts only if it hasn't started yet and the dim overlay shown during loading is
        // gone; pending items are then cleared.
        if (!hasStarted && dimView.getVisibility() == View.GONE) {
            padItem.start(false);
            pendingItems.clear();

        }
    }

    @Override
    public final void backPressed() {
        super.backPressed();
        // Posts an ActionEvent with this level's position after the base back handling has run.
        EventBus.getDefault().post(new ActionEvent(position, -1, 2));
    }
}
