// Stand-in for the maio SDK: the SDK's event callbacks.
package jp.maio.sdk.android;

public interface MaioAdsListenerInterface {
}
