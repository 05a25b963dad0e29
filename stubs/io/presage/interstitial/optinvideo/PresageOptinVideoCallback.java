// Stand-in for the Ogury (Presage) SDK: opt-in video callbacks.
package io.presage.interstitial.optinvideo;

public interface PresageOptinVideoCallback {
}
