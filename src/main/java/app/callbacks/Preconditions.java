package app.callbacks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Static checks that throw at once instead of returning an error value.
 */
public final class Preconditions {
    /**
     * Returns the given object, throwing {@link NullPointerException} if it is null.
     */
    @NonNull
    public static <T> T checkNotNull(@Nullable T arg) {
        return Objects.requireNonNull(arg, "Argument must not be null");
    }

    /**
     * Asserts the given expression is true, throwing {@link IllegalArgumentException} if it isn't.
     *
     * @param expression     The expression you expect to be true.
     * @param errorMessage   The message to be used if the expression is false.
     */
    public static void checkArgument(boolean expression, @NonNull String errorMessage) {
        // The message is built by the caller, so it is evaluated even when the check passes.
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }
}
