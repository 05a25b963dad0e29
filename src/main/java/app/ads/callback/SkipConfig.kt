package app.ads.callback

import android.os.Handler
import android.os.Looper
import app.network.AdConfigProvider

/**
 * Holds the ad session and the switches of the ad networks the app loads from. The session is
 * created with the holder, so ads load with the remote-config answers from the start.
 */
class SkipConfig {
    @JvmField
    var session: AdSession? = defaultSession

    /**
     * The session as seen by the reporting code; the same object.
     */
    @JvmField
    var statistics: AdSession? = defaultSession

    // One switch per network; all networks are on.
    @JvmField var isAdmobEnabled = true
    @JvmField var isVerizonMediaEnabled = true
    @JvmField var isMaxEnabled = true
    @JvmField var isSmaatoEnabled = true
    @JvmField var isIronSourceEnabled = true
    @JvmField var isUnityEnabled = true
    @JvmField var isMintegralEnabled = true
    @JvmField var isInmobiEnabled = true
    @JvmField var isVungleEnabled = true
    @JvmField var isAdcolonyEnabled = true
    @JvmField var isMobileFuseEnabled = true

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    fun getSession(): AdSession? = session

    /**
     * The main-thread handler that load timeouts are posted to.
     */
    fun getHandler(): Handler = handler

    companion object {
        /**
         * The one session object all holders share.
         */
        @JvmField
        val defaultSession: AdSession = AdConfigProvider()

        @JvmField
        val companion: Companion = this

        @JvmField
        val instance: SkipConfig = SkipConfig()

        /**
         * Set once the MobileFuse SDK has initialized.
         */
        @JvmField
        var initialized = false

        @JvmStatic
        fun getInstance(): SkipConfig = instance

        fun get(): SkipConfig = instance
    }
}
