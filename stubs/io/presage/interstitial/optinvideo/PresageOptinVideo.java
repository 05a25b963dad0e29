// Stand-in for the Ogury (Presage) SDK: an opt-in video that keeps its callback.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    private PresageOptinVideoCallback callback;

    public void setOptinVideoCallback(PresageOptinVideoCallback optinVideoCallback) {
        callback = optinVideoCallback;
    }
}
