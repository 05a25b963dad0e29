// Stand-in for Google measurement's flag table (play-services-measurement internals).
package com.google.android.gms.measurement.internal;

public final class zzea {
    public static final zzdz<Long> zza = new zzdz<>("measurement.flag", 0L);
}
