/*
 * One object that implements several single-method callback interfaces, with a selector that only
 * apply() reads. getConstructor() and a(Bundle) pass straight to static factories and ignore the
 * selector. The static instances below let call sites reuse a preset object rather than create a
 * new one.
 */
package com.applovin.impl;

import android.os.Bundle;
import android.webkit.WebView;

import com.fentavel.muse.pad.bit.ui.activity.padactivity.pad.PageBPadItem;
import com.github.dranorix.activity.BrowserActivity;
import com.github.dranorix.route.browser.UserWebView;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import io.bidmachine.media3.extractor.DefaultExtractorsFactory;

import java.lang.reflect.Constructor;

import app.function.ThrowingFunction;

public final class o0O0o0 implements m2.a_2, ThrowingFunction, UserWebView.OnReceivedTitle, SQLiteEventStore.OooO00o_2, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier {

    public final int OooO0o0;

    public o0O0o0(final int kind) {
        this.OooO0o0 = kind;
    }

    @Override
    public final Constructor getConstructor() {
        return DefaultExtractorsFactory.OooO0OO();
    }

    @Override
    public final m2 a(final Bundle bundle) {
        return go.d.OooO00o(bundle);
    }

    /**
     * Selector 1 treats value as a Long and passes it to PageBPadItem.increment; every other
     * selector treats it as a Throwable, so a value of the wrong type throws ClassCastException.
     */
    @Override
    public final Object apply(final Object value) {
        switch (OooO0o0) {
            case 1 -> {
                return PageBPadItem.increment((Long) value);
            }
            default -> {
                return SQLiteEventStore.OooO0O0((Throwable) value);
            }
        }
    }

    /**
     * Only reads BrowserActivity.defaultIndex; neither the view nor the title is read.
     */
    @Override
    public final void onReceivedTitle(WebView view, String title) {
        int index = BrowserActivity.defaultIndex;
    }

    /**
     * Presets with selectors 0 to 4; in apply(), OooO0oO (selector 1) is the only one that takes
     * the PageBPadItem path.
     */
    public static final o0O0o0 OooO0o = new o0O0o0(0);
    public static final o0O0o0 OooO0oO = new o0O0o0(1);
    public static final o0O0o0 OooO0oo = new o0O0o0(2);
    public static final o0O0o0 OooO = new o0O0o0(3);
    public static final o0O0o0 OooOO0 = new o0O0o0(4);
}
