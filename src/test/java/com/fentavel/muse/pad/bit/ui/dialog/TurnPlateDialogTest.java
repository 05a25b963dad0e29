package com.fentavel.muse.pad.bit.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;
import com.fentavel.muse.pad.bit.utils.AdConfig2;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.database.GreenDaoManager;
import app.skin.SkinManager;

/** The song book's lottery button and the wheel it opens, with rates from the remote config. */
@RunWith(RobolectricTestRunner.class)
public class TurnPlateDialogTest {
    private MainActivity main;

    @Before
    public void openSongBook() {
        SkinManager.instance = null;
        GreenDaoManager.instance = null;
        SharedPrefs.instance = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.songBookTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
    }

    @After
    public void resetRemoteConfig() {
        AdConfig2.songRate = 0;
        AdConfig2.couponRate = 0;
        ShadowChoreographer.setPaused(false);
    }

    private TurnPlateDialog openWheel() {
        ((SongBookFragment) main.fragmentList.get(1)).playView.performClick();
        return (TurnPlateDialog) ShadowDialog.getLatestDialog();
    }

    /** Spins until the first slot shows the label, then stops the wheel. */
    private static void spinTo(TurnPlateDialog wheel, String label) {
        assertTrue(wheel.slotLabels.contains(label));
        // Each round of the wheel restarts its animators, so frames run only as the clock is moved.
        ShadowChoreographer.setPaused(true);
        wheel.startSpinButton.performClick();
        for (int i = 0; i < 5000 && !label.contentEquals(wheel.slot1Text.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        wheel.actionButton.performClick();
    }

    /** A spin stopped on the free-song label draws one of the free songs, unlocks it and opens it. */
    @Test
    public void spinStoppingOnTheFreeLabelUnlocksTheFreeSong() {
        AdConfig2.songRate = 3;
        TurnPlateDialog wheel = openWheel();
        spinTo(wheel, main.getString(R.string.lottery_prize_b));
        Song song = wheel.selectedSong;
        assertTrue(wheel.params.freeSongs.contains(song));
        assertFalse(song.isFreeSong());
        wheel.drawButton.performClick();
        // A free song that was already won as a reward stays open by that.
        assertTrue(song.isFreeSong() || song.getIsReward());
        String screen = shadowOf(main).getNextStartedActivity().getComponent().getShortClassName();
        assertTrue(screen, screen.endsWith("PadActivity") || screen.endsWith("GetSongDialog"));
    }

    /**
     * A spin stopped on the coupon label opens the coupon paywall, whose purchase ends unpaid; the
     * coupon is then left off the wheel for 48 hours.
     */
    @Test
    public void couponLabelOpensTheCouponPaywallOnceIn48Hours() {
        AdConfig2.couponRate = 3;
        TurnPlateDialog wheel = openWheel();
        String coupon = main.getString(R.string.lottery_prize_a);
        spinTo(wheel, coupon);
        wheel.drawButton.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(OpenSubscribeDialog.class.getName(), open.getComponent().getClassName());
        OpenSubscribeDialog page = Robolectric.buildActivity(OpenSubscribeDialog.class, open).setup().get();
        page.subscribeButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(App.isSubscribed());

        wheel.dismiss();
        ShadowChoreographer.setPaused(false);
        assertFalse(openWheel().slotLabels.contains(coupon));
    }
}
