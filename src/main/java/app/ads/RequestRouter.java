/*
 * Contract for resolving a path to a string, dispatching a path with string parameters, and
 * checking an optional sign.
 */
package app.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public interface RequestRouter {

    @NonNull
    String resolve(@NonNull String path);

    boolean dispatch(@NonNull String path,
                     @NonNull Map<String, String> params);

    boolean isValid(@Nullable String sign);
}
