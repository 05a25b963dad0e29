// Stand-in for the Unity Ads SDK's SCAR listener told when its queries are done (the other GMA adapter version).
package queryinfo;

public interface AdLoadListener {
}
