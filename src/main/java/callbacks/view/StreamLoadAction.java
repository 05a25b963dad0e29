/*
 * Ignores its argument and saves the captured list through the StatDao instance for the context,
 * as ImportStreamAction does. Exceptions are printed and swallowed.
 */
package callbacks.view;

import android.content.Context;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

import app.storage.StatDao;

import java.util.List;

public final class StreamLoadAction implements Action1 {
    public final Context context;
    public final List items;

    public StreamLoadAction(Context context, List items) {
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
