package logsink;

/**
 * Told how far a download has got: its URL, the bytes read so far, the full length (-1 when
 * unknown) and whether the download has ended.
 */
public interface LogSink {
    void onProgress(String url, long bytesRead, long contentLength, boolean done);
}
