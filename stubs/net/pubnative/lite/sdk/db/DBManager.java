// Stand-in for the HyBid (PubNative) SDK: the SDK's database (holds nothing).
package net.pubnative.lite.sdk.db;

public class DBManager {
    public void nukeTable() {
    }
}
