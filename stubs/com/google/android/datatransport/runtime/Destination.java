// Stand-in for Google Data Transport: where a transport's events would go (Play Billing names the CCT one).
package com.google.android.datatransport.runtime;

public interface Destination {
    String getName();
}
