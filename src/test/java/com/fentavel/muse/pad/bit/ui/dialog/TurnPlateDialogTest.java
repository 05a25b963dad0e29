package com.fentavel.muse.pad.bit.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;
import com.fentavel.muse.pad.bit.utils.AdConfig2;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.database.GreenDaoManager;
import app.skin.SkinManager;

@RunWith(RobolectricTestRunner.class)
public class TurnPlateDialogTest {
    @After
    public void resetRemoteConfig() {
        AdConfig2.songRate = 0;
        ShadowChoreographer.setPaused(false);
    }

    /**
     * With a free-song rate in the remote config, the song book's lottery button opens the wheel
     * with a free-song label; a spin stopped on it draws one of the free songs, unlocks it and
     * opens it.
     */
    @Test
    public void spinStoppingOnTheFreeLabelUnlocksTheFreeSong() {
        SkinManager.instance = null;
        GreenDaoManager.instance = null;
        SharedPrefs.instance = null;
        AdConfig2.songRate = 3;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.songBookTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        ((SongBookFragment) main.fragmentList.get(1)).playView.performClick();
        TurnPlateDialog dialog = (TurnPlateDialog) ShadowDialog.getLatestDialog();
        String freeLabel = main.getString(R.string.lottery_prize_b);
        assertTrue(dialog.slotLabels.contains(freeLabel));

        // Each round of the wheel restarts its animators, so frames run only as the clock is moved.
        ShadowChoreographer.setPaused(true);
        dialog.startSpinButton.performClick();
        for (int i = 0; i < 5000 && !freeLabel.contentEquals(dialog.slot1Text.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        dialog.actionButton.performClick();
        Song song = dialog.selectedSong;
        assertTrue(dialog.params.freeSongs.contains(song));
        assertFalse(song.isFreeSong());
        dialog.drawButton.performClick();
        // A free song that was already won as a reward stays open by that.
        assertTrue(song.isFreeSong() || song.getIsReward());
        Intent opened = shadowOf(main).getNextStartedActivity();
        String screen = opened.getComponent().getShortClassName();
        assertTrue(screen, screen.endsWith("PadActivity") || screen.endsWith("GetSongDialog"));
    }
}
