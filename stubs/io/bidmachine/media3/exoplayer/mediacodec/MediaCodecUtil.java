// Stand-in for the BidMachine SDK's media3 player copy: codec queries; the stand-in knows nothing that tells codecs apart, so every codec scores 0.
package io.bidmachine.media3.exoplayer.mediacodec;

import io.bidmachine.media3.common.Format;

public final class MediaCodecUtil {
    private MediaCodecUtil() {
    }

    public static int OooO00o(MediaCodecInfo codecInfo) {
        return 0;
    }

    public static int OooO0O0(MediaCodecInfo codecInfo) {
        return 0;
    }

    public static int OooO0Oo(Format format, MediaCodecInfo codecInfo) {
        return 0;
    }

    /** Scores a codec. */
    public interface ScoreProvider<T> {
        int getScore(T t);
    }

    public interface OooOO0_2<T> {
        int getScore(T t);
    }
}
