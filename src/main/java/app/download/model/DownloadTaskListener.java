package app.download.model;

/**
 * One file download of a song job. A job starts its downloads one at a time; a started one can
 * be cancelled.
 */
public abstract class DownloadTaskListener {
    public boolean started;
    public volatile boolean cancelled;

    public abstract void start();

    public void cancel() {
        cancelled = true;
    }
}
