package app.download.model;

import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.utils.download.beans.DownloadMessage;

import java.util.ArrayList;
import java.util.List;

// ----------------- 数据模型 -----------------

public final class SongDownloadJob {

    public String name;
    public List<DownloadMessage> messages;

    public Song song;
    public ArrayList messageJobs = new ArrayList<>();
    public ArrayList pendingJobs = new ArrayList<>();
    public ArrayList finishActions = new ArrayList<>();

    public SongDownloadJob(String name, List<DownloadMessage> messages, Song song) {
        this.name = name;
        this.messages = messages;
        this.song = song;
        System.currentTimeMillis();
        // One DownloadTask per message is added to messageJobs in list order; pendingJobs starts
        // empty, and a null messages list throws here.
        for (DownloadMessage message : messages) {
            messageJobs.add(new DownloadTask(this, message));
        }
    }
}
