// Stand-in for Google Data Transport: the CCT backend; nothing is sent there.
package com.google.android.datatransport.cct;

import com.google.android.datatransport.runtime.Destination;

public final class CCTDestination implements Destination {
    public static final CCTDestination INSTANCE = new CCTDestination();

    @Override
    public String getName() {
        return "cct";
    }
}
