/*
 * Ignores its argument and saves the list captured at construction through the StatDao instance
 * for the context. Any exception is printed and swallowed, so the caller never sees a failed save.
 */
package callbacks.view;

import android.content.Context;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

import app.storage.StatDao;

import java.util.List;

public final class ImportStreamAction implements Action1 {
    public final Context context;
    public final List items;

    public ImportStreamAction(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final void call(Object obj) {
        try {
            StatDao.getInstance(context).save(items);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
