// Stand-in for Firebase Cloud Messaging's queue of topic operations kept in shared preferences:
// created with the items saved before, one per separator.
package messaging;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;

import prefs.SharedPrefsList;

public class PreferenceQueue extends SharedPrefsList {
    public static PreferenceQueue create(SharedPreferences prefs, Executor executor) {
        PreferenceQueue queue = new PreferenceQueue();
        queue.prefs = prefs;
        queue.key = "queue";
        queue.separator = ",";
        for (String item : prefs.getString(queue.key, "").split(queue.separator)) {
            if (!item.isEmpty()) {
                queue.items.add(item);
            }
        }
        return queue;
    }
}
