// Stand-in for the BidMachine SDK's media3 player copy: DRM session events.
package io.bidmachine.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    /** Sends DRM events to the listeners (the stand-in has none). */
    class EventDispatcher {
        public void drmKeysLoaded() {
        }

        public void drmKeysRemoved() {
        }

        public static void OooO0o0(EventDispatcher dispatcher, DrmSessionEventListener listener) {
        }
    }
}
