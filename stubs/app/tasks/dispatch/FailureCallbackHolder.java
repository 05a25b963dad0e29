// Stand-in for Play services Tasks' holder of a failure listener and the lock that guards it;
// FailureDispatchTask reads both under that lock.
package app.tasks.dispatch;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureCallbackHolder {
    public final Object lock = new Object();
    public OnFailureListener listener;

    public static Object getLock(FailureCallbackHolder holder) {
        return holder.lock;
    }

    public static OnFailureListener getListener(FailureCallbackHolder holder) {
        return holder.listener;
    }
}
