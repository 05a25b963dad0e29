/*
 * Records a VAST error for a tag: keeps the latest error info and appends to errorUrls each of the
 * tag's error URLs after macro expansion with the error code.
 */
package app.sync;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.vast.error.VastErrorInfo;
import app.vast.error.VastUrlMacros;

import com.explorestack.iab.vast.processor.VastAd;
import com.explorestack.iab.vast.tags.AdContentTag;

import java.util.ArrayList;
import java.util.List;

public final class VastErrorTracker {

    @NonNull
    public final ArrayList errorUrls = new ArrayList<>();

    @Nullable
    public VastErrorInfo errorInfo;
    public boolean enabled = true;

    @Nullable
    public VastAd vastAd;

    public final void trackError(@NonNull AdContentTag tag, @NonNull VastErrorInfo errorInfo) {
        // Overwritten on every call, so only the most recent error is kept, even when the tag has
        // no error URLs.
        this.errorInfo = errorInfo;
        Bundle info = new Bundle();
        info.putInt("params_error_code", errorInfo.errorCode);
        List<String> errorUrlList = tag.getErrorUrlList();
        if (errorUrlList != null && !errorUrlList.isEmpty()) {
            for (String url : errorUrlList) {
                String macrosParsedUrl = VastUrlMacros.replaceMacros(url, info);
                // Null or empty expansion results are skipped.
                if (!TextUtils.isEmpty(macrosParsedUrl)) {
                    errorUrls.add(macrosParsedUrl);
                }
            }
        }
    }

}
