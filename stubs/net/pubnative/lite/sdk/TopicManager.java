// Stand-in for the HyBid (PubNative) SDK: ad topics; its internal callback has nothing to do.
package net.pubnative.lite.sdk;

import java.util.List;

public class TopicManager {
    public static void OooO00o(TopicManager topicManager, List topics) {
    }
}
