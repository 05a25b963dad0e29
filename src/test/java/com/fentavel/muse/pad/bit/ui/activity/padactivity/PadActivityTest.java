package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.database.GreenDaoManager;
import app.database.SongQueries;

import codec.LineDecoder;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Record;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.ui.dialog.RecordNameDialog;
import com.fentavel.muse.pad.bit.ui.dialog.SongLoveDialog;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PadActivityTest {

    @Before
    public void freshDatabase() {
        GreenDaoManager.instance = null;
    }

    /** The built-in song 275 as the song book stores it from its shipped catalogue line. */
    private static Song builtInSong() throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(
                RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.song_tab_normal)));
        String line;
        while ((line = reader.readLine()) != null) {
            if (line.startsWith("{")) {
                Song song = new Gson().fromJson(LineDecoder.decode(line), Song.class);
                if (song.getSongId() == 275) {
                    GreenDaoManager.getInstance().getSongDao().insertOrReplace(song);
                    return song;
                }
            }
        }
        throw new AssertionError("song 275 is not in the catalogue");
    }

    /** Opens the song the way a song tap does: canToPad unpacks its pads, then the pad screen's launcher. */
    private static PadActivity openPad(Song song) {
        assertTrue(song.canToPad());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PadActivity.launch(host, song, "NORMAL_SONG");
        Intent intent = shadowOf(host).getNextStartedActivity();
        PadActivity pad = Robolectric.buildActivity(PadActivity.class, intent).setup().get();
        waitFor(() -> pad.padPlayer.tracks.size() == 24);
        return pad;
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A tap on page A's pad at this grid position, as the grid's touch listener delivers it. */
    private static void tapPad(PadActivity pad, int position) {
        RecyclerView grid = (RecyclerView) pad.pageAPadItem.getRecycler();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void builtInSongPlaysItsPadsRecordsATakeAndKeepsALike() throws Exception {
        Song song = builtInSong();
        PadActivity pad = openPad(song);
        RecyclerView grid = (RecyclerView) pad.pageAPadItem.getRecycler();
        assertEquals(12, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, pad.lockOverlay.getVisibility());

        tapPad(pad, 0);
        tapPad(pad, 4);
        ShadowSoundPool pool = shadowOf(pad.padPlayer.soundPool);
        String dir = song.getLocalSongUrl() + File.separator;
        assertTrue(pool.wasPathPlayed(dir + "01.wav"));
        assertTrue(pool.wasPathPlayed(dir + "05.wav"));
        assertFalse(pool.wasPathPlayed(dir + "02.wav"));

        // Record: the countdown runs, then the writer records the taps until the second press.
        pad.recordButton.performClick();
        waitFor(() -> pad.padPlayer.session != null && pad.padPlayer.session.recording);
        tapPad(pad, 1);
        Thread.sleep(300);
        tapPad(pad, 2);
        pad.recordButton.performClick();
        RecordNameDialog dialog = pad.recordDialog;
        assertTrue(dialog.isShowing());
        dialog.nameInput.setText("My take");
        dialog.confirmButton.performClick();
        waitFor(() -> !SongQueries.getAllRecords().isEmpty());
        List<Record> records = SongQueries.getAllRecords();
        assertEquals("My take", records.get(0).getRecordName());
        assertTrue(new File(records.get(0).getRecordUrl()).length() > 44);

        pad.loveImageView.performClick();
        assertEquals(1, GreenDaoManager.getInstance().getSongDao().load(song.getSongId()).getLove());
    }

    @Test
    public void loveGoesLikedThenDislikedWithAReasonThenNeutral() throws Exception {
        Song song = builtInSong();
        PadActivity pad = openPad(song);
        pad.loveImageView.performClick();
        pad.loveImageView.performClick();
        assertEquals(-1, GreenDaoManager.getInstance().getSongDao().load(song.getSongId()).getLove());
        assertEquals(SongLoveDialog.class.getName(),
                shadowOf(pad).getNextStartedActivity().getComponent().getClassName());
        // A quick tap right after the dislike is taken as a repeat; a later one clears it.
        pad.loveImageView.performClick();
        assertEquals(-1, pad.currentSong.getLove());
        Thread.sleep(600);
        pad.loveImageView.performClick();
        assertEquals(0, GreenDaoManager.getInstance().getSongDao().load(song.getSongId()).getLove());
    }

    @Test
    public void anEmptyRecordingNameFallsBackToTheSongNameAndTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordNameDialog.RecordNameParams params = new RecordNameDialog.RecordNameParams(activity);
        params.name = "Neon Steps";
        String[] entered = new String[1];
        params.callback = name -> entered[0] = name;
        RecordNameDialog dialog = new RecordNameDialog(activity, params);
        dialog.show();
        dialog.nameInput.setText("");
        dialog.confirmButton.performClick();
        assertTrue(entered[0], entered[0].matches("Neon Steps \\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d"));
    }
}
