// Stand-in for a Google measurement flag (play-services-measurement internals): a named setting with
// its default value; no server changes it here.
package com.google.android.gms.measurement.internal;

public final class zzdz<V> {
    public final String name;
    public final V defaultValue;

    public zzdz(String name, V defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
