// Stand-in for the HyBid (PubNative) SDK: told when the SDK's database was reset.
package net.pubnative.lite.sdk.db;

public interface OnDatabaseResetListener {
    void onDatabaseReset();
}
