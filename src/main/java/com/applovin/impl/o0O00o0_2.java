package com.applovin.impl;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.fentavel.muse.pad.bit.utils.AdConfig2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * OooO0oO fetches the news list JSON from AdConfig2.url and emits it (NewsCache subscribes on a
 * worker); a response code other than 200 or a failed request is an error. OooO0o is the rewarded loader's AppLovin init
 * listener, which has nothing to do.
 */
public final class o0O00o0_2 implements ObservableOnSubscribe<String>, AppLovinSdk.SdkInitializationListener {
    public static final o0O00o0_2 OooO0o = new o0O00o0_2();
    public static final o0O00o0_2 OooO0oO = new o0O00o0_2();

    @Override
    public final void subscribe(ObservableEmitter<String> emitter) {
        try {
            emitter.onNext(fetch());
            emitter.onComplete();
        } catch (Exception e) {
            emitter.tryOnError(e);
        }
    }

    private static String fetch() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(AdConfig2.url).openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(30000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("news request failed: " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            in.close();
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }
}
