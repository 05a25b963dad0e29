// Stand-in for the Google Mobile Ads SDK (internal, obfuscated name): a value callback type.
package com.google.android.gms.internal.ads;

public interface zzauv<T> {
}
