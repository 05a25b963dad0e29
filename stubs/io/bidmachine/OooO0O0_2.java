// Stand-in for the BidMachine SDK: one of the SDK's internal callbacks; with no ad loaded they have nothing to do.
package io.bidmachine;

import io.bidmachine.utils.BMError;

public final class OooO0O0_2 {
    public static void OooO00o(OooO0O0_2 callback) {
    }

    public static final class OooO0o_2 {
        public static void OooO00o(BMError error, AdProcessCallback callback) {
        }

        public static void OooO0O0(BMError error, AdProcessCallback callback) {
        }
    }
}
