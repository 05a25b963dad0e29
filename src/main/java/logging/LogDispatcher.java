package logging;

import android.util.Log;

/**
 * Writes the SDK modules' messages to the Android log under their tag.
 */
public final class LogDispatcher {

    public void dispatch(String tag, String message) {
        Log.d(tag, message);
    }
}
