/*
 * Empties a pooled list when Glide's FactoryPools takes it back, so the next user receives it
 * empty.
 */
package callbacks.view;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.List;

public final class ListClearer implements FactoryPools.Resetter {
    @Override
    public final void reset(@NonNull Object list) {
        ((List) list).clear();
    }
}
