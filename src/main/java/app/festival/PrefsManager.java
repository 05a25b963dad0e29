/*
 * Lazily created singleton, using double-checked locking, that writes single string values
 * synchronously to a private preferences file whose name comes from StringHelper.lookup.
 */
package app.festival;

import android.content.Context;
import android.content.SharedPreferences;

import app.core2.StringHelper;

public final class PrefsManager {

    public static PrefsManager instance = null;

    static {
        StringHelper.lookup(-14758627626485L);
        StringHelper.lookup(-14831642070517L);
    }

    public static PrefsManager getInstance() {
        if (instance == null) {
            synchronized (PrefsManager.class) {
                if (instance == null) {
                    instance = new PrefsManager();
                }
            }
        }
        return instance;
    }

    public final boolean saveStringCommit(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(StringHelper.lookup(-14539584294389L), Context.MODE_PRIVATE).edit();
        // commit() writes synchronously and returns whether the write succeeded, and that result
        // is what this method returns.
        return editor != null && editor.putString(key, value).commit();
    }

}
