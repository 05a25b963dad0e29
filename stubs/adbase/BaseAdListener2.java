// Stand-in for the Unity Ads SDK's SCAR ad event listener base.
package adbase;

public abstract class BaseAdListener2 {
}
