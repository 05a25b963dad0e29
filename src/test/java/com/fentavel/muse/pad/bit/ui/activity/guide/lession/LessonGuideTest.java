package com.fentavel.muse.pad.bit.ui.activity.guide.lession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.database.GreenDaoManager;
import app.util.DensityUtils;

@RunWith(RobolectricTestRunner.class)
public class LessonGuideTest {
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The guide's lesson screen, opened with the bundled song as the guide opens it: the user
     * listens to the lesson, then taps the lit pads step by step, and the finish dialog shows;
     * its next button goes on to MainActivity.
     */
    @Test
    public void guidedLessonRunsToItsFinishDialog() throws InterruptedException {
        GreenDaoManager.instance = null;
        SharedPrefs.instance = null;
        // The screen width, as SplashActivity measures it before any guide screen.
        App.screenWidth = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        Song.insertInnerSong(RuntimeEnvironment.getApplication(), null);
        Intent fromGuide = new Intent(RuntimeEnvironment.getApplication(), LessionGuideStartActivity.class)
                .putExtra("key_song", GreenDaoManager.getInstance().getSongDao().load(29L));
        LessionGuideStartActivity start = Robolectric.buildActivity(LessionGuideStartActivity.class, fromGuide).setup().get();
        start.findViewById(R.id.play_button).performClick();
        LessionGuideActivity guide = Robolectric.buildActivity(LessionGuideActivity.class,
                shadowOf(start).getNextStartedActivityForResult().intent).setup().get();
        idle(600);

        guide.listenButton.performClick();
        idle(10_000);
        RecyclerView pads = guide.padAItem.findViewById(R.id.lessionPadRecycle);
        LessionGuidePadAdapter adapter = (LessionGuidePadAdapter) pads.getAdapter();
        assertTrue(adapter.interactive);
        while (adapter.interactive) {
            for (Integer index : adapter.groups.get(adapter.stepIndex)) {
                // The grid's touch listener clicks the pad under the finger.
                pads.findViewHolderForAdapterPosition(index % 12).itemView.performClick();
            }
            idle(700);
        }
        idle(400);
        LessionGuideFinishDialog finish = (LessionGuideFinishDialog) ShadowDialog.getLatestDialog();
        assertTrue(finish.isShowing());
        // The content is 291/293 of the width less 60 dp, not cut to a multiple of 291 (0 here).
        int space = App.screenWidth - DensityUtils.dpToPx(guide, 60);
        assertEquals(space * 291 / 293f, finish.dialogContent.getLayoutParams().height, 1f);
        // Only the star the score earned shows, with its animation.
        LottieAnimationView[] stars = {finish.oneStarAnimation, finish.twoStarAnimation, finish.threeStarAnimation};
        int shown = 0;
        for (LottieAnimationView star : stars) {
            if (star.getVisibility() == View.VISIBLE) {
                shown++;
                for (int i = 0; i < 250 && star.getComposition() == null; i++) {
                    Thread.sleep(20);
                    idle(20);
                }
                assertNotNull(star.getComposition());
            }
        }
        assertEquals(1, shown);
        finish.nextButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }
}
