// Stand-in for the Unity Ads SDK's SCAR banner size settings; nothing reads them here.
package adsize;

public class AdSizeConfig {
}
