package prefs;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of strings kept in prefs under key, each followed by separator when written (DialogTask
 * writes it while holding the items lock).
 */
public final class SharedPrefsList {
    public final List<String> items = new ArrayList<>();
    public SharedPreferences prefs;
    public String key;
    public String separator;
}
