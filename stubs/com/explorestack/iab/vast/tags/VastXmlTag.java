// Stand-in for the Appodeal (Explorestack) IAB SDK: a VAST XML tag with its attributes.
package com.explorestack.iab.vast.tags;

import java.util.HashMap;
import java.util.Map;

public class VastXmlTag {
    private final Map<String, String> attributes = new HashMap<>();

    /** The named attribute read as a boolean, or the default when it is absent. */
    public boolean getBooleanAttributeValueByName(String name, boolean defaultValue) {
        String value = attributes.get(name);
        return value == null ? defaultValue : Boolean.parseBoolean(value) || "1".equals(value);
    }
}
