/*
 * Routes page-lifecycle events to a cj dispatcher. Each typed handler gets an event-specific
 * suffix from decodeString, and sendMessage joins it to a decoded prefix. sendMessage then passes
 * that name, asyncMode and a list of state, WebView, extra and Activity to cj.OooOo00. The
 * Object-typed overrides cast their arguments and delegate to a typed overload, and the
 * three-argument handlers send null as the extra. The static counters branchState and branchSeed
 * are shared by all instances and threads and updated without synchronization.
 */
package app.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.bridge.cj;
import com.ironsource.adqualitysdk.sdk.bridge.f;
import com.ironsource.adqualitysdk.sdk.bridge.l;

import java.util.Arrays;

import org.json.JSONObject;

public final class JsInterfaceBridge extends l {

    // Counters that drive the parity checks in every method.
    public static int branchState;
    /**
     * Starts at 1 while branchState starts at 0. Each step adds a constant, stores the sum mod 128
     * in one counter and takes the sum's parity; for example branchSeed 1 plus 55 gives 56, so
     * branchState becomes 56 and the parity is 0.
     */
    public static int branchSeed = 1;

    /**
     * Passed as the first argument of every cj.OooOo00 call made by this instance.
     */
    public cj dispatcher;
    /**
     * Forwarded unchanged as the third dispatch argument; the fourth is always false.
     */
    public boolean asyncMode;

    public JsInterfaceBridge(cj dispatcher, boolean asyncMode) {
        this.dispatcher = dispatcher;
        this.asyncMode = asyncMode;
    }

    @Override
    public final void ﻛ(JSONObject state, WebView webView, Activity activity) {
        // Each typed handler updates the counters, gets its suffix from decodeString, sends it,
        // then updates the counters again.
        int i = branchSeed + 55;
        branchState = i % 128;
        int i2 = i % 2;
        sendMessage(decodeString("", -436346035 - ImageFormat.getBitsPerPixel(0), (char) Gravity.getAbsoluteGravity(0, 0), "").intern(), state, webView, null, activity);
        int i3 = branchSeed + 31;
        branchState = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void ﾇ(JSONObject state, WebView webView, Activity activity) {
        int i = branchSeed + 15;
        branchState = i % 128;
        int i2 = i % 2;
        int keyOffset = ViewConfiguration.getScrollBarSize() >> 8;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        sendMessage(decodeString("", keyOffset, (char) (1 - Long.signum(globalActionKeyTimeout)), "").intern(), state, webView, null, activity);
        int i3 = branchState + 65;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void ﻐ(JSONObject state, WebView webView, Activity activity) {
        int i = branchState + 75;
        branchSeed = i % 128;
        int i2 = i % 2;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never negative, so Long.compare against -1 returns 1 and the offset
        // passed is 1 - 1 = 0.
        sendMessage(decodeString("", Long.compare(currentThreadTimeMillis, -1L) - 1, (char) (Process.getGidForName("") + 1), "").intern(), state, webView, null, activity);
        int i3 = branchSeed + 91;
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            int trap = 91 / 0;
        }
    }

    @Override
    public final void ﾒ(JSONObject state, WebView webView, Activity activity) {
        int i = branchSeed + 103;
        branchState = i % 128;
        int i2 = i % 2;
        sendMessage(decodeString("", Process.getGidForName("") + 847860141, (char) Color.red(0), "").intern(), state, webView, null, activity);
    }

    @Override
    public final void ｋ(JSONObject state, WebView webView, Activity activity) {
        int i = branchState + 47;
        branchSeed = i % 128;
        int i2 = i % 2;
        sendMessage(decodeString("", TextUtils.indexOf("", "", 0, 0), (char) (47130 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), "").intern(), state, webView, null, activity);
        int i3 = branchState + 53;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int trap = 27 / 0;
        }
    }

