/*
 * Declares the events an ad load reports back: show, click, close, load and failure. Each passes
 * an AdsStatus and two id strings, and load and close also pass the BaseAdUtils.
 */
package com.fentavel.muse.pad.bit.statistics.api;

import android.view.View;

import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseAdUtils;

public interface AdsCallback {
    void onCustomFail(String text);

    void onAdShow(AdsStatus adsStatus,String mid,String adid);


    void onAdLoadWithAdid(BaseAdUtils baseAdUtils, View view, AdsStatus adsStatus, String mid, String aid);

    void onAdClose(BaseAdUtils baseAdUtils,AdsStatus adsStatus, String mid,String adid);

    void onAdClicked(AdsStatus adsStatus,String mid,String adid);

    void onLoadFailed(AdsStatus adsStatus,String mid,String adid);
}
