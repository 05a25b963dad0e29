/*
 * Forwards the completion of a task, whatever its outcome, to the wrapped callback's OooO00o
 * method without reading the task's result or error.
 */
package app.push;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.OooO_2;

public final class CallbackCompleteListener implements OnCompleteListener {

    public final OooO_2.OooO00o_2 callback;

    public CallbackCompleteListener(OooO_2.OooO00o_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(Task task) {
        callback.OooO00o();
    }
}
