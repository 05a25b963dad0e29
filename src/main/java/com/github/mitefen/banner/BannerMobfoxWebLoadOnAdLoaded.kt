/*
 * Handles loaded ad content for a MobfoxBanner: empty data becomes an Exception passed to
 * errorCallback, and anything else goes to banner.loadData on the UI thread through StatManager.
 */
package com.github.mitefen.banner

import android.text.TextUtils
import com.fentavel.muse.pad.bit.statistics.api.StatManager
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1
import decoder.StringDecoder2
import mobfox.MobfoxBanner

class BannerMobfoxWebLoadOnAdLoaded : Action1<String> {
    @JvmField
    val errorCallback: Action1<Exception?>
    @JvmField
    val banner: MobfoxBanner

    constructor(callback: Action1<Exception?>, b: MobfoxBanner) {
        errorCallback = callback
        banner = b
    }

    override fun call(data: String) {
        // Empty input stops here, so loadData is never called with no content.
        if (TextUtils.isEmpty(data)) {
            errorCallback.call(Exception(StringDecoder2.decode(-151430732130220L)))
            return
        }
        StatManager.getInstance().postRunOnUiThread(Runnable { banner.loadData(data) })
    }
}
