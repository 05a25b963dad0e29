// Stand-in for Firebase Cloud Messaging's store of topic operations, shared through a weak
// reference and holding the queue of operations kept in shared preferences.
package messaging;

import android.content.SharedPreferences;

import java.lang.ref.Reference;
import java.util.concurrent.Executor;

public class AppIdCache {
    public static Reference<AppIdCache> storeReference;
    public PreferenceQueue queue;

    public AppIdCache(SharedPreferences prefs, Executor executor) {
    }
}
