/*
 * Shows an ad page inside the given Activity as a WebView with a thin horizontal progress bar laid
 * over its top edge. The init block adds the bar and installs a chrome client that moves the bar
 * with page progress and consumes console messages. It also installs LoggingWebViewClient and sets
 * storage, script, encoding and cache options. onScrollChanged keeps the bar at the top of the
 * visible area, and onTouchEvent reports each press to onClickListener.
 */
package com.github.mitefen.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.AbsoluteLayout
import android.widget.ProgressBar

import com.common.statistics.repository.beans.AdsStatus
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0

import ads.AdLoader
import ads.AdRequest

import events.AdEventManager

import app.ads.crypto.StringDecoder

@SuppressLint("SetJavaScriptEnabled")
class MobfoxWebView(
    var activity: Activity,
    var page: String,
    var adid: String,
    var adsStatus: AdsStatus,
    var loader: AdLoader,
    var request: AdRequest
) : WebView(activity, null) {
    private val uiHandler = Handler(Looper.getMainLooper())
    private val progress: ProgressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    /**
     * Bar height of 3dp in pixels, truncated by toInt(); at density 2.0 this is 6px, at 1.5 it is
     * 4px.
     */
    private val DP_3 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, context.resources.displayMetrics).toInt()
    /**
     * Holds the user agent as read during init, before anything else in this class changes it.
     */
    var defaultUA: String? = null

    var onClickListener: Action0? = null

    init {
        // WebView extends AbsoluteLayout, so these params place the bar at (0,0), full width and
        // DP_3 tall; onScrollChanged depends on this params type.
        progress.layoutParams = AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DP_3, 0, 0)
        addView(progress)
        webChromeClient = object : WebChromeClient() {

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                val message = StringBuilder().apply {
                    append(StringDecoder.decode(-80383383119788))
                    // The !! throws if the chrome client ever passes a null message.
                    append(consoleMessage!!.message()).append(StringDecoder.decode(-80426332792748))
                    append(consoleMessage.lineNumber()).append(StringDecoder.decode(-80490757302188))
                    append(consoleMessage.sourceId())
                }
                // The event listener is read but not used.
                AdEventManager.getInstance().listener
                // Returning true marks the message as handled, so the WebView does not print it to
                // its own log.
                return true
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Reaching 100 hides the bar. Any lower value shows it again, so a later load
                // brings the bar back.
                if (newProgress == 100) {
                    progress.visibility = GONE
                } else {
                    if (progress.visibility == GONE)
                        progress.visibility = VISIBLE
                    progress.progress = newProgress
                }
            }
        }
        webViewClient = LoggingWebViewClient()
        val webSettings = settings
        // 开启 DOM storage API 功能
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        // Compatibility mode lets some insecure subresources load on a secure page instead of
        // blocking them all.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // 设置编码格式
        webSettings.defaultTextEncodingName = StringDecoder.decode(-74417673545644)
        webSettings.userAgentString
        defaultUA = webSettings.userAgentString
        // Each load skips the HTTP cache and goes to the network.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        // The cast holds only while the bar keeps the AbsoluteLayout params set in init; other
        // params would throw ClassCastException.
        val lp = progress.layoutParams as AbsoluteLayout.LayoutParams
        // x and y are scroll offsets. Placing the bar there keeps it pinned on screen; for
        // example, after scrolling 400px down it sits at y=400.
        lp.x = x
        lp.y = y
        // Setting the params again is what makes the bar re-lay out at the new position.
        progress.layoutParams = lp
        super.onScrollChanged(x, y, oldx, oldy)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The !! throws on a null event. Only ACTION_DOWN calls the listener, so each gesture
        // fires once no matter how many moves follow.
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                onClickListener?.call()
            }
        }
        // The event still reaches WebView, so scrolling and link taps keep working after the
        // listener runs.
        return super.onTouchEvent(event)
    }
}
