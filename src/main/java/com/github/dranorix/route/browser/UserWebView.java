/*
 * Navigation goes through a UserWebViewClient held in a final field, so the URL listener can be
 * swapped later with setOverrideUrlLoading. Titles reach a listener through an anonymous chrome
 * client that checks for null each time. clientCallback builds a JSON reply and runs it as a
 * script in the page.
 */
package com.github.dranorix.route.browser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The WebView of the web subscription pages: JavaScript on, URLs handed to the web router
 * through its client, the page title reported, and replies to the page's requests sent back to
 * window.nativeCallback(callbackId, reply).
 */
public class UserWebView extends WebView {
    /**
     * The same client is installed once in the constructor. Changing its listener later affects
     * the next navigations without installing it again.
     */
    public final UserWebViewClient client = new UserWebViewClient();
    public OnReceivedTitle onReceivedTitle;

    public interface OnReceivedTitle {
        void onReceivedTitle(WebView view, String title);
    }

    public UserWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public UserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // DOM storage turns on localStorage and sessionStorage for the loaded pages.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(client);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Titles that arrive before a listener is set are dropped, not queued.
                if (onReceivedTitle != null) {
                    onReceivedTitle.onReceivedTitle(view, title);
                }
            }
        });
    }

    public void setOverrideUrlLoading(UserWebViewClient.OnShouldOverrideUrlLoading listener) {
        client.overrideUrlLoading = listener;
    }

    public void setOnReceivedTitle(OnReceivedTitle listener) {
        this.onReceivedTitle = listener;
    }

    /**
     * The reply is {"success":..,"code":..,"msg":..,"data":..}; data is JSON text, parsed when it
     * is valid JSON.
     */
    public void clientCallback(int callbackId, boolean success, int code, String msg, String data) {
        JSONObject reply = new JSONObject();
        try {
            reply.put("success", success);
            reply.put("code", code);
            // A null message becomes "", so msg is always a string in the reply.
            reply.put("msg", msg == null ? "" : msg);
            Object value = data;
            // Example: "[1,2]" becomes a JSONArray and "{\"a\":1}" a JSONObject. "abc" fails to
            // parse and stays a plain string; null becomes JSON null.
            try {
                value = data == null ? JSONObject.NULL
                        : data.trim().startsWith("[") ? new JSONArray(data) : new JSONObject(data);
            } catch (Exception ignored) {
            }
            reply.put("data", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // JSONObject.toString gives a JavaScript object literal. The && guard skips the call when
        // the page defines no nativeCallback. evaluateJavascript must run on the WebView's thread.
        evaluateJavascript("window.nativeCallback && window.nativeCallback(" + callbackId + "," + reply + ")", null);
    }
}
