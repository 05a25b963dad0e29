// Stand-in for the Unity Ads SDK's SCAR listener told when its queries are done (one GMA adapter version).
package querygeneration;

public interface AdLoadListener {
}
