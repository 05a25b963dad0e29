package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.platform.custom.full.AdPlatformFullActivity;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.ui.dialog.FullPromoDialog;

import iab.ui.CacheStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.Supplier;

/** Opening a song from the song book goes through the interstitial placement "music_full". */
@RunWith(RobolectricTestRunner.class)
public class BetweenScreensAdTest {

    private static <T> T waitFor(Supplier<T> found) {
        long end = System.currentTimeMillis() + 15000;
        T value;
        while ((value = found.get()) == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return value;
    }

    /** The row of the given song in the song book's lists, once the lists are bound. */
    private static View songRow(View view, long songId) {
        if (view instanceof RecyclerView && view.getId() == R.id.songViews) {
            RecyclerView list = (RecyclerView) view;
            SongAdapter adapter = (SongAdapter) list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (adapter.getItem(i).getSongId() == songId && holder != null) {
                    return holder.itemView.findViewById(R.id.content);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = songRow(((ViewGroup) view).getChildAt(i), songId);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** The store outlives the test's application; the next test gets its own, without this config. */
    @After
    public void forgetStore() {
        CacheStore.store = null;
    }

    /** The first activity of the given class that the app started since the last call. */
    private static Intent started(MainActivity main, Class<?> screen) {
        return waitFor(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            while (next != null && !screen.getName().equals(next.getComponent().getClassName())) {
                next = shadowOf(main).getNextStartedActivity();
            }
            return next;
        });
    }

    private static void storePlacement(String config) {
        CacheStore.store = null;
        CacheStore.instance().setPlacement(Base64.encodeToString(config.getBytes(), Base64.NO_WRAP));
    }

    /**
     * With the server's placement config naming one AdMob interstitial for "music_full", a tap on
     * the built-in song 29 shows the loading dialog and asks AdMob; AdMob has no fill, so when the
     * loading time is over the pad screen opens without an ad.
     */
    @Test
    public void songTapTriesTheInterstitialAndOpensThePadOnNoFill() {
        storePlacement("{\"music_full\":{\"ads\":[{\"name\":0,\"type\":2,\"adid\":\"full-unit\"}]}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_tuja).performClick();
        SongBookFragment songBook = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SongBookFragment) {
                songBook = (SongBookFragment) fragment;
            }
        }
        View songBookView = songBook.getView();
        waitFor(() -> songRow(songBookView, 29)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof FullPromoDialog && loading.isShowing());
        assertEquals("music_full", songBook.fullAdState.placement);

        assertNotNull(started(main, PadActivity.class));
        assertTrue(!loading.isShowing());
    }

    /**
     * With a Smaato interstitial for "music_full", Smaato's no-fill ends the request as soon as it
     * comes, so the pad screen opens when the loading time is over.
     */
    @Test
    public void smaatoNoFillEndsTheRequest() {
        storePlacement("{\"music_full\":{\"ads\":[{\"name\":5,\"type\":2,\"adid\":\"smaato-full\"}]}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_tuja).performClick();
        SongBookFragment songBook = (SongBookFragment) main.fragmentList.get(1);
        waitFor(() -> songRow(songBook.getView(), 29)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!songBook.fullAdState.loaded);
        assertNotNull(started(main, PadActivity.class));
    }

    /**
     * With "music_full" filled by a house ad (name -1) whose message the app has cached, a tap on
     * song 29 shows the house interstitial; its Close ends it and the pad screen opens.
     */
    @Test
    public void houseInterstitialCloseOpensThePad() {
        storePlacement("{\"music_full\":{\"ads\":[{\"name\":-1,\"type\":2,\"adid\":\"house-full\"}]}}");
        String message = "{\"house-full\":{\"adid\":\"house-full\",\"title\":\"Drum Kit\",\"description\":\"New beats\","
                + "\"ctaText\":\"Install\",\"showCta\":true,\"updateTime\":" + System.currentTimeMillis() + "}}";
        CacheStore.instance().setCachedMessages(Base64.encodeToString(message.getBytes(), Base64.NO_WRAP));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_tuja).performClick();
        waitFor(() -> songRow(main.getWindow().getDecorView(), 29)).performClick();

        Intent house = started(main, AdPlatformFullActivity.class);
        ActivityController<AdPlatformFullActivity> ad = Robolectric.buildActivity(AdPlatformFullActivity.class, house).setup();
        ad.get().findViewById(R.id.btn_ad_close).performClick();
        assertTrue(ad.get().isFinishing());
        ad.pause().stop().destroy();
        assertNotNull(started(main, PadActivity.class));
    }
}
