/*
 * Orders keys with StringUtils2.compareVersions, casting both to String, so non-String keys throw
 * ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return StringUtils2.compareVersions((String) a, (String) b);
    }
}
