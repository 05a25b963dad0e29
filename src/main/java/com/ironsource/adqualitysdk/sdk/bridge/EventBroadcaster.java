package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Sends events as local broadcasts.
 */
public final class EventBroadcaster {

    static {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
    }

    /**
     * Broadcasts a local broadcast event carrying the given JSON.
     *
     * @param context    App context.
     * @param eventName  Event to broadcast.
     * @param config     Event payload.
     * @param policyBlob Ignored.
     */
    public static void broadcastEvent(Context context, String eventName, JSONObject config, Object... policyBlob) {
        Intent intent = new Intent(eventName);

        intent.putExtra(StringCipher.decodedLabel46, config.toString());

        LocalBroadcaster.getInstance(context).send(intent);

    }
}
