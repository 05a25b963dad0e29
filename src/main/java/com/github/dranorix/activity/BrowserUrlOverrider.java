/*
 * Serves as one adapter for four unrelated callback interfaces, holding a single target object.
 * Each method casts target to the type its interface needs and forwards to one call. Only
 * shouldOverrideUrlLoading concerns the browser: it hands every URL to the web router together
 * with the BrowserActivity. If a method is invoked while target has a different type, the cast
 * throws ClassCastException.
 */
package com.github.dranorix.activity;

import android.webkit.WebView;

import com.github.dranorix.route.WebRouterManager;
import com.github.dranorix.route.browser.UserWebViewClient;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.source.DefaultMediaSourceFactory;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;

// Shared callback holder; which interface is used depends on the wrapped target.
public final class BrowserUrlOverrider implements
        UserWebViewClient.OnShouldOverrideUrlLoading,
        SQLiteEventStore.OooO0OO_2,
        ListenerSet.Event,
        ExtractorsFactory {
    /**
     * Must match the type expected by whichever interface method gets called; the constructor does
     * not check it.
     */
    public final Object target;

    public BrowserUrlOverrider(Object _target) {
        target = _target;
    }

    @Override
    public final Object OooO00o() {
        return ((SchemaManager) target).getWritableDatabase();
    }

    @Override
    public final Extractor[] createExtractors() {
        return DefaultMediaSourceFactory.OooO00o((Format) target);
    }

    @Override
    public final void invoke(Object listener) {
        SimpleBasePlayer.o0OoOo0((SimpleBasePlayer.State) target, (Player.Listener) listener);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        BrowserActivity browserActivity = (BrowserActivity) target;
        WebRouterManager.getInstance().getWebRouter().executeCommand(browserActivity, url);
        // Returning true tells the WebView the load is handled, so the current page stays and the
        // router alone decides what happens.
        return true;
    }
}
