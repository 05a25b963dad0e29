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
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.ui.dialog.FullPromoDialog;

import iab.ui.CacheStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.Supplier;

/** J26: opening a song from the song book goes through the interstitial placement "music_full". */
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

    /**
     * With the server's placement config naming one AdMob interstitial for "music_full", a tap on
     * the built-in song 29 shows the loading dialog and asks AdMob; AdMob has no fill, so when the
     * loading time is over the pad screen opens without an ad.
     */
    @Test
    public void songTapTriesTheInterstitialAndOpensThePadOnNoFill() {
        CacheStore.store = null;
        String config = "{\"music_full\":{\"ads\":[{\"name\":0,\"type\":2,\"adid\":\"full-unit\"}]}}";
        CacheStore.instance().setPlacement(Base64.encodeToString(config.getBytes(), Base64.NO_WRAP));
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
        assertEquals("music_full", songBook.listener.placement);

        Intent pad = waitFor(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            while (next != null && !PadActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = shadowOf(main).getNextStartedActivity();
            }
            return next;
        });
        assertNotNull(pad);
        assertTrue(!loading.isShowing());
    }
}
