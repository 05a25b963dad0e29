// Stand-in for Firebase Cloud Messaging's wake lock keeper for delivered intents; no wake lock is
// taken here, so completing an intent has nothing to release.
package messaging;

import android.content.Intent;

public class IntentHandler {
    public static void complete(Intent intent) {
    }
}
