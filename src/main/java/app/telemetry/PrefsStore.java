/*
 * Wraps one SharedPreferences file as a lazily created singleton with typed getters and setters.
 * The first call to either factory method builds the instance, preferring the application context.
 * The constructor stores the preferences and a single editor in static fields that every instance
 * method reads. Writes use apply, so they persist asynchronously. Reads return fixed defaults
 * while the static fields are still null. The static block only runs formatSize calls whose
 * results are discarded.
 */
package app.telemetry;

import android.content.Context;
import android.content.SharedPreferences;

import com.fentavel.muse.pad.bit.statistics.api.StatManager;

import app.ads.crypto.SizeFormatter;

public final class PrefsStore {

    /**
     * volatile lets the double-checked locking in both factory methods publish a fully built
     * instance to other threads.
     */
    public static volatile PrefsStore instance = null;

    public static SharedPreferences sharedPreferences = null;
    /**
     * One editor serves every write, and each put is applied at once, so values are never batched.
     */
    public static SharedPreferences.Editor editor = null;

    public PrefsStore(Context context) {
        // The constructor is public and overwrites the shared static fields, so constructing a
        // second instance redirects every existing instance too.
        sharedPreferences =  context.getSharedPreferences(
                SizeFormatter.formatSize(1390890302449350586L),
                Context.MODE_MULTI_PROCESS);
        editor = sharedPreferences.edit();
    }

    public static PrefsStore getInstance() {
        if (instance == null) {
            synchronized (PrefsStore.class) {
                if (instance == null) {
                    // The context comes from the statistics manager, which must therefore be set
                    // up before the first call. getInstanceWithContext avoids this dependency.
                    Context ctx = StatManager.getInstance().getStatisticsApi().getApplication();
                    instance = new PrefsStore(ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx);
                }
            }
        }
        return instance;
    }

    public static PrefsStore getInstanceWithContext(Context context) {
        if (instance == null) {
            synchronized (PrefsStore.class) {
                if (instance == null) {
                    // If an instance already exists, the given context is ignored and the existing
                    // instance is returned.
                    instance = new PrefsStore(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    public final void putInt(String key, int value) {
        if (editor != null) {
            editor.putInt(key, value).apply();
        }
    }

    public final void putBoolean(String key, boolean value) {
        if (editor != null) {
            editor.putBoolean(key, value).apply();
        }
    }

    public final void putLong(String key, long value) {
        if (editor != null) {
            editor.putLong(key, value).apply();
        }
    }

    public final void putString(String key, String value) {
        if (editor != null) {
            editor.putString(key, value).apply();
        }
    }

    public final boolean getBoolean(String key) {
        // Before construction, every getter returns a fixed default instead of throwing.
        if (sharedPreferences == null) {
            return false;
        }
        return sharedPreferences.getBoolean(key, false);
    }

    public final int getInt(String key, int defVal) {
        if (sharedPreferences == null) {
            // Returns 0 rather than defVal while preferences are unset. For example, getInt(k, 5)
            // yields 0 before construction, and 5 for a missing key after construction.
            return 0;
        }
        return sharedPreferences.getInt(key, defVal);
    }

    public final long getLong(String key) {
        if (sharedPreferences == null) {
            return 0;
        }
        return sharedPreferences.getLong(key, 0);
    }

    public final String getString(String key, String defVal) {
        if (sharedPreferences == null) {
            // While preferences are unset, this returns a decoded constant rather than defVal.
            return SizeFormatter.formatSize(1390890246614775738L);
        }
        return sharedPreferences.getString(key, defVal);
    }

    static {

        SizeFormatter.formatSize(1390890216550004666L);
        SizeFormatter.formatSize(1390890160715429818L);
        SizeFormatter.formatSize(1390890061931182010L);
        SizeFormatter.formatSize(1390889993211705274L);

        SizeFormatter.formatSize(1390883293062723514L);
        SizeFormatter.formatSize(1390883237228148666L);
        SizeFormatter.formatSize(1390883142738868154L);
        SizeFormatter.formatSize(1390883043954620346L);
        SizeFormatter.formatSize(1390882962350241722L);
        SizeFormatter.formatSize(1390882833501222842L);
        SizeFormatter.formatSize(1390882751896844218L);
        SizeFormatter.formatSize(1390882623047825338L);
        SizeFormatter.formatSize(1390882528558544826L);
        SizeFormatter.formatSize(1390882455544100794L);
        SizeFormatter.formatSize(1390882386824624058L);
        SizeFormatter.formatSize(1390882283745408954L);

        SizeFormatter.formatSize(1390884375394482106L);
        SizeFormatter.formatSize(1390884315264939962L);
        SizeFormatter.formatSize(1390884246545463226L);
        SizeFormatter.formatSize(1390884169236051898L);
        SizeFormatter.formatSize(1390884121991411642L);
        SizeFormatter.formatSize(1390884036092065722L);
        SizeFormatter.formatSize(1390883975962523578L);
        SizeFormatter.formatSize(1390883877178275770L);
    }
}
