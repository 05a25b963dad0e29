/*
 * Thin Verizon native-ad wrapper. load posts a task, built with this object and 2, to the UI
 * thread through StatManager, and onDestroy adds nothing to the base class teardown.
 */
package com.common.statistics.platform.nativead;

import adtasks.NativeVerizonLoadTask;

import android.app.Activity;

import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseNativeUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;

public class NativeVerizon extends BaseNativeUtils {
    /**
     * The value stays -1 unless it is assigned from outside, since nothing in this class changes
     * it.
     */
    public int layoutIndex = -1;

    public NativeVerizon(Activity activity, String ad_id, String ad_type, AdsStatus ads, WaterfallAdLoader listener, AdsRequest adsRequest) {
        super(activity, ad_id, ad_type, ads, listener, adsRequest);
    }
    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new NativeVerizonLoadTask(this, 2));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
