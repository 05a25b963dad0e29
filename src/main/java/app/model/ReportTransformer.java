/*
 * Adapts two library callbacks in one stateless class. apply casts its input to CrashlyticsReport
 * and returns what DataTransportCrashlyticsReportSender.OooO00o makes of it. getScore casts to
 * MediaCodecInfo and delegates to MediaCodecUtil.OooO0O0.
 */
package app.model;

import com.google.android.datatransport.Transformer;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecInfo;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil;

/**
 * Transforms a {@link CrashlyticsReport} for transport and scores a {@link MediaCodecInfo}.
 */
public final class ReportTransformer implements Transformer, MediaCodecUtil.OooOO0_2 {

    public static final ReportTransformer INSTANCE = new ReportTransformer();
    /**
     * This is a second instance of the same stateless class, so it behaves exactly like INSTANCE.
     */
    public static final ReportTransformer SCORER = new ReportTransformer();

    public Object apply(Object input) {
        return DataTransportCrashlyticsReportSender.OooO00o((CrashlyticsReport) input);
    }

    @Override
    public int getScore(Object codecInfo) {
        return MediaCodecUtil.OooO0O0((MediaCodecInfo) codecInfo);
    }
}
