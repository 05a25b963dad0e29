/*
 * Implements View.OnLayoutChangeListener by handing each laid-out view to the delegate's ﾇ method;
 * if that call throws, the Throwable is passed to jy.ﾇ with two strings rebuilt at run time by
 * decodeString from the encodedStrings byte table. The static flowCounter and flowState fields
 * advance on every layout callback and choose between branches. decodeString keeps its working
 * values in static fields of k and runs under a lock on k.ﱡ, so concurrent decodes do not
 * interleave.
 */
package app.bridge;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.bridge.ab;
import com.ironsource.adqualitysdk.sdk.bridge.jy;
import com.ironsource.adqualitysdk.sdk.bridge.k;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public static int flowCounter;
    public static int flowState = 1;
    public static byte[] encodedStrings = {-92, 30, 10, 25, 7, 30, 42, -26, 32, 52, -37, 35, 13, 36, -83, -119, -124, -104,
            -124, -80, 90, -118, -111, -127, -93, -96, 105, -118, -38, 61, -112, -44, 57, -114, -120, -117, -72};
    public ab delegate;

    // Decodes a string from encodedStrings, reading backwards and chaining each char on the previous one.
    public static String decodeString(int length, int offset, short add, byte key, int seed) {
        String result;
        // The cursor, key and previous character live in shared static fields of k rather than
        // locals, so this lock is what stops two threads from overwriting each other's values
        // mid-decode.
        synchronized (k.ﱡ) {
            StringBuilder builder = new StringBuilder();
            // A length argument of -107 makes count -1, which switches to reading the real length
            // from the table.
            int count = length + 106;
            int fromTable = 0;
            if (count == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                // The offset argument is biased by -672683884, so adding it back gives the table
                // index, and the byte there holds this string's length.
                count = (byte) (encodedStrings[offset + 672683884] + 106);
            }
            if (count > 0) {
                // The first character comes from seed rather than the table, so count-1 bytes are
                // read, starting at the last byte of the span and ending just after the length
                // byte.
                k.ﻐ = offset + count - 2 + 672683884 + fromTable;
                k.ﻛ = key;
                builder.append(k.ｋ = (char) (seed + 409955152));
                k.ﾇ = k.ｋ;
                k.ﾒ = 1;
                while (k.ﾒ < count) {
                    byte value = encodedStrings[k.ﻐ--];
                    // Each character adds to the previous character, so an error in one byte
                    // shifts every character after it.
                    builder.append(k.ｋ = (char) (k.ﾇ + ((byte) (value + add) ^ k.ﻛ)));
                    k.ﾇ = k.ｋ;
                    k.ﾒ++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // With flowCounter 0, next is 25, flowState becomes 25 and the odd branch runs; both
        // branches make the same delegate call.
        int next = flowCounter + 25;
        flowState = next % 128;
        int evenBranch = next % 2 == 0 ? 1 : 0;
        try {
            if (evenBranch != 0) {
                delegate.ﾇ(view);
                int trap = 44 / 0;
            } else {
                delegate.ﾇ(view);
            }
        } catch (Throwable e) {
            // Android thread priorities span -20 to 19, so the priority plus 20 lies in 0 to 39,
            // shifting right by 6 gives 0, and tagLength is -107, the value that makes
            // decodeString take the length from the table.
            int tagLength = -107 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int tagOffset = -672683884 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The sign of getGlobalActionKeyTimeout(), which is -1, 0 or 1, is subtracted from -16
            // to form the add argument.
            String tag = decodeString(tagLength, tagOffset,
                    (short) (-16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                    (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16), Color.alpha(0) - 409955066).intern();
            int messageLength = -107 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // jy.ﾇ receives the tag, a second decoded string, the caught Throwable and false, and
            // the callback then returns without updating flowCounter.
            jy.ﾇ(tag,
                    decodeString(messageLength, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 672683871,
                    (short) (View.MeasureSpec.makeMeasureSpec(0, 0) + 117),
                    (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                    -409955083 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), e, false);
            return;
        }
        // This runs only after the delegate call succeeds; with flowState 25, following is 72 and
        // flowCounter becomes 72.
        int following = flowState + 47;
        flowCounter = following % 128;
        if ((following % 2 != 0 ? 19 : 53) != 53) {
            try {
                int trapAfter = 0 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Every layout callback forwards to the object stored here.
     */
    public LayoutChangeListener(ab webViewTracker) {
        this.delegate = webViewTracker;
    }
}
