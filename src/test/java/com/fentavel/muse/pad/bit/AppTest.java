/*
 * Robolectric check that the application is App, its static context is set, and posts made from a
 * worker thread through postOnMain and postDelayedUi run on the main looper.
 */
package com.fentavel.muse.pad.bit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /** The start makes App the application, and a post from another thread runs on the main looper. */
    @Test
    public void appStartsAndPostsRunOnTheMainLooper() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertNotNull(App.getAppContext());
        // Each task records the looper it runs on in its own slot.
        Looper[] ran = new Looper[2];
        Thread poster = new Thread(() -> {
            App.postOnMain(() -> ran[0] = Looper.myLooper());
            App.postDelayedUi(() -> ran[1] = Looper.myLooper(), 500L);
        });
        poster.start();
        // The join makes sure both posts are queued before the main clock moves.
        poster.join();
        // 500 ms on the paused main looper is just enough for the delayed post as well as the
        // immediate one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertSame(Looper.getMainLooper(), ran[0]);
        assertSame(Looper.getMainLooper(), ran[1]);
    }
}
