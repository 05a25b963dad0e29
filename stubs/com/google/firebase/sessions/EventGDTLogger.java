// Stand-in for Firebase Sessions (the served version lacks the members the code calls): turns a
// session event into the bytes a transport would send (nothing is sent here).
package com.google.firebase.sessions;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class EventGDTLogger {
    public static byte[] OooO00o(EventGDTLogger logger, SessionEvent event) {
        try {
            JSONObject json = new JSONObject().put("event_type", event.eventType).put("session_id", event.sessionId);
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
