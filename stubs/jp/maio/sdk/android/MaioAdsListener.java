// Stand-in for the maio SDK: base class for the SDK's event callbacks.
package jp.maio.sdk.android;

public abstract class MaioAdsListener implements MaioAdsListenerInterface {
}
