// Stand-in for the Appodeal (Explorestack) IAB SDK: a VAST ad content tag with its error URLs.
package com.explorestack.iab.vast.tags;

import java.util.ArrayList;
import java.util.List;

public class AdContentTag extends VastXmlTag {
    private final List<String> errorUrlList = new ArrayList<>();

    public List<String> getErrorUrlList() {
        return errorUrlList;
    }
}
