/*
 * Forwards view layout changes to a bridge handler. Each change builds an argument list of this
 * listener, the view and the eight new and old bounds, followed by the stored arguments. The
 * handler then runs synchronously or on a background thread, depending on enabled. A failure is
 * caught and logged under the raw arguments' name with the handler's description.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public static int counter;
    public static int index = 1;
    public List argList;
    public final BridgeFrame target;
    /**
     * True means the handler runs on the layout thread inside onLayoutChange; false means the call
     * is posted through Scheduler.
     */
    public boolean enabled;

    public final BridgeHandler handler;
    public final Arguments rawArgs;

    public LayoutChangeListener(final List argList, final boolean enabled, final BridgeHandler handler, final BridgeFrame target, final Arguments rawArgs) {
        this.argList = argList;
        this.enabled = enabled;
        this.handler = handler;
        this.target = target;
        this.rawArgs = rawArgs;
    }

    /**
     * Invoked for every layout pass on views this listener is attached to, so the handler may be
     * called very often.
     */
    @Override
    public final void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        int step = index + 77;
        counter = step % 128;
        int parity = step % 2;
        try {
            // The handler sees ten leading values: index 0 is the listener, 1 the view, 2 to 5 the
            // new left, top, right and bottom, and 6 to 9 the old ones. Stored arguments start at
            // index 10.
            final List mergeArgs = WebViewBridge.mergeArgs(argList, new Object[]{this, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom});
            // The check is true only when enabled is true, which selects the direct call.
            if ((this.enabled ? 46 : 88) != 88) {
                this.handler.handle(this.target, this.rawArgs, mergeArgs);
                return;
            }
            final LayoutChangeListener listener = this;
            // The merged list is final and captured, so the posted call uses the bounds of this
            // layout pass even if later passes happen first.
            Scheduler.runOnBackgroundThread(new BaseTask() {
                @Override
                public final void execute() {
                    listener.handler.handle(listener.target, listener.rawArgs, mergeArgs);
                }
            });
        } catch (Throwable th) {
            // Error path: builds a message prefix from a character table and logs it with the
            // handler's description.
            String name = this.rawArgs.getName();
            StringBuilder builder = new StringBuilder();
            int offset = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
            char[] data = "".toCharArray();
            String message;
            // CharCipher.cursor and position are shared static fields, so the decryption and the
            // XOR pass hold CharCipher.lock.
            synchronized (CharCipher.lock) {
                char[] t = CharCipher.decryptChars(-6955886240920180849L, data, offset);
                CharCipher.cursor = 4;
                while (CharCipher.cursor < t.length) {
                    CharCipher.position = CharCipher.cursor - 4;
                    int pos = CharCipher.cursor;
                    // Each character from index 4 on is XORed with one of the first four
                    // characters (pos % 4) and with its position times the fixed key.
                    t[pos] = (char) (t[pos] ^ t[pos % 4] ^ CharCipher.position * -6955886240920180849L);
                    CharCipher.cursor++;
                }
                // The first four decrypted characters serve only as the rotating XOR key and are
                // left out of the message.
                message = new String(t, 4, t.length - 4);
            }
            Logger2.logError(name, builder.append(message.intern()).append(this.handler.describe()).toString(), th);
            return;
        }
        int nextStep = counter + 35;
        index = nextStep % 128;
        if ((nextStep % 2 == 0 ? 6 : 41) != 6) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
