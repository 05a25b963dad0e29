/*
 * On each event, calls the listener's OooO0O0 check and, only when it returns true, calls
 * startSyncIfNecessary on the listener's this$0; the event itself is never read.
 */
package app.push;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseSyncHandler implements EventHandler {

    public final FirebaseMessaging.OooO00o_2 listener;

    public FirebaseSyncHandler(FirebaseMessaging.OooO00o_2 listener) {
        this.listener = listener;
    }

    public void handle(Event event) {
        if (listener.OooO0O0()) {
            listener.this$0.startSyncIfNecessary();
        }
    }
}
