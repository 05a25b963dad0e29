package app.ads

import app.ads.callback.AdSession
import app.ads.callback.AppSession

class AdLoggerHolder {
    /**
     * The companion is named AdLogger, so Java callers write AdLoggerHolder.AdLogger.log().
     */
    companion object AdLogger {
        fun log() {
            AppSession.instance().logger
        }

        /**
         * The session ad load steps are logged under.
         */
        fun getLogger(): AdSession? = AppSession.instance().logger
    }
}
