package callbacks.view;

import androidx.annotation.NonNull;

import java.util.List;

public final class ListClearer implements ListPool.Recycler {
    /**
     * Empties a list before it is reused; the argument must be a List.
     */
    @Override
    public final void reset(@NonNull Object obj) {
        ((List) obj).clear();
    }
}
