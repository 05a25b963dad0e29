// Stand-in for the Unity Ads SDK's SCAR listener of collected queries (one GMA adapter version).
package queryresults;

public interface QueryResultListener {
}
