/*
 * Ignores its argument and passes the captured list to StatDao's saveFailed for the context, where
 * the other actions call save. Exceptions are printed and swallowed, never rethrown.
 */
package callbacks.view;

import android.content.Context;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

import app.storage.StatDao;

import java.util.List;

public final class LoadErrorAction implements Action1 {
    public final Context context;
    public final List items;

    public LoadErrorAction(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final void call(Object obj) {
        try {
            StatDao.getInstance(context).saveFailed(items);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
