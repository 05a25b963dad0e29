/*
 * Serves as an SDK init listener that ignores the result, a NumberPicker formatter, and a bundle
 * creator that delegates to AdPlaybackState.AdGroup.OooO00o. The three static instances behave
 * identically; InterstitialLoader passes INSTANCE_FORMAT as its init listener.
 */
package app.ads3;

import android.os.Bundle;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.shawnlin.numberpicker.NumberPicker;

import io.bidmachine.media3.common.AdPlaybackState;
import io.bidmachine.media3.common.Bundleable;

public final class SdkConfigHelper implements AppLovinSdk.SdkInitializationListener, NumberPicker.Formatter, Bundleable.Creator {
    public static final SdkConfigHelper INSTANCE_FORMAT = new SdkConfigHelper();
    public static final SdkConfigHelper INSTANCE_SDK = new SdkConfigHelper();
    public static final SdkConfigHelper INSTANCE_BUNDLE = new SdkConfigHelper();

    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // The initialization result is not used.
    }

    // Pads single-digit values with a leading zero.
    @Override
    public final String format(int v) {
        // For example, 5 becomes "05" and 12 stays "12".
        return v >= 10 ? String.valueOf(v) : "0" + v;
    }

    public final Bundleable fromBundle(Bundle bundle) {
        return AdPlaybackState.AdGroup.OooO00o(bundle);
    }
}
