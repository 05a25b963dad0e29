package com.github.dranorix.repository.beans;

/**
 * A download's progress, posted on the EventBus for each chunk: the url, the bytes read so far,
 * the total length and whether it has finished.
 */
public class DownloadProgressEvent {
    public final String url;
    public final long bytesRead;
    public final long contentLength;
    public final boolean done;

    public DownloadProgressEvent(String url, long bytesRead, long contentLength, boolean done) {
        this.url = url;
        this.bytesRead = bytesRead;
        this.contentLength = contentLength;
        this.done = done;
    }
}
