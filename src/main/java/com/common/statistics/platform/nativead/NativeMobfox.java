/*
 * Carries one Mobfox native ad. Its public fields hold the ad's text, icon and image URLs,
 * call-to-action label, impression and click URL lists, a tracking URL and an expiry time, and
 * this class never sets them itself. load posts a task, built with this object and 1, to the UI
 * thread through StatManager. Teardown is left to the base class's onDestroy.
 */
package com.common.statistics.platform.nativead;

import adtasks.NativeMobfoxLoadTask;

import android.app.Activity;

import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseNativeUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.fentavel.muse.pad.bit.platform.views.VisibilityContainer;

import java.util.List;

import app.ads.crypto.StringDecryptor;

public class NativeMobfox extends BaseNativeUtils {
    public static final int initFlag;

    public List<String> impressionUrls;
    public List<String> clickUrls;
    public String title;
    public String description;
    public String iconUrl;
    public String imageUrl;
    public String ctaText;
    public long expireTime;
    public String trackingUrl;

    public VisibilityContainer visibilityContainer;
    public int layoutIndex = -1;

    static {
        // initFlag is static final and is assigned only here, so it always reads 0.
        initFlag = 0;
        // Result is discarded; the call only runs for its side effects at class load
        StringDecryptor.decrypt(-22850503811093L);
    }

    public NativeMobfox(Activity activity, String ad_id, String ad_type, AdsStatus ads, WaterfallAdLoader listener, AdsRequest adsRequest) {
        super(activity, ad_id, ad_type, ads, listener, adsRequest);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new NativeMobfoxLoadTask(this, 1));
    }
}
