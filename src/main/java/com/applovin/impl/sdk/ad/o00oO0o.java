/*
 * One object serves as the callback for several interfaces: activity results, display changes,
 * functions, player listener events and WebView messages. Each callback casts the stored target to
 * the type that interface needs and passes its arguments on. The mode is read only in invoke,
 * where it picks which player class gets the listener. Every other callback ignores the mode, so
 * the caller must pair each target with the interface it registers it for. A mismatched target
 * fails with a ClassCastException when the callback fires.
 */
package com.applovin.impl.sdk.ad;

import android.app.Activity;
import android.net.Uri;
import android.view.Display;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import com.applovin.impl.ql;
import com.applovin.impl.wq;
import com.fentavel.muse.pad.bit.ui.activity.Setting.CheckNotiActivity;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

import java.util.Objects;

import app.stat.EventReporter;

public final class o00oO0o implements Function, wq.b.a_2, ActivityResultCallback, WebViewCompat.WebMessageListener, ListenerSet.Event {
    public final int OooO0o0;
    public final Object OooO0o;

    @Override
    public final void onActivityResult(Object obj) {
        Activity activity = (CheckNotiActivity) this.OooO0o;
        Boolean bool = (Boolean) obj;
        int i = CheckNotiActivity.NO_RESULT;
        // Fails with a NullPointerException before any event is reported if the stored target is
        // null.
        Objects.requireNonNull(activity);
        // Unboxing the result means a null Boolean would throw here. A true result reports
        // success, sets RESULT_OK (-1) and closes the activity. A false result only reports the
        // cancel event and leaves the activity open.
        if (bool) {
            EventReporter.reportEvent("s_full_intent_ok");
            activity.setResult(-1);
            activity.finish();
            return;
        }
        EventReporter.reportEvent("fsi_cancel");
    }

    /**
     * The mode is read only by invoke. The target must match whichever interface this object is
     * registered as.
     */
    public o00oO0o(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void a(Display display) {
        wq.OooO00o((wq)this.OooO0o, display);
    }

    @Override
    public final Object apply(Object obj) {
        return b.OooOOoo((b)this.OooO0o, (ql)obj);
    }

    @Override
    public final void invoke(Object obj) {
        switch (OooO0o0) {
            // Mode 4 sends the listener to SimpleBasePlayer with the stored state. Every other
            // mode, including negative ones, goes to the OooO0OO_2 helper.
            case 4:
                SimpleBasePlayer.Oooo0O0((SimpleBasePlayer.State)this.OooO0o, (Player.Listener)obj);
                return;
            default:
                io.bidmachine.media3.exoplayer.OooO00o_2.OooO0OO_2.OooO0O0((io.bidmachine.media3.exoplayer.OooO00o_2.OooO0OO_2)this.OooO0o, (Player.Listener)obj);
                return;
        }
    }

    /**
     * Passes all five WebView message arguments on unchanged to the bridge interface.
     */
    @Override
    public final void onPostMessage(WebView webView, WebMessageCompat webMessageCompat, Uri uri, boolean mainFrame, JavaScriptReplyProxy javaScriptReplyProxy) {
        ((WebViewBridgeInterface)this.OooO0o).onHandleInvocation(webView, webMessageCompat, uri, mainFrame, javaScriptReplyProxy);
    }
}
