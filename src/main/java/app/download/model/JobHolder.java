/*
 * Mutable wrapper whose single job field can be swapped after construction.
 */
package app.download.model;

public final class JobHolder {
    public SongDownloadJob job;

    public JobHolder(SongDownloadJob job) {
        this.job = job;
    }
}
