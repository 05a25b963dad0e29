/*
 * Marks values that JSON containers must pass through JsonValue.wrap before comparing them.
 */
package json;

import androidx.annotation.AnyThread;

@AnyThread
public interface JsonValueMarker {
}
