// Stand-in for Firebase Messaging's queue of strings kept in shared preferences: the items, the
// preferences file and key they are saved under, and the separator written after each item.
package prefs;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class SharedPrefsList {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public SharedPreferences prefs;
    public String key;
    public String separator;
}
