/*
 * Keeps an ordered list of data class to ResourceEncoder entries and finds the encoder for a
 * requested class by a linear scan.
 */
package app.registry;

import app.core.ResourceEncoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class EncoderRegistry {

    public final ArrayList entries = new ArrayList<>();

    public static final class Entry<T> {
        @NonNull
        public final Class<T> dataClass;
        @NonNull
        public final ResourceEncoder<T> encoder;

        public Entry(@NonNull Class<T> dataClass, @NonNull ResourceEncoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }
    }

    @Nullable
    public final synchronized <Z> ResourceEncoder<Z> getEncoder(@NonNull Class<Z> dataClass) {
        // Returns the first entry, in list order, whose class equals the requested class or is a
        // supertype of it. An Object entry added early therefore wins over a String entry added
        // later. The result is null when the list is empty or nothing matches.
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            Entry<?> entry = (Entry<?>) entries.get(i);
            if (entry.dataClass.isAssignableFrom(dataClass)) {
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }
        return null;
    }
}
