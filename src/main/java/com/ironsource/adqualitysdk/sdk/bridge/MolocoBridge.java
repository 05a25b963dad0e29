/*
 * Bridges the Moloco SDK into the bridge framework: it registers no script functions, finds
 * classes by name with Class.forName, and reports the version of the Moloco SDK the app links
 * against.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.moloco.sdk.publisher.Moloco;

import java.util.HashMap;
import java.util.Map;

/** The bridge to the Moloco SDK; it has no functions of its own. */
public final class MolocoBridge extends BridgeBase {

    public MolocoBridge(String name) {
        super(name);
    }

    @Override
    public final Map<String, BridgeHandler> getFunctionMap() {
        return new HashMap<>();
    }

    @Override
    public final Class findClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A class that cannot be found gives null instead of an exception, so callers must
            // check for null.
            return null;
        }
    }

    @Override
    public final String getSdkVersion() {
        return Moloco.getSdkVersion();
    }
}
