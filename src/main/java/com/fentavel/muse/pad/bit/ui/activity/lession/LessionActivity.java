package com.fentavel.muse.pad.bit.ui.activity.lession;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Lession;
import com.fentavel.muse.pad.bit.greendao.LessionDao;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.utils.PadBackgroundView;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.ui.dialog.LessonResultDialog;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.view.SwitchView;
import com.fentavel.muse.pad.bit.view.ZzHorizontalProgressBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.ad.nativead.AdPlatformRunnable;
import app.ads.state.InterstitialState;
import app.database.GreenDaoManager;
import org.greenrobot.greendao.query.QueryBuilder;
import app.stat.EventReporter;

/**
 * The lesson player. It plays one lesson of a song on the song's 24 pads, 12 per page, the A/B
 * switch choosing the page: the pads of each step light up, the user taps them in time (or
 * listens to the lesson played by itself), each tap is scored against the beat, and the end of
 * the lesson shows the star result. Results go back to the lesson list: 8739 after a finished
 * lesson, 8740 to go on to the next lesson, 8738 to leave the lessons.
 */
public class LessionActivity extends BaseActivity {
    public static final int DEFAULT = 0;
    public static final int REQUEST_CODE = 8737;
    public static final String KEY_SONG = "key_song";
    public static final String KEY_LESSION_ID = "key_lession_id";
    public static final String KEY_SELECTED_LESSION_ID = "key_selected_lession_id";
    public static final String KEY_SELECTED_INDEX = "key_selected_index";
    public static final String KEY_HAS_SHOW_PREVIEW = "key_has_show_lession_preview";

    public Song song;
    public Lession currentLession;
    public Lession nextLession;
    /**
     * The list index of the next lesson, -1 when this is the last one.
     */
    public int nextLessonPosition = -1;
    /**
     * The lesson whose guide flag the pads set on the first tap; the lesson being played.
     */
    public Lession lessionRecord;

    public PadItem padItem;
    public PadItem padItemA;
    public PadItem padItemB;
    public PadBackgroundView backgroundView;
    public ZzHorizontalProgressBar progressBar;
    public SwitchView colorSwitch;
    public ImageView iconImage;
    public ImageView listenImage;
    public View listenButton;
    public View nextButton;
    public View finishButton;
    public View closeButton;
    public View tutorialGroup;
    public LottieAnimationView lottieView;
    public Animator clickAnimator;
    public LessonResultDialog guideDialog;
    public InterstitialState fullScreenAd;

    public SoundPool soundPool;
    public final HashMap<Integer, Integer> soundIds = new HashMap<>();
    public final HashMap<Integer, Integer> streamIds = new HashMap<>();
    public final ArrayList<Integer> playedStreams = new ArrayList<>();
    public final HashMap<Integer, MediaPlayer> mediaPlayers = new HashMap<>();
    /**
     * One timing score per tap of the current run.
     */
    public final List<Integer> scores = new ArrayList<>();
    public boolean lessonComplete = false;
    public boolean likeUserLogged = false;

    /**
     * Opens the lesson fromLessionId of song. selectedLessionId is the lesson after it and
     * selectedIndex that lesson's place in the list, -1 when there is none.
     */
    public static void launch(Activity activity, Song song, Long fromLessionId, Long selectedLessionId, int selectedIndex) {
        Intent intent = new Intent(activity, LessionActivity.class);
        intent.putExtra(KEY_SONG, song);
        intent.putExtra(KEY_LESSION_ID, fromLessionId == null ? -1L : fromLessionId);
        intent.putExtra(KEY_SELECTED_LESSION_ID, selectedLessionId == null ? -1L : selectedLessionId);
        intent.putExtra(KEY_SELECTED_INDEX, selectedIndex);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_lession;
    }

    @Override
    public final boolean isCreatorScreen() {
        return true;
    }

