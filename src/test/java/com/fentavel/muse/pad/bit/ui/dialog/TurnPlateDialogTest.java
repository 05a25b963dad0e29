package com.fentavel.muse.pad.bit.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.utils.AdConfig2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TurnPlateDialogTest {
    static Song song(long id, String name) {
        Song song = new Song();
        song.setSongId(id);
        song.setSongName(name);
        return song;
    }

    /**
     * With a free-song rate in the remote config, the wheel holds a free-song label; when a spin
     * stops on it, drawing unlocks one of the free songs and opens it.
     */
    @After
    public void resetRemoteConfig() {
        AdConfig2.songRate = 0;
    }

    @Test
    public void spinStoppingOnTheFreeLabelUnlocksTheFreeSong() {
        AdConfig2.songRate = 3;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Song free = song(900L, "Free groove");
        TurnPlateDialog.TurnPlateArgs args = new TurnPlateDialog.TurnPlateArgs(activity);
        args.activity = activity;
        args.songs = Arrays.asList(song(1L, "Alpha"), song(2L, "Bravo"), song(3L, "Charlie"));
        args.freeSongs = Collections.singletonList(free);
        TurnPlateDialog dialog = new TurnPlateDialog(activity, args);
        dialog.show();
        String freeLabel = activity.getString(2131886725);
        assertTrue(dialog.slotLabels.contains(freeLabel));
        assertFalse(free.isFreeSong());

        // The labels are shuffled, so the wheel is spun until it stops on the free-song label.
        int spins = 0;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            dialog.startSpinButton.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            dialog.actionButton.performClick();
        } while (!freeLabel.contentEquals(dialog.slot1Text.getText()) && ++spins < 200);
        assertEquals(freeLabel, dialog.slot1Text.getText().toString());
        assertEquals(free, dialog.selectedSong);
        dialog.drawButton.performClick();

        assertTrue(free.isFreeSong());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertTrue(opened.getComponent().getClassName().endsWith("PadActivity")
                || opened.getComponent().getClassName().endsWith("GetSongDialog"));
    }
}
