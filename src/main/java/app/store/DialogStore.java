package app.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.evtavia.fcm.beans.LocalDialogBeans;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the server's message dialogs by id in SharedPrefs, with their show counts, and opens app
 * screens named by messages and pushes.
 */
public final class DialogStore {
    public static final String KEY_DIALOGS = "key_dialog_messages";

    public static DialogStore instance;

    public static synchronized DialogStore getInstance() {
        if (instance == null) {
            instance = new DialogStore();
        }
        return instance;
    }

    public final synchronized Map<String, LocalDialogBeans> loadDialogs() {
        String json = SharedPrefs.getInstance().getString(KEY_DIALOGS, "");
        Map<String, LocalDialogBeans> dialogs = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                dialogs = new Gson().fromJson(json, new TypeToken<HashMap<String, LocalDialogBeans>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dialogs == null ? new HashMap<>() : dialogs;
    }

    public final synchronized void saveDialogs(Map<String, LocalDialogBeans> dialogs) {
        SharedPrefs.getInstance().putString(KEY_DIALOGS, new Gson().toJson(dialogs));
    }

    /**
     * Counts one more show of the dialog and stamps the time; unknown ids are ignored.
     */
    public final synchronized void markDialogShown(String id) {
        Map<String, LocalDialogBeans> dialogs = loadDialogs();
        LocalDialogBeans bean = dialogs.get(id);
        if (bean != null) {
            bean.setShowTimes(bean.getShowTimes() + 1);
            bean.setLastShowTime(System.currentTimeMillis());
            saveDialogs(dialogs);
        }
    }

    /**
     * Opens the activity class named (fully, or relative to the app package) with the extras.
     */
    public static void startActivityByName(Context context, String name, Bundle extras) throws ClassNotFoundException {
        Class<?> target;
        try {
            target = Class.forName(name);
        } catch (ClassNotFoundException e) {
            target = Class.forName(context.getPackageName() + "." + name);
        }
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
