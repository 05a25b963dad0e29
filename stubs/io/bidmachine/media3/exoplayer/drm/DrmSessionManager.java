// Stand-in for the BidMachine SDK's media3 player copy: manages DRM sessions.
package io.bidmachine.media3.exoplayer.drm;

public interface DrmSessionManager {
    /** A reference to a DRM session that can be released. */
    interface DrmSessionReference {
        void release();

        /** The reference that holds nothing. */
        static void OooO00o() {
        }
    }
}
