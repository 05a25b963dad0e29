/*
 * Receives Mintegral tracking callbacks for redirection, download and the loading dialog, and only
 * writes a log line for each one. No state is kept, and nothing is reported or forwarded to any
 * callback.
 */
package com.fentavel.muse.pad.bit.statistics.platform.nativead;

import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.NativeListener;

import app.ads.crypto.SizeFormatter;

public final class NativeMintegralTrackingListener implements NativeListener.NativeTrackingListener {

    @Override // com.mbridge.msdk.out.NativeListener.NativeTrackingListener
    public final void onDismissLoading(Campaign campaign) {
        L.log(SizeFormatter.formatSize(1390865632157202362L));
    }

    @Override // com.mbridge.msdk.out.NativeListener.NativeTrackingListener
    public final void onDownloadFinish(Campaign campaign) {
        L.log(SizeFormatter.formatSize(1390865344394393530L));
    }

    @Override // com.mbridge.msdk.out.NativeListener.NativeTrackingListener
    public final void onDownloadProgress(int progress) {
        // The progress value is not logged.
        L.log(SizeFormatter.formatSize(1390865185480603578L));
    }

    @Override // com.mbridge.msdk.out.NativeListener.NativeTrackingListener
    public final void onDownloadStart(Campaign campaign) {
        L.log(SizeFormatter.formatSize(1390865507603150778L));
    }

    @Override // com.mbridge.msdk.out.NativeListener.NativeTrackingListener
    public final void onFinishRedirection(Campaign campaign, String url) {
        // The redirect URL is not logged, only a fixed message.
        L.log(SizeFormatter.formatSize(1390864884832892858L));
    }

    /**
     * Returning false leaves the SDK's default loading dialog in place instead of intercepting it.
     */
    @Override
    public final boolean onInterceptDefaultLoadingDialog() {
        L.log(SizeFormatter.formatSize(1390872598594156474L));
        return false;
    }

    @Override // com.mbridge.msdk.out.NativeListener.NativeTrackingListener
    public final void onRedirectionFailed(Campaign campaign, String url) {
        // A failed redirect is only logged; it does not change the ad or the waterfall.
        L.log(SizeFormatter.formatSize(1390864704444266426L));
    }

    @Override
    public final void onShowLoading(Campaign campaign) {
        L.log(SizeFormatter.formatSize(1390872366665922490L));
    }

    @Override // com.mbridge.msdk.out.NativeListener.NativeTrackingListener
    public final void onStartRedirection(Campaign campaign, String url) {
        L.log(SizeFormatter.formatSize(1390865035156748218L));
    }
}
