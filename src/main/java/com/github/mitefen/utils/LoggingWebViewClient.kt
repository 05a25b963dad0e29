/*
 * Logs WebView navigation and then hands both hooks to the stock WebViewClient, so loading behaves
 * as if no client had been set. MobfoxWebView installs it.
 */
package com.github.mitefen.utils

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import app.ads.callback.AppSession

import app.ads.crypto.StringDecoder

import logging.Logger

class LoggingWebViewClient : WebViewClient() {

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // A null request gives the text "null" here, not a null url, because Kotlin's toString on
        // a null receiver returns that string.
        val url = request?.url.toString()
        // hasGesture() is null when the request is null, which falls into the empty branch, so
        // only requests tied to a user gesture are logged.
        when (request?.hasGesture()) {
            true -> {
                Logger.log(StringDecoder.decode(-80138569983916), url)
                // The session is read but not used.
                AppSession.getInstance().session
            }
            else -> {}
        }
        // The stock result is null, so the WebView fetches the resource itself.
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Unlike shouldInterceptRequest, this logs every navigation, with or without a gesture,
        // and passes the Uri through unconverted, so it may be null.
        Logger.log(StringDecoder.decode(-80121390114732), request?.url)
        // The session is read but not used.
        AppSession.getInstance().session
        // The stock result is false, so the WebView loads the URL itself.
        return super.shouldOverrideUrlLoading(view, request)
    }
}
