// Stand-in for Firebase Cloud Messaging (the served version lacks the members the code calls): a
// request bound to the app's messaging service.
package com.google.firebase.messaging;

public class OooO_2 {
    /** One request; it ends once the service has handled it. */
    public static class OooO00o_2 {
        public volatile boolean finished;

        public void OooO00o() {
            finished = true;
        }
    }
}
