package app.download.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action3;
import com.fentavel.muse.pad.bit.utils.SongPaths;
import com.fentavel.muse.pad.bit.utils.ZipFileUtils;
import com.fentavel.muse.pad.bit.utils.download.beans.DownloadMessage;
import com.fentavel.muse.pad.bit.utils.download.utils.DownloadUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import app.database.GreenDaoManager;
import player.SongSelection;

/**
 * Downloads a song's pads zip to its path on a worker thread, telling the job's progress
 * listeners (song id, bytes so far, total bytes) as it goes. The finished zip is unpacked into the
 * song's folder, the song is stored as downloaded and a SongSelection event announces it. Then
 * the job's next download starts, or, after the last one, its finish actions run. A failure that
 * was not a cancel is announced by an unselected SongSelection and leaves the task able to start again.
 * A cancel drops the job from DownloadUtils' list at once, so the song's next dialog starts a fresh job;
 * each download writes its own temp file, so the cancelled one's clean-up leaves the fresh one's alone.
 */
public final class DownloadTask extends DownloadTaskListener {
    public final SongDownloadJob job;
    public final DownloadMessage message;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public DownloadTask(SongDownloadJob job, DownloadMessage message) {
        this.job = job;
        this.message = message;
    }

    @Override
    public final void start() {
        started = true;
        new Thread(this::download, "song-download").start();
    }

    @Override
    public final void cancel() {
        super.cancel();
        DownloadUtils.getInstance().taskRemover.call(job);
    }

    public final void download() {
        File target = new File(message.getPath());
        File temp = new File(message.getPath() + "." + Thread.currentThread().getId() + ".tmp");
        try {
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(message.getUrl()).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            long total = connection.getContentLengthLong();
            long done = 0;
            try (InputStream input = connection.getInputStream(); FileOutputStream output = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    if (cancelled) {
                        throw new InterruptedException("cancelled");
                    }
                    output.write(buffer, 0, read);
                    done += read;
                    postProgress(done, total);
                }
            } finally {
                connection.disconnect();
            }
            if (!temp.renameTo(target)) {
                throw new IllegalStateException("rename failed");
            }
            Song song = job.song;
            if (song != null) {
                Context context = App.getAppContext();
                String directory = SongPaths.getSongDirectory(context, song);
                ZipFileUtils.unzipToDirectory(target, directory);
                song.setLocalSongUrl(directory);
                song.setHasDownload(true);
                GreenDaoManager.getInstance().getSongDao().insertOrReplace(song);
                handler.post(() -> EventBus.getDefault().post(new SongSelection(song, true)));
            }
            handler.post(this::finish);
        } catch (Exception e) {
            e.printStackTrace();
            temp.delete();
            handler.post(() -> {
                // Still started here, so finish starts the job's next download, if any, rather than this
                // task again, or drops the job; after a cancel it starts none.
                finish();
                if (!cancelled) {
                    started = false;
                    EventBus.getDefault().post(new SongSelection(job.song, false));
                }
            });
        }
    }

    public final void postProgress(long done, long total) {
        handler.post(() -> {
            Long songId = job.song != null ? job.song.getSongId() : Long.valueOf(message.getSubTaskId());
            for (Object listener : new ArrayList<Object>(job.pendingJobs)) {
                ((Action3) listener).call(songId, done, total);
            }
        });
    }

    /**
     * On the main thread: starts the job's next download unless this one was cancelled, or runs its
     * finish actions.
     */
    public final void finish() {
        for (Object task : job.messageJobs) {
            if (!cancelled && !((DownloadTaskListener) task).started) {
                DownloadUtils.getInstance().addTask(job);
                return;
            }
        }
        for (Object action : new ArrayList<Object>(job.finishActions)) {
            ((Action1) action).call(job);
        }
    }
}
