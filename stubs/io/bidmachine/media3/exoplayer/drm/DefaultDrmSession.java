// Stand-in for the BidMachine SDK's media3 player copy: a DRM session; its internal callback has nothing to do.
package io.bidmachine.media3.exoplayer.drm;

public class DefaultDrmSession {
    public static void OooO0O0(Exception error, DrmSessionEventListener.EventDispatcher dispatcher) {
    }
}
