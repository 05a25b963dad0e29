package com.fentavel.muse.pad.bit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fentavel.muse.pad.bit.ui.activity.guide.GuideActivity;
import com.fentavel.muse.pad.bit.ui.activity.guide.lession.LessionGuideStartActivity;
import com.fentavel.muse.pad.bit.ui.fragment.game.GameFragment;
import com.fentavel.muse.pad.bit.ui.fragment.more.MoreFragment;
import com.fentavel.muse.pad.bit.ui.fragment.mymusic.MusicFragment;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;
import com.fentavel.muse.pad.bit.utils.AppUpdateChecker;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import app.database.GreenDaoManager;
import app.skin.SkinManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's start, as Android runs it: the manifest's App, then the launcher activity and every
 * screen it starts. A first run shows the guide, whose pages lead through the lesson guide's start to MainActivity; a later run goes
 * straight to MainActivity, where each of the four tabs shows its fragment. Each screen is printed
 * with its texts and drawn to target/screens/. The README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    private int shots;

    /** The database and prefs outlive each test's application: App's start opens fresh ones. */
    @BeforeClass
    public static void freshStart() {
        GreenDaoManager.instance = null;
        SharedPrefs.instance = null;
    }

    @Test
    public void firstRunShowsTheGuideALaterRunMainActivityAndItsFourTabs() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = run(launcher);
        assertTrue(screen instanceof GuideActivity);
        GuideActivity guide = (GuideActivity) screen;
        // Each guide page has one button that goes on: page 0's arrow, then each page's start.
        for (int page = 0; page < 8 && screen == guide; page++) {
            View current = (View) guide.pages.get(guide.viewPager.getCurrentItem());
            if (guide.viewPager.getCurrentItem() == 2) {
                // The theme page: the green mark follows a swipe to the light preview, back and again.
                int[] at = new int[2];
                guide.rvBanner.getLocationInWindow(at);
                float x = at[0] + guide.rvBanner.getWidth() / 2f;
                float y = at[1] + guide.rvBanner.getHeight() / 2f;
                for (int preview : new int[]{1, 0, 1}) {
                    swipe(guide.getWindow().getDecorView(), x, y, x + guide.rvBanner.getWidth() * (preview == 1 ? -0.8f : 0.8f), y);
                    assertEquals(preview, guide.adapter.selectedPosition);
                }
            }
            current.findViewById(guide.viewPager.getCurrentItem() == 0 ? R.id.imgNext : R.id.btn_start).performClick();
            screen = follow(guide);
            if (guide.viewPager.getCurrentItem() == 3) {
                // Next on the light preview stored White, which the pads open with.
                assertTrue(SkinManager.getInstance().skinPath.endsWith("brightWhite.zip") && !SkinManager.getInstance().usingDefault);
            }
            if (screen == guide) {
                show(guide);
            }
        }
        // Plans 1 and 2 (a plan is always drawn) go on to the lesson guide's start; its library button leads on.
        assertTrue(screen instanceof LessionGuideStartActivity);
        screen.findViewById(R.id.backHome).performClick();
        assertTrue(follow(screen) instanceof MainActivity);
        // The user has not come back: App stored the first start's time, and the splash counts from it.
        assertFalse(SharedPrefs.getInstance().getBoolean("key_set_user_back", false));

        MainActivity main = (MainActivity) run(launcher);
        // Shown first as a user sees it: the first visit's guide points at the Games tab.
        show(main);
        View[] tabs = {main.homeTab, main.songBookTab, main.musicTab, main.moreTab};
        Class<?>[] shown = {GameFragment.class, SongBookFragment.class, MusicFragment.class, MoreFragment.class};
        // Every tab, then back to Songs and Games, whose views the pager dropped on the way.
        for (int i : new int[]{0, 1, 2, 3, 1, 0}) {
            // A finger on the tab: the tab bar lies inside the window, below the pager and the mini-player.
            touch(main.getWindow().getDecorView(), tabs[i]);
            idle(1);
            Fragment fragment = (Fragment) main.fragmentList.get(main.viewPager.getCurrentItem());
            assertEquals(i, main.viewPager.getCurrentItem());
            assertSame(shown[i], fragment.getClass());
            assertTrue(fragment.isResumed() && fragment.getView() != null && fragment.getView().isShown() && fragment.getView().getHeight() > 0);
            show(main);
        }
    }

    /** Starts the screen the intent names and follows the screens it starts until one stays. */
    private Activity run(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return follow(Robolectric.buildActivity(type, intent).setup().get());
    }

    private Activity follow(Activity screen) throws Exception {
        idle(10);
        for (Intent service; (service = app.getNextStartedService()) != null; ) {
            System.out.println("service started: " + service.getComponent().getClassName());
        }
        Intent next = app.getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            show(screen);
            return screen;
        }
        System.out.println(screen.getClass().getSimpleName() + " -> " + next.getComponent().getShortClassName());
        Activity shown = run(next);
        // A screen that stays open had a dialog screen shown over it (MainActivity's startup chain).
        return screen.isFinishing() ? shown : screen;
    }

    private static void idle(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Touches the window at the middle of the view, which must lie inside it (the job tests tap with it too). */
    public static void touch(View root, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue(view.getHeight() > 0 && x < root.getWidth() && y < root.getHeight());
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** A finger drags across the window from one point to another, in steps a frame apart, and stops before it lifts. */
    public static void swipe(View root, float fromX, float fromY, float toX, float toY) {
        long down = SystemClock.uptimeMillis();
        List<MotionEvent> events = new ArrayList<>();
        events.add(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            events.add(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * step / 10, fromY + (toY - fromY) * step / 10, 0));
        }
        events.add(MotionEvent.obtain(down, down + 500, MotionEvent.ACTION_MOVE, toX, toY, 0));
        events.add(MotionEvent.obtain(down, down + 500, MotionEvent.ACTION_UP, toX, toY, 0));
        for (MotionEvent event : events) {
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Prints the screen's name and the texts it shows, and saves a picture of it. */
    private void show(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        String name = screen.getClass().getSimpleName();
        if (screen instanceof MainActivity) {
            name += " / " + ((MainActivity) screen).fragmentList.get(((MainActivity) screen).viewPager.getCurrentItem()).getClass().getSimpleName();
        }
        System.out.println("screen: " + name + "\n  texts: " + texts);
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target/screens/" + (++shots) + "-" + name.replace(" / ", "-") + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file);
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void anUpdateDeclinedOnAClosedMainScreenDoesNotPromptThatScreenWhenALaterOneIsDownloaded() {
        // No Play Store answers here, so the update library's own fake takes the place of the
        // manager bindViews gets: an update is available, offered as the main screen's check
        // offers it, and declined; then the screen closes.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        FakeAppUpdateManager updates = new FakeAppUpdateManager(first.get());
        updates.setUpdateAvailable(2);
        first.get().updateChecker = new AppUpdateChecker(-1, updates, first.get());
        first.get().updateChecker.invoke(updates.getAppUpdateInfo().getResult());
        assertTrue(updates.isConfirmationDialogVisible());
        updates.userRejectsUpdate();
        first.pause().stop().destroy();

        // The next main screen's check is accepted and the download completes.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        next.updateChecker = new AppUpdateChecker(2, updates, next);
        next.updateChecker.invoke(updates.getAppUpdateInfo().getResult());
        updates.userAcceptsUpdate();
        updates.downloadStarts();
        updates.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();

        // Only the open screen offers the restart.
        List<Context> prompted = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            prompted.add(((ContextWrapper) dialog.getContext()).getBaseContext());
        }
        assertTrue(prompted.contains(next));
        assertFalse(prompted.contains(first.get()));
    }

    @Test
    public void leavingTheGuideWhileItsSongStillLoadsDoesNotWaitForTheLoad() throws InterruptedException {
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class).setup();
        // A slow load of the guide's song, still running when the user leaves.
        boolean[] cut = new boolean[1];
        Thread load = new Thread(() -> {
            try {
                Thread.sleep(10000);
            } catch (InterruptedException e) {
                cut[0] = true;
            }
        });
        guide.get().loadThread = load;
        load.start();
        guide.destroy();
        // Leaving cuts the load short instead of waiting for its end.
        load.join();
        assertTrue(cut[0]);
    }
}
