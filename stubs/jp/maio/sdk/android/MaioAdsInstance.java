// Stand-in for the maio SDK: a per-media SDK instance.
package jp.maio.sdk.android;

public class MaioAdsInstance {
}
