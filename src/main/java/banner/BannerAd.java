package banner;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import adview.BannerListener;

/**
 * A web banner shown in an activity: its ad view and web view, whether it is the small size,
 * whether it was closed, and who hears that it loaded.
 */
public class BannerAd {
    public final Activity activity;
    public final boolean small;
    public final Config config = new Config();
    public View adView;
    public WebView webView;
    public boolean closed;

    public BannerAd(Activity activity, boolean small) {
        this.activity = activity;
        this.small = small;
    }

    public boolean isSmall() {
        return small;
    }

    // Puts the ad view into a frame of its own; the frame is what gets sized and shown.
    public View wrapView(View view) {
        FrameLayout frame = new FrameLayout(activity);
        if (view != null) {
            frame.addView(view);
        }
        return frame;
    }

    public static final class Config {
        public BannerListener listener;
    }
}