    @Override
    public final void bindViews() {
        song = (Song) getIntent().getSerializableExtra(KEY_SONG);
        backgroundView = findViewById(R.id.pad_background);
        padItemA = findViewById(R.id.pad_item_a);
        padItemB = findViewById(R.id.pad_item_b);
        progressBar = findViewById(R.id.v_progress_bar);
        colorSwitch = findViewById(R.id.switch_view);
        iconImage = findViewById(R.id.ic_play);
        listenImage = iconImage;
        listenButton = findViewById(R.id.btn_listen);
        nextButton = findViewById(R.id.btn_next);
        finishButton = findViewById(R.id.btn_finish);
        closeButton = findViewById(R.id.btnClose);
        tutorialGroup = findViewById(R.id.tutorial_group);
        lottieView = findViewById(R.id.lottie_tutorial);
        clickAnimator = ObjectAnimator.ofFloat(progressBar, "scaleY", 1f, 1.6f, 1f).setDuration(150);

        listenButton.setOnClickListener(new PadListenClickListener(this));
        finishButton.setOnClickListener(new LessionFinishClickListener(this));
        closeButton.setOnClickListener(new PadBackClickListener(this));
        nextButton.setOnClickListener(v -> {
            EventReporter.reportEventWithTwoParams("normal_page", "tutorial_pad", "start", "interaction", "click");
            nextButton.setVisibility(View.GONE);
            stopAllSounds();
            padItem.start(false);
        });
        colorSwitch.setOnClickCheckedListener(() -> {
            EventReporter.reportEvent("S_PLAY_AB");
            showPage(colorSwitch.isChecked());
        });
    }

