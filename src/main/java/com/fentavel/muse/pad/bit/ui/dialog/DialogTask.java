/*
 * Runs one deferred action, chosen by kind when the task is built, on target, which the caller
 * must pass as the matching type or the cast throws ClassCastException. SongLoveDialog posts it
 * with kind 0 after a 500 ms delay.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.content.SharedPreferences;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;

import prefs.SharedPrefsList;

public final class DialogTask implements
        Runnable {

    public final Object target;

    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 closes the SongLoveDialog activity. The transition is set after finish so
                // it replaces the default exit with a slide toward the bottom.
                SongLoveDialog dialog = (SongLoveDialog) target;
                dialog.finish();
                dialog.overridePendingTransition(R.anim.no_anim, R.anim.dialog_out_to_bottom);
                break;
            case 1:
                ((SongBookFragment) target).songAdapter.notifyDataSetChanged();
                break;
            default:
                SharedPrefsList list = (SharedPrefsList) target;
                // Any other kind stores the list. Locking items keeps code that also synchronizes
                // on it from changing the list during the join. For items a and b with separator
                // "," the stored value is "a,b,".
                synchronized (list.items) {
                    SharedPreferences.Editor editor = list.prefs.edit();
                    String key = list.key;
                    // join all items, each followed by the separator
                    StringBuilder builder = new StringBuilder();
                    for (String item : list.items) {
                        builder.append(item);
                        builder.append(list.separator);
                    }
                    // commit writes synchronously, so the value is saved before run returns.
                    editor.putString(key, builder.toString()).commit();
                }
                break;
        }
    }

    public DialogTask(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
