// Stand-in for Firebase Cloud Messaging's channel to Google Play services; there are no Play
// services here, so each call fails with SERVICE_NOT_AVAILABLE.
package messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class TokenStore {
    public final Rpc rpc = new Rpc();

    public static class Rpc {
        public Task<Void> setRetainProxiedNotifications(boolean retain) {
            return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
        }
    }
}
