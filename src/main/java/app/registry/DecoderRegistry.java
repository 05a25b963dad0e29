/*
 * Holds a raw list of Entry pairs, each tying a data class to a Glide Encoder kept in a field
 * named decoder. No method here adds or searches entries.
 */
package app.registry;

import com.bumptech.glide.load.Encoder;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class DecoderRegistry {

    public final ArrayList entries = new ArrayList<>();

    public static final class Entry<T> {
        @NonNull
        public final Class<T> dataClass;
        @NonNull
        public final Encoder<T> decoder;

        public Entry(@NonNull Class<T> dataClass, @NonNull Encoder<T> decoder) {
            this.dataClass = dataClass;
            this.decoder = decoder;
        }
    }
}
