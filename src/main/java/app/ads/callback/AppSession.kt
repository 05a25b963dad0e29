package app.ads.callback

import android.os.Handler

/**
 * The ad session as the full-screen, rewarded and revenue code reach it. Every field is the
 * session SkipConfig holds, and the handler is SkipConfig's main-thread handler.
 */
class AppSession private constructor() {
    @JvmField
    var session: AdSession? = SkipConfig.defaultSession

    @JvmField
    var adSession: AdSession? = SkipConfig.defaultSession

    @JvmField
    var sessionProvider: AdSession? = SkipConfig.defaultSession

    @JvmField
    var skipConfig: AdSession? = SkipConfig.defaultSession

    /**
     * The session when ad events are logged.
     */
    @JvmField
    var logger: AdSession? = SkipConfig.defaultSession

    @JvmField
    val handler: Handler = SkipConfig.getInstance().getHandler()

    companion object {
        private val INSTANCE = AppSession()

        @JvmStatic
        fun getInstance(): AppSession = INSTANCE

        @JvmStatic
        fun instance(): AppSession = INSTANCE
    }
}
