/*
 * When run, passes the receiver's OooO0OO value to its qa observer; if OooO0O0 holds no observer,
 * nothing happens.
 */
package app.media;

import com.ironsource.environment.NetworkStateReceiver;
import com.ironsource.qa;

public final class NetworkStateCallback implements Runnable {
    public final NetworkStateReceiver receiver;

    public final void run() {
        qa observer = receiver.OooO0O0;
        if (observer != null) {
            observer.a(receiver.OooO0OO);
        }
    }

    public NetworkStateCallback(NetworkStateReceiver networkStateReceiver) {
        receiver = networkStateReceiver;
    }
}
