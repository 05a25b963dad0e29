// Stand-in for the BidMachine SDK's media3 player copy: a media item and its configurations.
package io.bidmachine.media3.common;

import android.os.Bundle;

/**
 * Each nested type's OooO00o ignores the Bundle and returns a new, field-less instance.
 */
public class MediaItem implements Bundleable {
    public static class DrmConfiguration implements Bundleable {
        public static DrmConfiguration OooO00o(Bundle bundle) {
            return new DrmConfiguration();
        }
    }

    public static class LiveConfiguration implements Bundleable {
        public static LiveConfiguration OooO00o(Bundle bundle) {
            return new LiveConfiguration();
        }
    }

    public static class RequestMetadata implements Bundleable {
        public static RequestMetadata OooO00o(Bundle bundle) {
            return new RequestMetadata();
        }
    }

    public static class SubtitleConfiguration implements Bundleable {
        public static SubtitleConfiguration OooO00o(Bundle bundle) {
            return new SubtitleConfiguration();
        }
    }
}
