/*
 * Callbacks for an ad's load, display, view-ready, hide and click events.
 */
package app.ads

import ads.loader.BaseAdLoader
import android.view.View

interface AdEventListener {
    // 加载成功
    fun onAdLoaded()

    // 加载失败
    fun onAdLoadFailed()

    fun onAdDisplayed()

    // 展示失败
    fun onAdDisplayFailed()

    fun onAdViewReady(loader: BaseAdLoader?, view: View?)

    // 广告隐藏
    fun onAdHidden()

    // 广告点击
    fun onAdClicked()
}
