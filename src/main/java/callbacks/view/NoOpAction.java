/*
 * Shared, stateless Action1 whose call accepts any argument and does nothing.
 */
package callbacks.view;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

public final class NoOpAction implements Action1 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void call(Object obj) {
        // The received stream is ignored.
    }
}
