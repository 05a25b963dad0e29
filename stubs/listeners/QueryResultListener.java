// Stand-in for the Unity Ads SDK's SCAR listener of collected queries (the other GMA adapter version).
package listeners;

public interface QueryResultListener {
}
