/*
 * Implements jf: ﻐ attaches the listener from ab.OooO0oO(delegate) to a view and records the view
 * in the WeakHashMap from ab.OooOOO0(delegate), and ｋ undoes both steps.
 */
package app.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.bridge.ab;
import com.ironsource.adqualitysdk.sdk.bridge.jf;

import java.util.WeakHashMap;

public final class LayoutListenerBinder implements jf {
    public ab delegate;

    @Override // com.ironsource.adqualitysdk.sdk.i.jf
    public final void ﻐ(View view) {
        // The map holds its keys weakly, so a view that is no longer referenced elsewhere can be
        // collected even if ｋ is never called.
        view.addOnLayoutChangeListener(ab.OooO0oO(this.delegate));
        ((WeakHashMap) ab.OooOOO0(this.delegate)).put(view, ab.OooO0oO(this.delegate));
    }

    @Override // com.ironsource.adqualitysdk.sdk.i.jf
    public final void ｋ(View view) {
        view.removeOnLayoutChangeListener(ab.OooO0oO(this.delegate));
        ((WeakHashMap) ab.OooOOO0(this.delegate)).remove(view);
    }

    public LayoutListenerBinder(ab webViewTracker) {
        this.delegate = webViewTracker;
    }
}