    @Override
    public final void initData() {
        if (song == null || !loadLessions()) {
            finish();
            return;
        }
        EventReporter.reportEventWithTwoParams("normal_page", "tutorial_pad", "page", "interaction", "display");
        TextView titleView = findViewById(R.id.lession_list_item_title);
        TextView subtitleView = findViewById(R.id.lession_list_item_subtitle);
        titleView.setText(song.getSongName());
        subtitleView.setText("LESSION " + currentLession.getSort());

        loadSounds();
        List<String> colors = new ArrayList<>();
        if (!TextUtils.isEmpty(song.getPadsColors())) {
            colors.addAll(Arrays.asList(song.getPadsColors().split(",")));
        }
        while (colors.size() < 24) {
            colors.add("red");
        }
        LessionProgressCallback callback = new LessionProgressCallback(this);
        int interval = Math.max(1, (int) currentLession.getIntervel());
        padItemA.setLesson(interval, currentLession);
        padItemB.setLesson(interval, currentLession);
        padItemA.init(colors.subList(0, 12), false, backgroundView, callback);
        padItemB.init(colors.subList(12, 24), true, null, callback);
        showPage(false);
        // A lesson that starts on a pad of the second page flips the switch once the pads exist.
        if (startsOnPageB()) {
            App.postDelayedUi(new AdPlatformRunnable(this, 2), 500);
        }

        if (!SharedPrefs.getInstance().getBoolean(KEY_HAS_SHOW_PREVIEW, false)) {
            SharedPrefs.getInstance().putBoolean(KEY_HAS_SHOW_PREVIEW, true);
            LessionPreviewDialog previewDialog = new LessionPreviewDialog(this);
            previewDialog.setOnDismissListener(new DismissAction(this, 0));
            previewDialog.show();
        } else {
            nextButton.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the lesson to play and the one after it from the database.
     */
    public final boolean loadLessions() {
        long lessionId = getIntent().getLongExtra(KEY_LESSION_ID, -1L);
        long nextId = getIntent().getLongExtra(KEY_SELECTED_LESSION_ID, -1L);
        nextLessonPosition = getIntent().getIntExtra(KEY_SELECTED_INDEX, -1);
        QueryBuilder<Lession> lessionQuery = GreenDaoManager.getInstance().getLessionDao().queryBuilder();
        lessionQuery.where(LessionDao.Properties.SongId.eq(song.getSongId()));
        lessionQuery.orderAsc(LessionDao.Properties.Sort);
        for (Lession lession : lessionQuery.list()) {
            if (lession.getId() == lessionId) {
                currentLession = lession;
            } else if (nextLessonPosition != -1 && lession.getId() == nextId) {
                nextLession = lession;
            }
        }
        lessionRecord = currentLession;
        return currentLession != null && currentLession.getPads() != null && !currentLession.getPads().isEmpty();
    }

    public final boolean startsOnPageB() {
        try {
            return Integer.parseInt(currentLession.getPads().get(0).getPadIndex()) >= 12;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Pad sounds are the song's files 01.wav to 24.wav, keyed by pad index 0 to 23. Large files
     * play through a MediaPlayer, which falls back to the SoundPool if it fails.
     */
    public final void loadSounds() {
        soundPool = new SoundPool(12, AudioManager.STREAM_MUSIC, 0);
        for (int i = 1; i <= 24; i++) {
            String path = song.getLocalSongUrl() + File.separator + (i < 10 ? "0" + i : String.valueOf(i)) + ".wav";
            File file = new File(path);
            if (!file.exists()) {
                continue;
            }
            int key = i - 1;
            if (file.length() > 1024 * 1024) {
                MediaPlayer player = new MediaPlayer();
                try {
                    player.setDataSource(path);
                    player.setOnErrorListener(new SoundLoadErrorListener(this, key, path));
                    player.prepare();
                    mediaPlayers.put(key, player);
                    continue;
                } catch (Exception e) {
                    player.release();
                    mediaPlayers.remove(key);
                }
            }
            soundIds.put(key, soundPool.load(path, 1));
        }
    }

    /**
     * Shows pads 13 to 24 when checked, pads 1 to 12 otherwise; the shown page takes the taps.
     * The other page stays laid out (invisible), as its pads take their size from its own.
     */
    public final void showPage(boolean second) {
        PadItem hidden = second ? padItemA : padItemB;
        padItem = second ? padItemB : padItemA;
        hidden.pause();
        hidden.setVisibility(View.INVISIBLE);
        padItem.setVisibility(View.VISIBLE);
        padItem.start(false);
    }

    /**
     * Ends a listening run or a finished lesson: no step waits for a tap any more.
     */
    public final void stopPlaying() {
        if (padItemA != null) {
            padItemA.pause();
        }
        if (padItemB != null) {
            padItemB.pause();
        }
    }

    public final void stopAllSounds() {
        if (soundPool != null) {
            for (Integer streamId : playedStreams) {
                soundPool.stop(streamId);
            }
        }
        playedStreams.clear();
        streamIds.clear();
        for (MediaPlayer player : mediaPlayers.values()) {
            try {
                if (player.isPlaying()) {
                    player.pause();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Counts each finished song and lesson pair once, as the lesson list counts plays.
     */
    public final void logTutorialFinish(long songId, long lessionId) {
        String key = "key_has_log_tutorial_finish" + songId + lessionId;
        if (!SharedPrefs.getInstance().getBoolean(key, false)) {
            int sum = SharedPrefs.getInstance().getInt("key_tutorial_finish_sum", 0) + 1;
            SharedPrefs.getInstance().putInt("key_tutorial_finish_sum", sum);
            EventReporter.reportEventWithParam("S_PAD_TUTORIAL_FINISH", "s_pad_tutorial_finish_sum", String.valueOf(sum));
            SharedPrefs.getInstance().putBoolean(key, true);
        }
    }

    /**
     * Plays the lesson again from its first step.
     */
    public final void retryLesson() {
        EventReporter.reportEventWithTwoParams("normal_page", "tutorial_pad_achieve", "retry", "interaction", "click");
        lessonComplete = false;
        scores.clear();
        stopAllSounds();
        padItem.start(false);
    }

    /**
     * The result is in: the list reloads its scores when this screen closes.
     */
    public final void onResultShown() {
        setResult(8739);
    }

    public final void nextLesson() {
        setResult(8740);
        finish();
    }

    public final void backToList() {
        setResult(8739);
        finish();
    }

    public final void backPressed() {
        if (lessonComplete) {
            setResult(8739);
        }
        finish();
        overridePendingTransition(R.anim.appear_from_top, R.anim.disappear_to_bottom);
    }

    @Override
    public final void onBackPressed() {
        backPressed();
    }

    @Override
    public final void onPause() {
        super.onPause();
        stopAllSounds();
    }

    @Override
    public final void onDestroy() {
        if (guideDialog != null) {
            guideDialog.dismissIfAlive();
        }
        if (padItemA != null) {
            padItemA.release();
        }
        if (padItemB != null) {
            padItemB.release();
        }
        for (MediaPlayer player : mediaPlayers.values()) {
            player.release();
        }
        mediaPlayers.clear();
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        super.onDestroy();
    }
}
