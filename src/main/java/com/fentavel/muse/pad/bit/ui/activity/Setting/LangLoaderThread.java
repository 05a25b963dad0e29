/*
 * Rebuilds LangListActivity.langList on a background thread from the language_names string array
 * and marks the saved language, then sends message 1 so the activity's handler builds the adapter.
 */
package com.fentavel.muse.pad.bit.ui.activity.Setting;

import android.os.Message;

import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import ads.StringPair;

import com.fentavel.muse.pad.bit.R;

public final class LangLoaderThread extends Thread {
    public final LangListActivity activity;

    @Override
    public final void run() {
        StringPair stringPair;
        // Clearing first keeps a second run from appending a duplicate set of entries.
        this.activity.langList.clear();
        String[] stringArray = this.activity.activityRef.getResources().getStringArray(R.array.language_names);
        // The "en" fallback matches the activity's initial codes, so with nothing saved the entry
        // coded "en" is the one marked.
        String savedCode = SharedPrefs.getInstance().getString("CURRENT_APP_LANGUAGE_CODE", "en");
        for (int i = 0; i < stringArray.length; i++) {
            // Entries have the form "name#code"
            String[] split = stringArray[i].split("#");
            // Example: "Deutsch#de" splits into name "Deutsch" and code "de"; an entry with no "#"
            // or with more than one gives a null pair.
            if (split.length == 2) {
                String name = split[0];
                String code = split[1];
                stringPair = new StringPair();
                stringPair.first = name;
                stringPair.second = code;
            } else {
                stringPair = null;
            }
            if (savedCode.equals(stringPair.second)) {
                LangListActivity langListActivity = this.activity;
                langListActivity.currentLangCode = savedCode;
                langListActivity.selectedLangCode = savedCode;
            }
            this.activity.langList.add(stringPair);
        }
        // Sent only after the loop, so the handler sees the full list and the final selected code.
        Message obtainMessage = this.activity.handler.obtainMessage(1);
        this.activity.handler.sendMessage(obtainMessage);
    }

    public LangLoaderThread(LangListActivity langListActivity) {
        this.activity = langListActivity;
    }
}
