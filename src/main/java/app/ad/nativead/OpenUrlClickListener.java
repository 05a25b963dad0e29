/*
 * Click handler that opens the stored URL through an intent started from the native ad's activity;
 * an empty URL makes the click do nothing.
 */
package app.ad.nativead;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.fentavel.muse.pad.bit.platform.nativead.NativeMobileFuse;

import app.ads.crypto.LogStringTable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a URL when a user interacts with a {@link BaseAdLoader}
 */
public final class OpenUrlClickListener implements View.OnClickListener {

    public final String url;
    public final NativeMobileFuse nativeAd;

    public OpenUrlClickListener(String url, NativeMobileFuse nativeAd) {
        this.url = url;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onClick(View view) {
        // Both fields are checked on every click, so a null url or ad throws NullPointerException
        // here instead of being skipped by isEmpty.
        Intrinsics.checkNotNull(url, LogStringTable.get(-27055024057213L));
        Intrinsics.checkNotNull(nativeAd, LogStringTable.get(-27106563664765L));
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(LogStringTable.get(-26702836738941L), uri);

            // A failure to start the activity, such as no app able to handle the URL, is printed,
            // and the click then has no effect.
            try {
                nativeAd.getActivity().startActivity(intent);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

}
