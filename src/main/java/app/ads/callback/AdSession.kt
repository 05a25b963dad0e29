package app.ads.callback

/**
 * The ad session: the remote-config answers that the ad code asks while ads load and show (test
 * mode, load timeout, locked features). AdConfigProvider is the one the app uses. While a session
 * is held, ad events are also reported; SkipConfig and AppSession hold it.
 */
interface AdSession : SessionState {
    companion object {
        @JvmStatic
        fun getInstance(): AppSession = AppSession.getInstance()
    }
}
