/*
 * Describes a JSON container that can render itself as indented text and report whether it holds
 * the ccpa mode.
 */
package json;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import org.jetbrains.annotations.Contract;

@AnyThread
public interface JsonContainer
{
    @NonNull
    @Contract(pure = true)
    String toJsonString();

    @Contract(pure = true)
    boolean containsCcpa();
}
