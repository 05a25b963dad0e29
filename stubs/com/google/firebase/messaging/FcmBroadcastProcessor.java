// Stand-in for Firebase Cloud Messaging (the served version lacks the members the code calls): the
// result codes of handing a message to the app.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class FcmBroadcastProcessor {
    /** The code of a delivery: the task's own code, or 500 when it failed. */
    public static Integer OooO0OO(Task<Integer> task) {
        return task.isSuccessful() && task.getResult() != null ? task.getResult() : 500;
    }

    /** A delivery that no service took: 403. */
    public static Integer OooO0Oo(Task<?> task) {
        return 403;
    }
}
