// Stand-in for the Ogury (Presage) SDK: the SDK's entry class.
package com.ogury.sdk;

public final class Ogury {
    private Ogury() {
    }
}
