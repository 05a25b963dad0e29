/*
 * Supplies a new empty ArrayList whenever a Glide FactoryPools pool has no spare list to hand out.
 */
package callbacks.view;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.ArrayList;

public final class ListSupplier implements FactoryPools.Factory {
    @Override
    @NonNull
    public final Object create() {
        return new ArrayList<>();
    }
}
