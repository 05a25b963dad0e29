/*
 * Static logging wrapper that forwards info, error, debug and warning calls to one shared Logger
 * tagged "MraidLog", so callers pass only a prefix plus a message with optional format arguments,
 * or a throwable.
 */
package app.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.explorestack.iab.utils.Logger;

public final class MraidLog {

    /**
     * Public and static, so every caller of these helpers and any code reading this field share
     * the same instance.
     */
    @NonNull
    public static final Logger logger = new Logger("MraidLog");

    public static void logInfo(@NonNull String prefix, @Nullable String message, @Nullable Object... args) {
        logger.OooO0o0(prefix, message, args);
    }

    public static void logError(@NonNull String prefix, @NonNull Throwable throwable) {
        logger.OooO0OO(prefix, throwable);
    }

    public static void logDebug(@NonNull String prefix, @Nullable String message,
                                @Nullable Object... args) {
        logger.OooO0O0(prefix, message, args);
    }

    public static void logWarning(@NonNull String prefix, @Nullable String message,
                                  @Nullable Object... args) {
        // Unlike the other wrappers, warnings use the call that takes an explicit level, passing
        // Logger.LogLevel.warning with the prefix, message and arguments.
        logger.OooO00o(Logger.LogLevel.warning, prefix, message, args);
    }
}
