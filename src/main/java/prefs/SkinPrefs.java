package prefs;

import android.content.Context;

/**
 * Keeps the path of the chosen skin archive ("default_skin_path" for the built-in skin).
 */
public final class SkinPrefs {

    public static void saveSkinPath(Context context, String path) {
        context.getSharedPreferences("skin_prefs", Context.MODE_PRIVATE).edit().putString("skin_path", path).apply();
    }

    public static String getSkinPath(Context context) {
        return context.getSharedPreferences("skin_prefs", Context.MODE_PRIVATE).getString("skin_path", "default_skin_path");
    }
}
