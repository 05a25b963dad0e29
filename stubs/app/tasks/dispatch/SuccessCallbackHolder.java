// Stand-in for Play services Tasks' holder of a success listener and the lock that guards it;
// SuccessDispatchTask reads both under that lock.
package app.tasks.dispatch;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessCallbackHolder {
    public final Object lock = new Object();
    public OnSuccessListener listener;

    public static Object getLock(SuccessCallbackHolder holder) {
        return holder.lock;
    }

    public static OnSuccessListener getListener(SuccessCallbackHolder holder) {
        return holder.listener;
    }
}
