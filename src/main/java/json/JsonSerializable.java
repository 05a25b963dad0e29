/*
 * Describes any value that can render itself as indented JSON text.
 */
package json;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import org.jetbrains.annotations.Contract;

@AnyThread
public interface JsonSerializable
{
    @NonNull
    @Contract(pure = true)
    String toJsonString();
}
