package com.fentavel.muse.pad.bit.ui.activity.lession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.MotionEvent;
import android.widget.TextView;

import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Lession;
import com.fentavel.muse.pad.bit.greendao.LessionDao;
import com.fentavel.muse.pad.bit.greendao.Pad;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.ui.dialog.LessonResultDialog;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;
import com.fentavel.muse.pad.bit.utils.AdConfig2;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;

import app.database.GreenDaoManager;

@RunWith(RobolectricTestRunner.class)
// The pads time each tap with System.currentTimeMillis: instrumented, it reads the looper's clock.
@Config(instrumentedPackages = "com.fentavel.muse.pad.bit.ui.activity.lession")
public class LessonTest {
    /** Lesson 1 of the bundled song: 90 beats a minute, a step every 4 units of 60000 / 360 ms. */
    private static final long BEAT = 664;

    private Song song;
    private Activity pad;

    @Before
    public void bundledSong() {
        // Process-wide singletons: each test opens its own database and preferences.
        GreenDaoManager.instance = null;
        SharedPrefs.instance = null;
        // The bundled song, inserted as the first-run guide inserts it.
        Song.insertInnerSong(RuntimeEnvironment.getApplication(), null);
        song = GreenDaoManager.getInstance().getSongDao().load(29L);
        pad = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void defaultVariant() {
        AdConfig2.abVariant = 0;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps each lit pad of a step as a finger does, one step every gap ms, until the lesson ends. */
    private static void play(LessionActivity lesson, long gap) {
        // Taps fall on the clock every gap ms (dispatching a tap itself moves the clock a frame).
        for (long next = SystemClock.uptimeMillis(), end = next + gap * 20; !lesson.lessonComplete; next += gap) {
            assertTrue(next < end);
            idle(next - SystemClock.uptimeMillis());
            List<PadView> lit = new ArrayList<>();
            for (int i = 0; i < lesson.padItem.getChildCount(); i++) {
                PadView padView = (PadView) lesson.padItem.getChildAt(i);
                if (padView.getStatus() == PadView.PLAYING) {
                    lit.add(padView);
                }
            }
            for (PadView padView : lit) {
                for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                            action, padView.getLeft() + 2, padView.getTop() + 2, 0);
                    lesson.padItem.dispatchTouchEvent(event);
                    event.recycle();
                }
            }
        }
    }

