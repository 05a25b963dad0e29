package app.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.bridge.p;
import com.ironsource.adqualitysdk.sdk.bridge.w;

import org.json.JSONObject;

public final class CompositeJsBridge extends w {

    public w primaryBridge;
    public w secondaryBridge;

    @Override
    public final void ﻐ(JSONObject state, Object webView, Object view) {
        ﻛ(state, (WebView) webView, (View) view);
    }

    @Override
    public final void ﻛ(JSONObject state, Object webView, Object view) {
        ﾇ(state, (WebView) webView, (View) view);
    }

    @Override
    public final void ｋ(JSONObject state, Object webView, Object view) {
        ﾒ(state, (WebView) webView, (View) view);
    }

    @Override
    public final void ﾇ(JSONObject state, Object webView, Object view) {
        ｋ(state, (WebView) webView, (View) view);
    }

    @Override
    public final void ﾒ(JSONObject state, Object webView, Object view) {
        ﻐ(state, (WebView) webView, (View) view);
    }

    @Override
    public final void ﻐ(JSONObject state, Object webView, Object extra, Object view) {
        ｋ(state, (WebView) webView, extra, (View) view);
    }

    @Override
    public final void ｋ(JSONObject state, Object webView, Object extra, Object view) {
        ﻛ(state, (WebView) webView, extra, (View) view);
    }

    @Override
    public final void ﾒ(JSONObject state, Object webView, Object extra, Object view) {
        ﻐ(state, (WebView) webView, extra, (View) view);
    }

    @Override
    public final void ﻐ(JSONObject state, WebView webView, View view) {
        this.primaryBridge.ﻐ(state, webView, view);
        p.ｋ(new DispatchEventFifthTask(this.secondaryBridge, state, webView, view));
    }

    @Override
    public final void ﻛ(JSONObject state, WebView webView, View view) {
        this.primaryBridge.ﻛ(state, webView, view);
        p.ｋ(new DispatchEventTask(this.secondaryBridge, state, webView, view));
    }

    @Override
    public final void ﾇ(JSONObject state, WebView webView, View view) {
        this.primaryBridge.ﾇ(state, webView, view);
        p.ｋ(new DispatchEventThirdTask(this.secondaryBridge, state, webView, view));
    }

    @Override
    public final void ﾒ(JSONObject state, WebView webView, View view) {
        this.primaryBridge.ﾒ(state, webView, view);
        p.ｋ(new DispatchEventFourthTask(this.secondaryBridge, state, webView, view));
    }

    @Override
    public final void ｋ(JSONObject state, WebView webView, View view) {
        this.primaryBridge.ｋ(state, webView, view);
        p.ｋ(new DispatchEventAltTask(this.secondaryBridge, state, webView, view));
    }

    @Override
    public final void ﻐ(JSONObject state, WebView webView, Object extra, View view) {
        this.primaryBridge.ﻐ(state, webView, extra, view);
        p.ｋ(new DispatchEventWithExtraTask(this.secondaryBridge, state, webView, extra, view));
    }

    @Override
    public final void ﻛ(JSONObject state, WebView webView, Object extra, View view) {
        this.primaryBridge.ﻛ(state, webView, extra, view);
        p.ｋ(new DispatchEventWithExtraSixthTask(this.secondaryBridge, state, webView, extra, view));
    }

    @Override
    public final void ｋ(JSONObject state, WebView webView, Object extra, View view) {
        this.primaryBridge.ｋ(state, webView, extra, view);
        p.ｋ(new DispatchEventWithExtraAltTask(this.secondaryBridge, state, webView, extra, view));
    }

    public CompositeJsBridge(w primaryBridge, w secondaryBridge) {
        this.primaryBridge = primaryBridge;
        this.secondaryBridge = secondaryBridge;
    }
}
