/*
 * Forwards each received JSON event as a broadcast with the ACTION_EVENT action, sent through the
 * context held by the loader's cache manager.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class EventForwarder implements JsonEventListener {
    public ConfigLoader loader;

    @Override
    public void onEventReceived(JSONObject event) {
        EventBroadcaster.broadcastEvent(CacheManager.getContext(this.loader.cacheManager), EventConstants.ACTION_EVENT, event);
    }

    public EventForwarder(ConfigLoader loader) {
        super();
        this.loader = loader;
    }
}
