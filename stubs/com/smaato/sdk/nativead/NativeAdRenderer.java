// Stand-in for the Smaato SDK: renders a loaded native ad; the stand-in never makes one.
package com.smaato.sdk.nativead;

public interface NativeAdRenderer {
}
