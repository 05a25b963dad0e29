package com.fentavel.muse.pad.bit.platform.full

import android.app.Activity
import app.strings.StringTable
import session.AppSession
import ads.tasks.AdPaidListener
import tasks.AdmobLoadRunnable
import ads.loader.AdLoader2
import ads.loader.AdSelector
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class FullAdmob(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    adSelector: AdSelector
) : BaseFullUtils(activity, page, adid, adsStatus, loader, adSelector){

    var admobFullAd: InterstitialAd? = null

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        admobFullAd = null
    }

    override fun load() {
        // Loading is posted to the UI thread.
        StatManager.getInstance().postRunOnUiThread(AdmobLoadRunnable(this, 0))
    }

    override fun show() {
        admobFullAd?.show(activity)
    }


    class AdLoadCallback(private val admob: FullAdmob) : InterstitialAdLoadCallback() {

        override fun onAdFailedToLoad(adError: LoadAdError) {
            super.onAdFailedToLoad(adError)
            StringTable.decode(-2612365175677L) + adError.message
            AppSession.getInstance().sessionProvider
            admob.admobFullAd = null
            // onDestroy also cancels the timeout, so no timeout task stays pending after a
            // failure.
            admob.onDestroy()
            // If the timeout already fired, no further load is started.
            if (admob.isTimeout) {
                return
            }
            try {
                admob.loader.loadAd(admob.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            super.onAdLoaded(interstitialAd)
            // The callback is attached before the checks below, so even a discarded ad has it set.
            interstitialAd.fullScreenContentCallback = AdmobFullCallback(admob)
            // A result that arrives after the activity died, the instance was destroyed or the
            // timeout fired is discarded, not kept.
            if (admob.activity.isDestroyed || admob.isDestroy() || admob.isTimeout) {
                admob.onDestroy()
                StringTable.decode(-2427681581949L)
                AppSession.getInstance().sessionProvider
                return
            }

            admob.admobFullAd = interstitialAd
            //收益回调
            admob.admobFullAd?.onPaidEventListener = AdPaidListener(admob)
            // isFinishLoad is set only on this success path, while a failure leaves it unchanged.
            admob.isFinishLoad = true
            admob.cancelTimeout()
            StringTable.decode(-2487811124093L)
            AppSession.getInstance().sessionProvider
            val cacheRef = admob.request.cacheRef
            if (cacheRef != null) {
                admob.adsStatus
                admob.page
                admob.adid
                cacheRef.onAdViewReady(admob, null)
            }
        }
    }
}
