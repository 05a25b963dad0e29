// Stand-in for the HyBid (PubNative) SDK: provides ad topics.
package net.pubnative.lite.sdk.provider;

import java.util.List;

public class TopicProvider {
    public interface Callback {
        void onResult(List topics);
    }
}
