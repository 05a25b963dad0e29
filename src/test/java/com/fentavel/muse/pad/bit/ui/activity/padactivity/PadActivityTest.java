/*
 * Robolectric tests drive the pad screen as a user would: from MainActivity's song book to song
 * 275, pad taps checked against the sound pool, a recorded and named take, the love button, and
 * sharing or saving the take from My Music. Smaller tests cover a take whose file is gone before
 * naming, the 0.85 scaling of shared and saved copies, the default record name and a pad screen
 * opened without a song. device() resets the database and preference singletons and sets JVM
 * properties before each test, and host() restores them. The helpers switch tabs, lay out list
 * rows, pick started intents and poll with a deadline.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.PcmToWavConverter;
import app.database.GreenDaoManager;
import app.database.SongQueries;

import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Record;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.player.bean.RecordSession;
import com.fentavel.muse.pad.bit.ui.dialog.RecordNameDialog;
import com.fentavel.muse.pad.bit.ui.dialog.ShareVideoDialog;
import com.fentavel.muse.pad.bit.ui.dialog.SongLoveDialog;
import com.fentavel.muse.pad.bit.ui.fragment.mymusic.MusicFragment;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;
import com.fentavel.muse.pad.bit.utils.ClickDebounce;
import com.fentavel.muse.pad.bit.utils.FileDirUtil;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.view.CategoryView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowSystem;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
// Texts take their real size, as on a device.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// ClickDebounce and the love button's handler (PadActivity$1; the prefix also takes $10 to $16, which
// read no clock) time a repeat tap with System.currentTimeMillis: instrumented, they read the looper's
// clock. The recording ($6) keeps the real clock, as its player does.
@Config(instrumentedPackages = {"com.fentavel.muse.pad.bit.utils.ClickDebounce",
        "com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity$1"})
public class PadActivityTest {
    // Read when the instance is built, before device() overwrites the property, so host() can put
    // back the value the JVM had.
    private final String tmpdir = System.getProperty("java.io.tmpdir");

    /** As on a device: windows are shown (so the countdown runs), storage is mounted, tmpdir is the cache dir; a first visit. */
    @Before
    public void device() {
        // Clearing the singletons gives each test its own database and preferences, not ones left
        // over from an earlier test.
        GreenDaoManager.instance = null;
        SharedPrefs.instance = null;
        // Set before any activity is built in the test, so every window the test creates counts as
        // visible.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Files made under java.io.tmpdir now land in the app's cache directory, which the tests
        // can inspect.
        System.setProperty("java.io.tmpdir", RuntimeEnvironment.getApplication().getCacheDir().getPath());
    }

    @After
    public void host() {
        // Cleared so later test classes get Robolectric's default window visibility.
        System.clearProperty("robolectric.areWindowsMarkedVisible");
        System.setProperty("java.io.tmpdir", tmpdir);
    }

    // Clicking a tab posts a fragment change, so the looper is idled before the search. The first
    // fragment of the requested type is returned; if none is attached, the test fails with an
    // AssertionError.
    private static <T extends Fragment> T tab(MainActivity main, int tab, Class<T> type) {
        main.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    private static View row(RecyclerView list, int position) {
        // scrollToPosition only records a request. The measure and layout at 1080 × 1920 make the
        // list bind that row, without which findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the built-in song 275 from its category's full list in the song book, as a user does from MainActivity. */
    private static PadActivity openBuiltInSong(MainActivity main) throws InterruptedException {
        // The song book's categories fill in over several looper turns, so this polls until some
        // category holds song 275 and shows its more button.
        SongBookFragment book = tab(main, R.id.rb_tuja, SongBookFragment.class);
        CategoryView[] category = new CategoryView[1];
        waitFor(() -> {
            for (CategoryView view : book.categoryViews) {
                for (Song song : view.getSongs()) {
                    if (song.getSongId() == 275) {
                        category[0] = view;
                    }
                }
            }
            return category[0] != null && category[0].findViewById(R.id.btn_more) != null;
        });
        category[0].findViewById(R.id.btn_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The full list is searched for 275. If it is missing, the index runs past the end and the
        // test fails.
        List<Song> songs = book.songAdapter.getData();
        int position = 0;
        while (songs.get(position).getSongId() != 275) {
            position++;
        }
        row(book.categoryRecycler, position).findViewById(R.id.content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Earlier screens may also have been started, so started() skips to the PadActivity
        // intent.
        PadActivity pad = Robolectric.buildActivity(PadActivity.class, started(main, PadActivity.class)).setup().get();
        // 24 tracks means both pages of 12 pads are loaded.
        waitFor(() -> pad.padPlayer.tracks.size() == 24);
        return pad;
    }

    // Drains the activity's queue of started intents until one targets screen. If none matches,
    // the queue runs out and the null intent throws, failing the test.
    private static Intent started(Activity activity, Class<?> screen) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (!screen.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // This class is not instrumented, so the 15-second deadline runs on real time. Each pass
        // moves the looper 100 ms and sleeps 20 ms so background threads can progress.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void tapPad(RecyclerView grid, int position) {
        // The looper is idled after the click so the tap's posted work runs before the test checks
        // the sound pool.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void builtInSongPlaysItsPadsRecordsATakeIsLikedAndSharesTheTake() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PadActivity pad = openBuiltInSong(main);
        RecyclerView grid = (RecyclerView) pad.pageAPadItem.getRecycler();
        // Only page A's 12 pads are laid out in this grid.
        assertEquals(12, grid.getChildCount());
        // The first visit's guide opens over the pads, all 12 of which lie inside the window.
        assertEquals(View.VISIBLE, pad.guideView.getVisibility());
        int[] at = new int[2];
        // Pad 11 is the last pad. Its bottom edge, from its window position plus its height, must
        // not pass the decor view's height.
        grid.getChildAt(11).getLocationInWindow(at);
        assertTrue(at[1] + grid.getChildAt(11).getHeight() <= pad.getWindow().getDecorView().getHeight());
        assertEquals(View.GONE, pad.lockOverlay.getVisibility());

        tapPad(grid, 0);
        tapPad(grid, 4);
        // A pad plays the file numbered by its position plus one, two digits wide: position 0 is
        // 01.wav and position 4 is 05.wav. The untouched pad 02 must stay silent.
        ShadowSoundPool pool = shadowOf(pad.padPlayer.soundPool);
        String dir = pad.currentSong.getLocalSongUrl() + File.separator;
        assertTrue(pool.wasPathPlayed(dir + "01.wav"));
        assertTrue(pool.wasPathPlayed(dir + "05.wav"));
        assertFalse(pool.wasPathPlayed(dir + "02.wav"));
        // A tempo button starts the demo beat, which plays pads 10 to 12; stop-all ends it.
        pad.pageAPadItem.findViewById(R.id.btn120).performClick();
        // The demo beat plays on a timer, so this polls instead of checking once.
        waitFor(() -> pool.wasPathPlayed(dir + "10.wav") && pool.wasPathPlayed(dir + "11.wav"));
        pad.stopAllButton.performClick();

        // Page B holds pads 13 to 24.
        pad.stopButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pad.pageViewPager.getCurrentItem());
        RecyclerView gridB = pad.pageBPadItem.findViewById(R.id.recyclerView);
        tapPad(gridB, 0);
        assertTrue(pool.wasPathPlayed(dir + "13.wav"));

        // Record: the countdown runs, then the writer mixes the taps until the second press.
        pad.recordButton.performClick();
        waitFor(() -> pad.padPlayer.session != null && pad.padPlayer.session.recording);
        tapPad(gridB, 1);
        // The real-time sleep separates the two taps within the take, since the recording follows
        // the real clock.
        Thread.sleep(300);
        tapPad(gridB, 2);
        pad.recordButton.performClick();
        assertTrue(pad.recordDialog.isShowing());
        pad.recordDialog.nameInput.setText("My take");
        pad.recordDialog.confirmButton.performClick();
        // The take is saved off the main thread, so this polls until its row appears.
        waitFor(() -> !SongQueries.getAllRecords().isEmpty());
        Record take = SongQueries.getAllRecords().get(0);
        assertEquals("My take", take.getRecordName());
        // Longer than 44 bytes means the file holds samples after its WAV header.
        assertTrue(new File(take.getRecordUrl()).length() > 44);

        // Love goes 0 -> 1 -> -1 (asking why) -> 0; a tap within 500 ms of a dislike is a repeat.
        pad.loveImageView.performClick();
        pad.loveImageView.performClick();
        assertEquals(-1, GreenDaoManager.getInstance().getSongDao().load(275L).getLove());
        // Moves the looper clock 50 ms, which the instrumented debounce reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The dislike is dated 50 ms back on the app's clock just before the tap, so a slow machine can't widen the gap.
        ClickDebounce.lastClickTime = ShadowSystem.currentTimeMillis() - 50;
        // Within 500 ms of the dislike, this tap is ignored, so love stays -1.
        pad.loveImageView.performClick();
        assertEquals(-1, pad.currentSong.getLove());
        // The reason screen closes a moment after a reason is picked.
        SongLoveDialog reason = Robolectric.buildActivity(SongLoveDialog.class, started(pad, SongLoveDialog.class)).setup().get();
        reason.findViewById(R.id.buttonOther).performClick();
        // 600 ms on the looper lets the reason screen's delayed close run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(reason.isFinishing());
        // Backdating the last click by 600 ms puts it past the 500 ms window. The next two taps
        // then count: -1 to 0, then 0 to 1.
        ClickDebounce.lastClickTime = ShadowSystem.currentTimeMillis() - 600;
        pad.loveImageView.performClick();
        pad.loveImageView.performClick();
        assertEquals(1, GreenDaoManager.getInstance().getSongDao().load(275L).getLove());

        // My Music lists the take and the song as recent; the take's menu shares it through the app's file provider.
        MusicFragment music = tab(main, R.id.rb_game, MusicFragment.class);
        View takeRow = row(music.recordsList, 0);
        assertEquals("My take", ((TextView) takeRow.findViewById(R.id.my_records_item_name)).getText().toString());
        // The first row of the recent table is the song just opened.
        assertEquals(275L, (long) GreenDaoManager.getInstance().getRecentDao().loadAll().get(0).getSongId());
        takeRow.findViewById(R.id.my_records_more_bt).performClick();
        music.popupWindow.shareButton.performClick();
        ShareVideoDialog share = Robolectric.buildActivity(ShareVideoDialog.class, started(main, ShareVideoDialog.class)).setup().get();
        // A messenger on the device takes audio shares.
        ComponentName messenger = new ComponentName("org.example.messenger", "org.example.messenger.Send");
        shadowOf(share.getPackageManager()).addActivityIfNotPresent(messenger);
        IntentFilter audio = new IntentFilter(Intent.ACTION_SEND, "audio/*");
        audio.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(share.getPackageManager()).addIntentFilterForActivity(messenger, audio);
        shadowOf(share).clearNextStartedActivities();
        share.shareButton.performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.fentavel.muse.pad.bit.fileprovider", ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        // The shared copy keeps the take's length, since scaling changes samples and not their
        // count.
        assertEquals(new File(take.getRecordUrl()).length(),
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "shareFile.wav").length());

        // Saving writes the take where the user picks.
        row(music.recordsList, 0).findViewById(R.id.my_records_more_bt).performClick();
        music.popupWindow.shareOtherButton.performClick();
        ShareVideoDialog save = Robolectric.buildActivity(ShareVideoDialog.class, started(main, ShareVideoDialog.class)).setup().get();
        shadowOf(save).clearNextStartedActivities();
        save.shareButton.performClick();
        Intent pick = shadowOf(save).getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.getAction());
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.wav");
        // Stands in for the document picker returning a file URI; the take's copy is written
        // there.
        shadowOf(save).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(saved)));
        assertEquals(new File(take.getRecordUrl()).length(), saved.length());
    }

    @Test
    public void aTakeWhoseRecordingIsGoneBeforeItIsNamedIsNotSaved() throws Exception {
        PadActivity pad = openBuiltInSong(Robolectric.buildActivity(MainActivity.class).setup().get());
        pad.recordButton.performClick();
        waitFor(() -> pad.padPlayer.session != null && pad.padPlayer.session.recording);
        Thread.sleep(300);
        pad.recordButton.performClick();
        RecordSession session = pad.padPlayer.session;
        // The file is written after the second press, so this waits for it before deleting it.
        waitFor(() -> session.outputFile != null);
        // The cache is cleared while the name is asked for: no take is saved, and no file is left.
        assertTrue(session.outputFile.delete());
        // Confirming with the file gone must save no record and leave the save and working
        // directories empty.
        pad.recordDialog.confirmButton.performClick();
        assertTrue(SongQueries.getAllRecords().isEmpty());
        assertEquals(0, FileDirUtil.getSaveDir(pad).listFiles().length);
        assertEquals(0, new File(FileDirUtil.getDirPath(pad)).list().length);
    }

    @Test
    public void sharingOrSavingATakeLowersEachSixteenBitSampleByTheScale() throws Exception {
        // A take as the recorder writes it: the 44-byte header, then 16-bit little-endian stereo
        // samples, more than one 4096-byte chunk of them.
        byte[] take = new byte[44 + 2 * 2100];
        // The data is 4200 bytes, more than one 4096-byte chunk. The RIFF size is data plus 36,
        // the rate is 44100 Hz, and the byte rate is 44100 × 2 channels × 2 bytes = 176400.
        System.arraycopy(PcmToWavConverter.buildWavHeader(2 * 2100, 2 * 2100 + 36, 44100, 176400), 0, take, 0, 44);
        // Since 44 is a multiple of 4, i % 4 == 0 marks the first sample of each 4-byte frame
        // (1000); the second is -1000. Each is stored low byte first.
        for (int i = 44; i < take.length; i += 2) {
            short sample = (short) (i % 4 == 0 ? 1000 : -1000);
            take[i] = (byte) sample;
            take[i + 1] = (byte) (sample >> 8);
        }
        File takeFile = new File(RuntimeEnvironment.getApplication().getFilesDir(), "take.wav");
        Files.write(takeFile.toPath(), take);
        Activity records = Robolectric.buildActivity(Activity.class).setup().get();

        // The copy a share sends. The share button writes it with writeScaledCopy, called here as
        // FileProvider keeps the first test's cache dir as its root for the whole run.
        ShareVideoDialog.start(records, takeFile.getPath(), "My take", 0);
        ShareVideoDialog share = Robolectric.buildActivity(ShareVideoDialog.class, started(records, ShareVideoDialog.class)).setup().get();
        File shared = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shareFile.wav");
        // writeScaledCopy is called directly so the copy is written to this test's cache
        // directory.
        share.writeScaledCopy(shared);
        assertScaledTake(take, shared);

        // With mode 1, the share button opens a document picker instead of sending, as in the save
        // path above.
        ShareVideoDialog.start(records, takeFile.getPath(), "My take", 1);
        ShareVideoDialog save = Robolectric.buildActivity(ShareVideoDialog.class, started(records, ShareVideoDialog.class)).setup().get();
        shadowOf(save).clearNextStartedActivities();
        save.shareButton.performClick();
        Intent pick = shadowOf(save).getNextStartedActivity();
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.wav");
        shadowOf(save).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(saved)));
        assertScaledTake(take, saved);
    }

    /** The header is kept and each sample is 0.85 of the take's: 1000 becomes 850, -1000 becomes -850. */
    private static void assertScaledTake(byte[] take, File copy) throws Exception {
        byte[] bytes = Files.readAllBytes(copy.toPath());
        assertEquals(take.length, bytes.length);
        for (int i = 0; i < 44; i++) {
            assertEquals(take[i], bytes[i]);
        }
        for (int i = 44; i < bytes.length; i += 2) {
            // The low byte is masked to stop sign extension; the shifted high byte carries the
            // sign. With the header kept, 1000 × 0.85 = 850.
            assertEquals("sample at byte " + i, i % 4 == 0 ? 850 : -850, (short) ((bytes[i] & 0xff) | (bytes[i + 1] << 8)));
        }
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
        // An empty name makes confirm fall back to the song name followed by a day-month-year and
        // hour:minute stamp.
        dialog.nameInput.setText("");
        dialog.confirmButton.performClick();
        // The captured name is also the failure message, so a mismatch shows what was produced.
        assertTrue(entered[0], entered[0].matches("Neon Steps \\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d"));
    }

    @Test
    public void withNoSongThePadScreenGoesBack() {
        // The intent carries no song extra, so the pad screen finishes during setup.
        PadActivity pad = Robolectric.buildActivity(PadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PadActivity.class)).setup().get();
        assertTrue(pad.isFinishing());
    }
}