    @Override
    public final void ﻛ(JSONObject state, WebView webView, Object extra, Activity activity) {
        // The four-argument variants put the caller's extra into the payload instead of null.
        int i = branchSeed + 117;
        branchState = i % 128;
        int i2 = i % 2;
        int keyOffset = -1 - TextUtils.indexOf("", '0');
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        sendMessage(decodeString("", keyOffset, (char) Long.signum(packedPositionForGroup), "").intern(), state, webView, extra, activity);
        int i3 = branchState + 103;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void ﻐ(JSONObject state, WebView webView, Object extra, Activity activity) {
        int i = branchSeed + 59;
        branchState = i % 128;
        long elapsedCpuTime = Process.getElapsedCpuTime();
        int keyOffset;
        int keyChar;
        // The sum's parity picks one of two ways to compute the offset and char; with branchSeed 1
        // the sum is 60, which is even, so the first branch runs.
        if (i % 2 == 0) {
            keyOffset = 1961064999 - Long.signum(elapsedCpuTime);
            keyChar = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 25492;
        } else {
            keyOffset = 1961064999 / Long.compare(elapsedCpuTime, 1L);
            keyChar = (ViewConfiguration.getScrollDefaultDelay() << 51) * 10390;
        }
        sendMessage(decodeString("", keyOffset, (char) keyChar, "").intern(), state, webView, extra, activity);
        int i2 = branchState + 107;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void ﾒ(JSONObject state, WebView webView, Object extra, Activity activity) {
        int i = branchSeed + 69;
        branchState = i % 128;
        int i2 = i % 2;
        int keyOffset = TextUtils.indexOf("", '0') + 1310484366;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        sendMessage(decodeString("", keyOffset, (char) (-1 - Long.signum(packedPositionForChild)), "").intern(), state, webView, extra, activity);
        int i3 = branchSeed + 115;
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Builds the message name as the decoded prefix followed by str and dispatches it with the
     * payload in the fixed order state, webView, extra, activity. Arrays.asList keeps a null extra
     * as a null element.
     */
    public final void sendMessage(String str, JSONObject state, WebView webView, Object extra, Activity activity) {
        // Thread priorities lie in -20..19, so priority plus 20 is 0..39, and shifting right by 6
        // gives 0, leaving the char argument at 50488.
        cj.OooOo00(this.dispatcher, new StringBuilder(decodeString("", TextUtils.lastIndexOf("", '0') + 521776214, (char) (50488 - (Process.getThreadPriority(0) + 20 >> 6)), "").intern()).append(str).toString(), this.asyncMode, false, Arrays.asList(state, webView, extra, activity));
        int i = branchState + 103;
        branchSeed = i % 128;
        int i2 = i % 2;
    }

    // Decodes an obfuscated string with a rolling key seeded from the given offset and char.
    public static String decodeString(String text, int nanoTime, char lookupKey, String text2) {
        char[] charArray = text2.toCharArray();
        char[] charArray2 = text.toCharArray();
        char[] charArray3 = "".toCharArray();
        // The lock guards f.ﾇ and f.ﾒ, which are static and serve as loop index and scratch word;
        // two unsynchronized decodes would overwrite each other's index.
        synchronized (f.ｋ) {
            char[] keyState = (char[]) charArray2.clone();
            char[] carryState = (char[]) charArray3.clone();
            keyState[0] = (char) (keyState[0] ^ lookupKey);
            carryState[2] = (char) (carryState[2] + ((char) nanoTime));
            int length = charArray.length;
            StringBuilder sb = new StringBuilder();
            f.ﾇ = 0;
            while (f.ﾇ < length) {
                // The four key slots rotate: at step n the carry comes from slot (n+2)%4 and slot
                // (n+3)%4 is rewritten, so step 0 reads slot 2 and writes slot 3.
                int i = (f.ﾇ + 2) % 4;
                int i2 = (f.ﾇ + 3) % 4;
                // The remainder mod 65535 becomes the new key word, and the quotient from the same
                // formula becomes the next carry.
                f.ﾒ = (char) ((keyState[f.ﾇ % 4] * 32718 + carryState[i]) % 65535);
                carryState[i2] = (char) ((keyState[i2] * 32718 + carryState[i]) / 65535);
                keyState[i2] = f.ﾒ;
                // Each output char is an input char XORed with the fresh key word and a fixed
                // mask, so the output is as long as text2.
                sb.append((char) (charArray[f.ﾇ] ^ keyState[i2] ^ 64239));
                f.ﾇ++;
            }
            return sb.toString();
        }
    }

    /**
     * Casts and delegates to the typed three-argument ﾇ; a wrongly typed argument throws
     * ClassCastException before any message is sent.
     */
    @Override
    public final void ﻐ(JSONObject state, Object webView, Object activity) {
        int i = branchState + 49;
        branchSeed = i % 128;
        int i2 = i % 2;
        ﾇ(state, (WebView) webView, (Activity) activity);
        int i3 = branchState + 87;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Delegates to the typed three-argument ﻐ after casting.
     */
    @Override
    public final void ﻛ(JSONObject state, Object webView, Object activity) {
        int i = branchState + 29;
        branchSeed = i % 128;
        int i2 = i % 2;
        ﻐ(state, (WebView) webView, (Activity) activity);
        int i3 = branchState + 59;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Delegates to the typed three-argument ｋ after casting.
     */
    @Override
    public final void ﾇ(JSONObject state, Object webView, Object activity) {
        int i = branchState + 97;
        branchSeed = i % 128;
        int i2 = i % 2;
        ｋ(state, (WebView) webView, (Activity) activity);
        if (i2 == 0) {
            throw null;
        }
    }

    /**
     * Delegates to the typed three-argument ﻛ after casting.
     */
    @Override
    public final void ｋ(JSONObject state, Object webView, Object activity) {
        int i = branchSeed + 107;
        branchState = i % 128;
        int i2 = i % 2;
        ﻛ(state, (WebView) webView, (Activity) activity);
        if (i2 != 0) {
            throw null;
        }
        int i3 = branchSeed + 99;
        branchState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Delegates to the typed three-argument ﾒ after casting.
     */
    @Override
    public final void ﾒ(JSONObject state, Object webView, Object activity) {
        int i = branchSeed + 113;
        branchState = i % 128;
        int i2 = i % 2;
        ﾒ(state, (WebView) webView, (Activity) activity);
        int i3 = branchState + 87;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Delegates to the typed four-argument ﻛ, passing extra through uncast.
     */
    @Override
    public final void ﻐ(JSONObject state, Object webView, Object extra, Object activity) {
        int i = branchState + 25;
        branchSeed = i % 128;
        int i2 = i % 2;
        ﻛ(state, (WebView) webView, extra, (Activity) activity);
        int i3 = branchSeed + 121;
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Delegates to the typed four-argument ﾒ, passing extra through uncast.
     */
    @Override
    public final void ｋ(JSONObject state, Object webView, Object extra, Object activity) {
        int i = branchState + 13;
        branchSeed = i % 128;
        int i2 = i % 2;
        ﾒ(state, (WebView) webView, extra, (Activity) activity);
        if (i2 == 0) {
            throw null;
        }
    }

    /**
     * Delegates to the typed four-argument ﻐ, passing extra through uncast.
     */
    @Override
    public final void ﾒ(JSONObject state, Object webView, Object extra, Object activity) {
        int i = branchState + 75;
        branchSeed = i % 128;
        int i2 = i % 2;
        ﻐ(state, (WebView) webView, extra, (Activity) activity);
        if (i2 == 0) {
            int trap = 43 / 0;
        }
        int i3 = branchSeed + 43;
        branchState = i3 % 128;
        int i4 = i3 % 2;
    }
}
