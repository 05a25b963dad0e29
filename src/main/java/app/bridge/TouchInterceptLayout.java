/*
 * A RelativeLayout that reports every touch event reaching its intercept step to jd.OooO0O0 with
 * the held jd, then returns the default interception result, so touches are observed without
 * changing how they are dispatched.
 */
package app.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.ironsource.adqualitysdk.sdk.bridge.jd;

public final class TouchInterceptLayout extends RelativeLayout {
    public jd touchHandler;

    public TouchInterceptLayout(jd viewTracker, Context context) {
        super(context);
        this.touchHandler = viewTracker;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        jd.OooO0O0(this.touchHandler, motionEvent);
        return super.onInterceptTouchEvent(motionEvent);
    }
}
