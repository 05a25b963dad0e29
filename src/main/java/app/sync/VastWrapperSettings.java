/*
 * Holds three wrapper flags taken from the same-named attributes of a VAST XML tag, passing true
 * as the fallback; the no-argument constructor keeps all three true.
 */
package app.sync;

import com.explorestack.iab.vast.tags.VastXmlTag;

public final class VastWrapperSettings {

    public boolean followAdditionalWrappers = true;
    public boolean allowMultipleAds = true;
    public boolean fallbackOnNoAd = true;

    public VastWrapperSettings(VastXmlTag adsTag) {
        boolean followAdditionalWrappers = adsTag.getBooleanAttributeValueByName("followAdditionalWrappers", true);
        boolean allowMultipleAds = adsTag.getBooleanAttributeValueByName("allowMultipleAds", true);
        boolean fallbackOnNoAd = adsTag.getBooleanAttributeValueByName("fallbackOnNoAd", true);
        this.followAdditionalWrappers = followAdditionalWrappers;
        this.allowMultipleAds = allowMultipleAds;
        this.fallbackOnNoAd = fallbackOnNoAd;
    }

    /**
     * Leaves the field initializers in place, so every flag stays true.
     */
    public VastWrapperSettings() {

    }
}
