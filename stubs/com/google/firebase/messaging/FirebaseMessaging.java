// Stand-in for Firebase Cloud Messaging (the served version lacks the members the code calls): no
// messaging server is reached here, so it hands out no token and delivers nothing.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
    /** Whether messaging starts by itself, for one messaging instance. */
    public static class OooO00o_2 {
        public final FirebaseMessaging this$0;

        public OooO00o_2(FirebaseMessaging messaging) {
            this.this$0 = messaging;
        }

        /** Whether auto-init is on. */
        public boolean OooO0O0() {
            return this$0.autoInitEnabled;
        }
    }

    public volatile boolean autoInitEnabled = true;

    /** Starts fetching a token when none is held: no server hands one out here. */
    public void startSyncIfNecessary() {
    }

    /** Subscribes the token to its topics: there are none to sync. */
    public static Task<Void> OooO0O0(String token, Object topicsSubscriber) {
        return Tasks.forResult(null);
    }

    /** Answers the token: there is none. */
    public static void OooO0OO(FirebaseMessaging messaging, TaskCompletionSource<String> result) {
        result.trySetException(new IOException("SERVICE_NOT_AVAILABLE"));
    }

    /** Deletes the token: there is none to delete. */
    public static void OooOO0(FirebaseMessaging messaging, TaskCompletionSource<Void> result) {
        result.trySetResult(null);
    }
}