    /**
     * From the pad screen's tutorial runnable the list shows the song's lessons, only the first
     * open; the first, played on the beat, ends in the result dialog, its score stays in the lesson
     * table and the list, and the result's next button opens the next lesson. The song book's
     * recent lessons row then lists the song and opens its lessons again.
     */
    @Test
    public void lessonFromTheListIsPlayedScoredAndKept() throws InterruptedException {
        AdConfig2.abVariant = 1;
        new StartLessionListRunnable(pad, 29L, "Hip-Hop Sea", "").run();
        LessionListActivity list = Robolectric.buildActivity(LessionListActivity.class,
                shadowOf(pad).getNextStartedActivity()).setup().get();
        idle(100);
        assertEquals(2, list.lessions.size());
        assertFalse(list.lessions.get(1).getCanPlay());
        // A lesson card is as high as its content, not the whole list.
        ViewGroup card = (ViewGroup) list.lessionRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(card.getChildAt(card.getChildCount() - 1).getBottom(), card.getHeight());

        list.lessionRecyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.btn_play_container).performClick();
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        LessionActivity lesson = Robolectric.buildActivity(LessionActivity.class, started.intent).setup().get();
        idle(600);
        // The first-run preview is closed as a user closes it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_preview_image).performClick();
        lesson.nextButton.performClick();
        play(lesson, BEAT);

        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result instanceof LessonResultDialog && result.isShowing());
        // On the beat scores near full marks (a tap may land a frame off the beat).
        String shown = ((TextView) result.findViewById(R.id.tv_percent)).getText().toString();
        int score = Integer.parseInt(shown.replace(" %", ""));
        assertTrue(shown, score >= 95);
        GreenDaoManager.getInstance().getSession().clear();
        LessionDao dao = GreenDaoManager.getInstance().getLessionDao();
        assertEquals(score, dao.load(list.lessions.get(0).getId()).getScore());

        // The result's next button: the list opens the now unlocked second lesson.
        result.findViewById(R.id.bt_next).performClick();
        shadowOf(list).receiveResult(started.intent, shadowOf(lesson).getResultCode(), null);
        assertEquals(score, list.lessions.get(0).getScore());
        assertTrue(list.lessions.get(1).getCanPlay());
        assertEquals((long) list.lessions.get(1).getId(), shadowOf(list).getNextStartedActivityForResult()
                .intent.getLongExtra(LessionActivity.KEY_LESSION_ID, 0L));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.songBookTab.performClick();
        SongBookFragment book = (SongBookFragment) main.fragmentList.get(1);
        for (int i = 0; i < 100 && book.recentSongs.isEmpty(); i++) {
            Thread.sleep(20);
            idle(20);
        }
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        book.recentRecycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        book.recentRecycler.layout(0, 0, 1080, 400);
        book.recentRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_content).performClick();
        assertEquals(29L, shadowOf(main).getNextStartedActivity().getLongExtra("key_song", 0L));
    }

    /**
     * Each tap scores how near it falls to its beat: half a beat late is worth half. A run worse
     * than the stored one leaves the best score in the table. The lesson is played on the second
     * page of pads.
     */
    @Test
    public void lateTapsScoreLessAndTheBestScoreStays() {
        LessionDao dao = GreenDaoManager.getInstance().getLessionDao();
        List<Lession> lessions = dao.queryBuilder().where(LessionDao.Properties.SongId.eq(29L))
                .orderAsc(LessionDao.Properties.Sort).list();
        // Lesson 2, the last, is on pads 13 to 24: its screen flips the A/B switch to them.
        Lession second = lessions.get(1);
        second.setScore(80);
        dao.update(second);
        SharedPrefs.getInstance().putBoolean(LessionActivity.KEY_HAS_SHOW_PREVIEW, true);

        LessionActivity.launch(pad, song, second.getId(), null, -1);
        LessionActivity lesson = Robolectric.buildActivity(LessionActivity.class,
                shadowOf(pad).getNextStartedActivityForResult().intent).setup().get();
        idle(600);
        assertTrue(lesson.colorSwitch.isChecked());
        // Six taps: the first scores 100, the five after it about 50 each, (100 + 250) / 6 = 58.
        play(lesson, BEAT * 3 / 2);

        Dialog result = ShadowDialog.getLatestDialog();
        String shown = ((TextView) result.findViewById(R.id.tv_percent)).getText().toString();
        int score = Integer.parseInt(shown.replace(" %", ""));
        assertTrue(shown, score >= 55 && score <= 58);
        GreenDaoManager.getInstance().getSession().clear();
        assertEquals(80, dao.load(second.getId()).getScore());
    }

    /** A lesson whose pads all start together is a single step: its screen opens and one tap of those pads ends it. */
    @Test
    public void aLessonOfOneStepIsPlayedToItsResult() {
        LessionActivity lesson = firstLessonKeeping((first, step) -> step.getStart() == first.getPads().get(0).getStart());
        play(lesson, BEAT);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LessonResultDialog);
    }

    /**
     * The first lesson's screen, the first-run preview already seen, with the lesson ending on its
     * last pads: the silent end step (a pad "undefined" one beat after them) taken out.
     */
    private LessionActivity firstLessonEndingOnItsPads() {
        return firstLessonKeeping((first, step) -> !"undefined".equals(step.getPadIndex()));
    }

    /** The first lesson's screen, the first-run preview already seen, with only the steps kept that pass keep. */
    private LessionActivity firstLessonKeeping(BiPredicate<Lession, Pad> keep) {
        LessionDao dao = GreenDaoManager.getInstance().getLessionDao();
        Lession first = dao.queryBuilder().where(LessionDao.Properties.SongId.eq(29L))
                .orderAsc(LessionDao.Properties.Sort).list().get(0);
        List<Pad> played = new ArrayList<>();
        for (Pad step : first.getPads()) {
            if (keep.test(first, step)) {
                played.add(step);
            }
        }
        first.setPads(played);
        dao.update(first);
        SharedPrefs.getInstance().putBoolean(LessionActivity.KEY_HAS_SHOW_PREVIEW, true);
        LessionActivity.launch(pad, song, first.getId(), null, -1);
        LessionActivity lesson = Robolectric.buildActivity(LessionActivity.class,
                shadowOf(pad).getNextStartedActivityForResult().intent).setup().get();
        idle(600);
        return lesson;
    }

    /** The pads of the shown page that wait for a tap. */
    private static int lit(LessionActivity lesson) {
        int lit = 0;
        for (int i = 0; i < lesson.padItem.getChildCount(); i++) {
            if (((PadView) lesson.padItem.getChildAt(i)).getStatus() == PadView.PLAYING) {
                lit++;
            }
        }
        return lit;
    }

    /** Listening plays every pad of the lesson, those of the last step too, then gives the pads back for taps from the first step. */
    @Test
    public void listeningPlaysTheLastStepAndGivesThePadsBack() {
        LessionActivity lesson = firstLessonEndingOnItsPads();
        lesson.listenButton.performClick();
        idle(BEAT * 20);
        assertEquals(lesson.currentLession.getPads().size(), lesson.playedStreams.size());
        assertEquals(0, lesson.progressBar.getProgress());
        assertTrue(lit(lesson) > 0);
        // The pads take taps again, up to the lesson's end.
        play(lesson, BEAT);
    }

    /** Played ahead of the beat, the lesson ends at its last tap and stays ended: no step lights up again. */
    @Test
    public void aLessonPlayedAheadOfTheBeatStaysEnded() {
        LessionActivity lesson = firstLessonEndingOnItsPads();
        play(lesson, BEAT / 2);
        idle(BEAT * 4);
        assertEquals(0, lit(lesson));
    }

    /** A sound too big for the pool plays through a player; when that player fails, its sound is played from the pool once loaded there. */
    @Test
    public void aFailedPlayerSoundIsPlayedFromThePoolOnceLoaded() throws Exception {
        String path = song.getLocalSongUrl() + "/01.wav";
        try (RandomAccessFile big = new RandomAccessFile(path, "rw")) {
            big.setLength(2 * 1024 * 1024);
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        SharedPrefs.getInstance().putBoolean(LessionActivity.KEY_HAS_SHOW_PREVIEW, true);
        Lession first = GreenDaoManager.getInstance().getLessionDao().queryBuilder()
                .where(LessionDao.Properties.SongId.eq(29L)).orderAsc(LessionDao.Properties.Sort).list().get(0);
        LessionActivity.launch(pad, song, first.getId(), null, -1);
        LessionActivity lesson = Robolectric.buildActivity(LessionActivity.class,
                shadowOf(pad).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(lesson.mediaPlayers.get(0)).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        // A pool sample plays only after it has loaded.
        ShadowSoundPool pool = shadowOf(lesson.soundPool);
        assertFalse(pool.wasPathPlayed(path));
        pool.notifyPathLoaded(path, true);
        assertTrue(pool.wasPathPlayed(path));
        assertTrue(lesson.streamIds.get(0) != 0);
    }
}
