/*
 * Shows a subscription web page whose address comes from the key_url intent extra, and connects
 * that page to the purchase flow. onCreate adds a t timestamp parameter, loads the page, registers
 * pageCallback and subscribedAction with the festival API, and then records whether the user is
 * already pro. Once pro status appears, subscribedAction closes the screen. Through the refresh,
 * close, base-data and subscribe interfaces the page can reload, close itself, fetch the ad config
 * as JSON, start a purchase or ask for a price, with answers sent back through clientCallback.
 */
package com.github.dranorix.activity;

import app.ads.ActivityAction;
import app.festival.AdConfigManager;
import app.festival.StatusStore;
import app.stat.EventReporter;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.impl.o0O0o0;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.uiutils.FestivalApiImpl;
import com.github.dranorix.route.browser.UserWebView;
import com.github.dranorix.route.common.IClose;
import com.github.dranorix.route.common.IRefresh;
import com.github.dranorix.route.data.IBaseData;
import com.github.dranorix.route.subscribe.ISubscribe;
import com.github.dranorix.route.utils.UrlEntity;
import com.github.dranorix.utils.action.MiddleAction0;
import com.github.dranorix.utils.action.MiddleAction1;
import com.google.gson.Gson;
import com.ironsource.sdk.mediation.R;

import java.util.HashMap;

public class BrowserActivity extends AppCompatActivity implements IRefresh, IClose, IBaseData, ISubscribe {
    public String url;
    public UrlEntity urlEntity;
    public UserWebView webView;
    public FestivalApiImpl festivalApi;
    /**
     * Pro status captured in onCreate; subscribedAction acts only when this is false, so a user
     * who opened the page as pro is never toasted or sent away by it.
     */
    public boolean subscribed;
    /**
     * Premium flag from App at creation; when true, the pay event is not reported even though the
     * toast and finish still happen.
     */
    public boolean isPremium;
    public ActivityAction pageCallback = new ActivityAction(this, 1);
    public MiddleAction0 subscribedAction = new MiddleAction0() {
        @Override
        public void call() {
            // Example: the page opened with subscribed false, and a purchase then makes isPro
            // true, so the event is reported, the toast is shown and the activity finishes.
            if (!subscribed && StatusStore.isPro()) {
                if (!isPremium) {
                    EventReporter.reportEvent("EVENT_SUB_PAYOK");
                }
                Toast.makeText(BrowserActivity.this, "You have already subscribed.", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    };

    public static final int defaultIndex = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        try {
            url = getIntent().getStringExtra("key_url");
            if (!TextUtils.isEmpty(url)) {
                urlEntity = new UrlEntity(url);
                // The timestamp makes the URL different on each opening; if parsing or rebuilding
                // throws, url keeps the raw extra.
                urlEntity.getParams().put("t", String.valueOf(System.currentTimeMillis()));
                url = urlEntity.toURL();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing or empty extra closes the screen before festivalApi is set, which is why
        // onDestroy checks it for null.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        festivalApi = AdConfigManager.getInstance().getFestivalApi();
        isPremium = App.isPremium();
        webView = findViewById(R.id.webView);
        // Every link the page tries to open goes to the web router, and the overrider returns
        // true, so the WebView never navigates on its own.
        webView.setOverrideUrlLoading(new BrowserUrlOverrider(this));
        webView.setOnReceivedTitle(o0O0o0.OooO0oo);
        webView.loadUrl(url);
        festivalApi.subscribeFromContext("sub_web", "page", this, pageCallback, subscribedAction);
        subscribed = StatusStore.isPro();
        EventReporter.reportEvent("EVENT_SUB_SHOW");
    }

    @Override
    public final void onDestroy() {
        // Both checks cover an activity that finished early in onCreate, where neither field was
        // assigned.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        if (festivalApi != null) {
            festivalApi.billingActivity.releaseBilling(this);
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Back steps through web history, except when the current page is a local file URL, in
        // which case the activity itself goes back.
        if (webView != null && webView.canGoBack() && webView.getUrl() != null && !webView.getUrl().contains("file:///")) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void closePage() {
        finish();
    }

    @Override
    public final void refresh(String location) {
        // A null or empty location reloads the timestamped start URL built in onCreate.
        if (TextUtils.isEmpty(location)) {
            webView.loadUrl(url);
        } else {
            webView.loadUrl(location);
        }
    }

    @Override
    public final void callBaseData(final int callbackId) {
        if (webView != null) {
            // The page receives the ad config serialized by Gson, with success true and status
            // 200, under the id it asked with.
            webView.clientCallback(callbackId, true, 200, null, new Gson().toJson(AdConfigManager.getInstance().getConfigData()));
        }
    }

    @Override
    public final void purchase(String location) {
        EventReporter.reportEvent("EVENT_SUB_CLICK");
        // Uses the same source tags and callbacks as the subscribeFromContext registration in
        // onCreate, so a completed purchase reaches subscribedAction.
        festivalApi.subscribeFromActivity(this, location, "sub_web", "page", pageCallback, subscribedAction);
    }

    @Override
    public final void getPrice(final int callbackId, String productId) {
        // With an empty product id no reply is sent, and the page's callbackId stays unanswered.
        if (!TextUtils.isEmpty(productId)) {
            festivalApi.querySubscriptionPrice(this, productId, new MiddleAction1<String>() {
                @Override
                public void call(String data) {
                    // The price string is wrapped as a JSON object under the key data before it
                    // goes back to the page.
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("data", data);
                    Gson gson = new Gson();
                    webView.clientCallback(callbackId, true, 200, null, gson.toJson(hashMap));
                }
            }, "sub_web", "page", pageCallback, subscribedAction);
        }
    }
}
