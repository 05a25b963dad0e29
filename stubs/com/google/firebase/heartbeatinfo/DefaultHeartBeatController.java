// Stand-in for Firebase heartbeat info: the record of days a Firebase library was used. No
// heartbeat is stored or sent here, so there is no header to send.
package com.google.firebase.heartbeatinfo;

public class DefaultHeartBeatController {
    /** The heartbeat header to send: none. */
    public static String OooO00o(DefaultHeartBeatController controller) {
        return null;
    }
}
