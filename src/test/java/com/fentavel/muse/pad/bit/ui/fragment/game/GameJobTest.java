package com.fentavel.muse.pad.bit.ui.fragment.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.StartTest;
import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;
import com.fentavel.muse.pad.bit.ui.activity.game.GameRewardActivity;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.view.game.ItemGameView;
import com.fentavel.muse.pad.bit.view.game.LineView;
import com.fentavel.muse.pad.bit.view.game.NewGameView;
import com.fentavel.muse.pad.bit.view.gameLesson.LoadView;
import com.fentavel.muse.pad.bit.view.gameLesson.PadView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import events.ActionEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.database.GreenDaoManager;
import app.skin.SkinManager;
import app.support.GameSyncCallback;
import app.sync.SongRepository;

import com.fentavel.muse.pad.bit.greendao.Game;
import com.github.dranorix.repository.beans.ResponseResults;

/** The game tab of the main screen: the shipped games, the first played on the pads, its result on the map, the reward screen. */
@RunWith(RobolectricTestRunner.class)
public class GameJobTest {
    private GamePadActivity game;

    static <T extends View> List<T> children(ViewGroup group, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            if (type.isInstance(group.getChildAt(i))) {
                found.add(type.cast(group.getChildAt(i)));
            }
        }
        return found;
    }

    /** Runs the screen until the pad's ring has swept to the angle, then a finger taps the pad's place in the window (the pad shows there). */
    private void tap(int pad, float angle) {
        PadView view = children(game.padItem, PadView.class).get(pad);
        LoadView ring = view.findViewById(R.id.progress);
        for (int i = 0; i < 1000 && ring.getProgress() < angle; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(view.getGlobalVisibleRect(new Rect()));
        StartTest.touch(game.getWindow().getDecorView(), view);
    }

    /** Plays the built-in lesson (pads 0, 4, 8, 1, then 5 and 9 together) and waits for its result. */
    private Dialog play(float pad8) {
        Dialog before = ShadowDialog.getLatestDialog();
        tap(0, 0);
        tap(4, 330);
        tap(8, pad8);
        tap(1, 330);
        tap(5, 330);
        tap(9, 330);
        for (int i = 0; i < 1000 && ShadowDialog.getLatestDialog() == before; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void shippedGamePlaysScoresAndShowsOnTheMap() throws Exception {
        SkinManager.instance = null;
        GreenDaoManager.instance = null;
        SharedPrefs.instance = null;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.homeTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GameFragment tab = (GameFragment) host.fragmentList.get(0);
        while (shadowOf(host).getNextStartedActivity() != null) {
        }
        List<ItemGameView> games = children(tab.gameView, ItemGameView.class);
        assertEquals(5, games.size());
        assertEquals(View.GONE, tab.loadingView.getVisibility());
        // The level, star count and reward button lie inside the tab, over the map.
        ViewGroup page = (ViewGroup) tab.getView();
        for (View control : new View[]{tab.titleText, tab.countText, tab.touchArea}) {
            Rect place = new Rect(0, 0, control.getWidth(), control.getHeight());
            page.offsetDescendantRectToMyCoords(control, place);
            assertTrue(place.bottom <= page.getHeight());
        }

        games.get(0).performClick();
        game = Robolectric.buildActivity(GamePadActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 500 && game.dimView.getVisibility() != View.GONE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first visit's guide marks pad 0 and takes taps there once its mark has faded in (500 ms)
        // and the screen is drawn, as a device draws it: the guide finds its hole when drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View screen = game.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        // Pad 8 is hit only after its ring ran out: a miss, rated 0 against 3 for each timely hit.
        Dialog result = play(360);
        assertEquals(Arrays.asList(3, 3, 0, 3, 3, 3), game.pendingItems);
        // 15 of 18 is a score of 83: three stars.
        assertEquals(game.getString(R.string.game_result_title_high), ((TextView) result.findViewById(org.apache.commons.R.id.title_tips)).getText().toString());
        // Trying again starts over with no ratings.
        result.findViewById(org.apache.commons.R.id.try_again).performClick();
        assertTrue(game.pendingItems.isEmpty());
        result = play(330);
        result.findViewById(org.apache.commons.R.id.exit).performClick();
        assertTrue(game.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, GreenDaoManager.session.getGameDao().load(4336L).getScore());
        // The map plays the finish: the game's three stars are counted.
        for (int i = 0; i < 1000 && !"3".contentEquals(tab.countText.getText()); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals("3", tab.countText.getText().toString());

        // Games 2 to 4 scored; leaving the fourth, the last before the first reward: the map opens the reward screen.
        for (int position = 1; position < 4; position++) {
            EventBus.getDefault().post(new ActionEvent(position, 90, 0));
        }
        EventBus.getDefault().post(new ActionEvent(3, 90, 2));
        GameRewardActivity reward = Robolectric.buildActivity(GameRewardActivity.class, started(host)).setup().get();
        assertEquals(View.VISIBLE, reward.rewardAnimLayout.getVisibility());
        assertEquals(reward.getString(R.string.go_face), reward.itemNameText.getText().toString());
        // Closing it unlocks game 5 on the map at once: a tap on it opens the game.
        reward.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        games.get(4).performClick();
        assertEquals(GamePadActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // The last game scored: the map fills the line to the cup, and the cup's Continue shows its reward card.
        EventBus.getDefault().post(new ActionEvent(4, 90, 0));
        EventBus.getDefault().post(new ActionEvent(4, 90, 2));
        reward = Robolectric.buildActivity(GameRewardActivity.class, started(host)).setup().get();
        for (int i = 0; i < 1000 && reward.continueButton.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The cup stage lies over the card: once laid out, a finger on Continue reaches it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        StartTest.touch(reward.getWindow().getDecorView(), reward.continueButton);
        assertEquals(reward.getString(R.string.ether), reward.itemNameText.getText().toString());
        // The card plays in (1.4 s) and its close, to the plain page, then lies whole inside the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Rect close = new Rect();
        assertTrue(reward.actionPanel.getGlobalVisibleRect(close) && close.height() == reward.actionPanel.getHeight());
    }

    @Test
    public void gameSyncTakesTheServerListAgainWhenAGameCameWithoutUploadTime() throws Exception {
        GreenDaoManager.instance = null;
        SharedPrefs.instance = null;
        // The server's game list, as it comes each sync: one game sent without an upload time.
        ResponseResults<Game> answer = new ResponseResults<>();
        answer.status = 200;
        answer.data = Collections.singletonList(new Game(4240L, 1, "", "", "", "", 100, "Drum Line", 0, null));
        GameSyncCallback sync = new GameSyncCallback(new SongRepository());
        sync.apply(answer);
        // The next sync meets the stored game and keeps the list.
        List<Game> games = (List<Game>) sync.apply(answer);
        assertEquals("Drum Line", games.get(0).getSongName());
    }

    /** Two fingers drag the map; the first one lifts and the other drags on: the map follows it. */
    @Test
    public void mapFollowsTheFingerLeftWhenTheOtherLifts() {
        SkinManager.instance = null;
        GreenDaoManager.instance = null;
        SharedPrefs.instance = null;
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.homeTab.performClick();
        // The first visit's guide scrolls the map to its end (4.2 s) and takes no touches meanwhile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        NewGameView map = ((GameFragment) host.fragmentList.get(0)).gameView;
        int before = map.getScrollY();
        map.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 0, 100, 100));
        map.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 0, 100, 100, 1, 200, 100));
        map.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_UP, 0, 100, 100, 1, 200, 100));
        map.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 1, 200, 300));
        assertTrue(map.getScrollY() < before);
    }

    /** A touch event of the fingers given as id, x, y. */
    private static MotionEvent fingers(int action, int... idXY) {
        int count = idXY.length / 3;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = idXY[3 * i];
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = idXY[3 * i + 1];
            at[i].y = idXY[3 * i + 2];
        }
        return MotionEvent.obtain(0, 0, action, count, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Runs the main thread until the screen starts another. */
    private static Intent started(MainActivity host) {
        Intent intent = null;
        for (int i = 0; i < 1000 && (intent = shadowOf(host).getNextStartedActivity()) == null; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return intent;
    }

    /** The ring of a pad, measured once: its text and circles are centred in its width. */
    @Test
    public void aPadRingMeasuredOnceIsDrawnCentred() {
        LoadView ring = new LoadView(RuntimeEnvironment.getApplication());
        ring.init(Color.RED);
        ring.setProgress(100);
        ring.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        ring.layout(0, 0, 300, 400);
        List<Float> centres = new ArrayList<>();
        ring.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                centres.add(x);
            }

            @Override
            public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                centres.add(oval.centerX());
            }
        });
        assertEquals(Arrays.asList(150f, 150f, 150f, 150f), centres);
    }

    /** A map line filled half way and then emptied again is drawn all faded, with no part left solid. */
    @Test
    public void aLineEmptiedAgainIsDrawnAllFaded() {
        LineView line = new LineView(RuntimeEnvironment.getApplication(), LineView.MIDDLE);
        View from = new View(RuntimeEnvironment.getApplication());
        View to = new View(RuntimeEnvironment.getApplication());
        from.layout(100, 400, 200, 500);
        to.layout(300, 0, 400, 100);
        line.bindStartView(from);
        line.bindEndView(to);
        from.getViewTreeObserver().dispatchOnGlobalLayout();
        to.getViewTreeObserver().dispatchOnGlobalLayout();
        List<Paint> paints = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawPath(Path path, Paint paint) {
                paints.add(new Paint(paint));
            }
        };
        line.setProgress(0.5f);
        line.draw(canvas);
        line.setProgress(0f);
        line.draw(canvas);
        assertEquals(2, paints.size());
        assertTrue(paints.get(0).getShader() != null);
        assertEquals(null, paints.get(1).getShader());
        assertEquals(Color.parseColor("#66FFFFFF"), paints.get(1).getColor());
    }
}
