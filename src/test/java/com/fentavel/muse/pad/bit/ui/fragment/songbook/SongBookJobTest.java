package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.ui.dialog.GetSongDialog;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.download.beans.DownloadMessage;
import com.fentavel.muse.pad.bit.utils.download.utils.DownloadUtils;
import com.fentavel.muse.pad.bit.view.CategoryView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.database.GreenDaoManager;
import app.download.model.DownloadTaskListener;
import app.download.model.SongDownloadJob;

/** The song book tab on a first run: the shipped catalogue, a free song, a locked one, a preview and a pad zip from this machine. */
@RunWith(RobolectricTestRunner.class)
public class SongBookJobTest {

    @Test
    public void listsTheCatalogueOpensFreeSongsKeepsLockedOnesAndDownloadsPads() throws Exception {
        GreenDaoManager.instance = null;
        SharedPrefs.instance = null;
        // A server on this machine hands out song files (previews, pad zips): the bundled n1.zip's bytes,
        // or a 404 while missing is set. While held is set, it sends the first half and queues a gate in
        // halves, sending the rest once the test opens that gate.
        AtomicBoolean missing = new AtomicBoolean();
        AtomicBoolean held = new AtomicBoolean();
        BlockingQueue<Semaphore> halves = new LinkedBlockingQueue<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            if (missing.get()) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            try (InputStream zip = RuntimeEnvironment.getApplication().getAssets().open("locals/n1.zip")) {
                byte[] bytes = zip.readAllBytes();
                exchange.sendResponseHeaders(200, bytes.length);
                int half = 0;
                if (held.get()) {
                    Semaphore gate = new Semaphore(0);
                    halves.add(gate);
                    half = bytes.length / 2;
                    exchange.getResponseBody().write(bytes, 0, half);
                    exchange.getResponseBody().flush();
                    gate.acquireUninterruptibly();
                }
                exchange.getResponseBody().write(bytes, half, bytes.length - half);
                exchange.close();
            }
        });
        server.start();
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_tuja).performClick();
        SongBookFragment book = (SongBookFragment) main.fragmentList.get(1);
        try {
            // No song server answers, so the catalogue is imported from res/raw on the load thread.
            waitFor(() -> book.listContainer.getChildCount() > 0);
            assertEquals(List.of("New", "Hip Hop", "EDM", "Pop"), book.categoryViews.stream().map(CategoryView::getCategoryName).collect(Collectors.toList()));

            // The built-in free song 29 opens the pad screen.
            CategoryView hipHop = book.categoryViews.get(1);
            tap(hipHop, 0);
            assertEquals(29L, (long) ((Song) next(main, PadActivity.class).getSerializableExtra("key_song")).getSongId());

            // Song 101 is locked: the dialog offers the ad and the subscription, neither of which pays here.
            // Its pads download alongside the ad, and the song stays locked once they are in.
            hipHop.getSongs().get(1).setPadsUrl(host + "/101.zip");
            tap(hipHop, 1);
            GetSongDialog dialog = Robolectric.buildActivity(GetSongDialog.class, next(main, GetSongDialog.class)).setup().get();
            connect(dialog);
            assertEquals(View.VISIBLE, dialog.rewardLayout.getVisibility());
            assertEquals(View.GONE, dialog.downloadButton.getVisibility());
            dialog.adsButton.performClick();
            dialog.vipButton.performClick();
            waitFor(() -> DownloadUtils.getInstance().tasks.isEmpty());
            assertTrue(GreenDaoManager.getInstance().getSongDao().load(101L).getHasDownload());
            assertFalse(GreenDaoManager.getInstance().getSongDao().load(101L).canToPad());
            assertFalse(dialog.isFinishing());

            // The Pop row's More panel previews song 104's audio, fetched through Glide's file cache.
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
            CategoryView pop = book.categoryViews.get(3);
            pop.getSongs().get(1).setAudioUrl(host + "/104.mp3");
            pop.findViewById(R.id.btn_more).performClick();
            layout(book.categoryRecycler).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_play).performClick();
            waitFor(() -> book.songAdapter.player != null && book.songAdapter.player.isPlaying());

            // Song 103 is free, but its pads come as a zip from the server. A dialog for it starts the download and
            // is closed while the server holds back half the zip; the song is tapped again at once. In the new dialog
            // the first try meets a 404 and the retry prompt; the retry gets half the zip, the closed dialog's download
            // then ends, the retry gets the rest, and the song opens, once.
            pop.getSongs().get(0).setPadsUrl(host + "/103.zip");
            tap(pop, 0);
            ActivityController<GetSongDialog> closed = Robolectric.buildActivity(GetSongDialog.class, next(main, GetSongDialog.class)).setup();
            connect(closed.get());
            held.set(true);
            closed.get().downloadButton.performClick();
            waitFor(() -> closed.get().progressBar.getProgress() > 0);
            // The closed dialog's download thread, waited for below once it has its rest of the zip.
            List<Thread> running = Thread.getAllStackTraces().keySet().stream().filter(thread -> thread.getName().equals("song-download")).collect(Collectors.toList());
            closed.pause().stop().destroy();
            tap(pop, 0);
            GetSongDialog get = Robolectric.buildActivity(GetSongDialog.class, next(main, GetSongDialog.class)).setup().get();
            connect(get);
            assertEquals(View.VISIBLE, get.downloadButton.getVisibility());
            missing.set(true);
            get.downloadButton.performClick();
            waitFor(get.rewardDialog::isShowing);
            missing.set(false);
            get.rewardDialog.secondaryView.performClick();
            waitFor(() -> get.progressBar.getProgress() > 0);
            halves.remove().release();
            for (Thread thread : running) {
                thread.join();
            }
            halves.remove().release();
            waitFor(get::isFinishing);
            Song song = (Song) next(get, PadActivity.class).getSerializableExtra("key_song");
            assertEquals(103L, (long) song.getSongId());
            for (Intent more; (more = shadowOf(get).getNextStartedActivity()) != null; ) {
                assertFalse(more.getComponent().getClassName().equals(PadActivity.class.getName()));
            }
            assertEquals(24, new File(RuntimeEnvironment.getApplication().getFilesDir(), "song/103").list().length);
            assertTrue(song.canToPad());

            // A job of two downloads runs for song 101 when its dialog opens; the dialog is closed while the server
            // holds back half the first zip. The job stays dropped and its second download never starts.
            File dir = RuntimeEnvironment.getApplication().getCacheDir();
            SongDownloadJob two = new SongDownloadJob("101", List.of(new DownloadMessage("1", host + "/1.zip", new File(dir, "1.zip").getPath()),
                    new DownloadMessage("2", host + "/2.zip", new File(dir, "2.zip").getPath())), null);
            DownloadUtils.getInstance().addTask(two);
            tap(hipHop, 1);
            ActivityController<GetSongDialog> reopened = Robolectric.buildActivity(GetSongDialog.class, next(main, GetSongDialog.class)).setup();
            waitFor(() -> !halves.isEmpty());
            running = Thread.getAllStackTraces().keySet().stream().filter(thread -> thread.getName().equals("song-download")).collect(Collectors.toList());
            reopened.pause().stop().destroy();
            held.set(false);
            halves.remove().release();
            for (Thread thread : running) {
                thread.join();
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(DownloadUtils.getInstance().tasks.contains(two));
            assertFalse(((DownloadTaskListener) two.messageJobs.get(1)).started);
        } finally {
            server.stop(0);
        }

        // Importing the catalogue again updates the rows it wrote rather than adding more.
        SongBookFragment.loadLocalSongs(book);
        assertEquals(9, GreenDaoManager.getInstance().getSongDao().count());
        assertEquals(3, GreenDaoManager.getInstance().getCategoryDao().count());
        assertEquals(9, GreenDaoManager.getInstance().getCategorySongDao().count());
    }

    /** The system's sticky connectivity broadcast, to the dialog's own receiver. */
    private static void connect(GetSongDialog dialog) {
        dialog.networkReceiver.onReceive(dialog, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);
        return list;
    }

    private static void tap(CategoryView row, int position) throws InterruptedException {
        // Taps on the same view id within a second are dropped.
        Thread.sleep(1010);
        layout(row.findViewById(R.id.songViews)).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen of this class that the activity started, passing over others. */
    private static Intent next(Activity activity, Class<?> screen) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent.getComponent() == null || !intent.getComponent().getClassName().equals(screen.getName()));
        return intent;
    }


    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
