package logging;

import android.util.Log;

/**
 * Writes messages to the log.
 */
public interface Logger {
    void log(String message);

    // A message with the value it is about, under the "Logger" tag.
    static void log(String message, Object value) {
        Log.d("Logger", message + value);
    }
}
