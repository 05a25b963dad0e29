/*
 * Immutable wrapper whose single final field holds a string list that may be null.
 */
package app.ads;

import androidx.annotation.Nullable;

import java.util.List;

public final class NullableStringList {

    @Nullable
    public final List<String> values;

    public NullableStringList(@Nullable List<String> values) {
        this.values = values;
    }
}
