// Stand-in for the Unity Ads SDK's SCAR ad unit: the GMA ad unit id an ad loads.
package adunit;

public class BannerAdUnit {
    public String adUnitId;
}
