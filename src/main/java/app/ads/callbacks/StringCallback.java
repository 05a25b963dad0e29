/*
 * Declares a final class implementing zzauv for String, adding no members.
 */
package app.ads.callbacks;

import com.google.android.gms.internal.ads.zzauv;

public final class StringCallback implements zzauv<String> {
}
