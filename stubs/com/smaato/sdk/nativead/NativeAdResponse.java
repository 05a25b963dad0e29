// Stand-in for the Smaato SDK: a native ad response.
package com.smaato.sdk.nativead;

public class NativeAdResponse {
}
