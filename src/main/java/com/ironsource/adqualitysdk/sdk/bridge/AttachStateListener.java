/*
 * Forwards view attach and detach events to bridge handlers. Attach goes to the enter handler and
 * detach to the exit handler, both through dispatchAttach. dispatchAttach builds the argument list
 * as this listener and the view, followed by the stored arguments. It then calls the handler on
 * the notifying thread or posts the call through Scheduler, depending on enabled. A failure while
 * building the list or during a synchronous call is caught and logged under the raw arguments'
 * name, along with the handler's description.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public static int counter;
    public static int index = 1;
    /**
     * Extra arguments that follow the listener and the view in every handler call.
     */
    public List argList;
    public BridgeHandler enterHandler;
    public BridgeHandler exitHandler;
    public final BridgeFrame target;
    /**
     * When true, handlers run on the thread that delivered the view event; when false, each call
     * is posted to a background thread.
     */
    public boolean enabled;

    /**
     * Gives the name used in error logs and is handed to the handler on every call.
     */
    public final Arguments rawArgs;

    public AttachStateListener(final BridgeHandler enterHandler, final BridgeHandler exitHandler, final List argList, final boolean enabled, final BridgeFrame target, final Arguments rawArgs) {
        this.enterHandler = enterHandler;
        this.exitHandler = exitHandler;
        this.argList = argList;
        this.enabled = enabled;
        this.target = target;
        this.rawArgs = rawArgs;
    }

    /**
     * Shared by attach and detach; only the handler passed in differs, so both events produce the
     * same argument layout.
     */
    public final void dispatchAttach(final BridgeHandler handler, final View v) {
        dispatched:
        {
            try {
                // Event values come first: for stored arguments [a, b] the handler receives [this,
                // v, a, b].
                final List mergeArgs = WebViewBridge.mergeArgs(this.argList, new Object[]{this, v});
                // The expression is true only when enabled is false, so the disabled case takes
                // the background route.
                if ((this.enabled ? 98 : 37) != 98) {
                    final AttachStateListener listener = this;
                    // The list is built before posting, so the background call sees the view that
                    // was current when the event fired.
                    Scheduler.runOnBackgroundThread(new BaseTask() {
                        @Override
                        public final void execute() {
                            handler.handle(listener.target, listener.rawArgs, mergeArgs);
                        }
                    });
                    break dispatched;
                }
                // Synchronous path: the handler runs on the view's notifying thread, and any
                // exception reaches the catch below.
                handler.handle(target, rawArgs, mergeArgs);
            } catch (Throwable th) {
                // Error path: a log message is put together from a character table and then logged
                // with the handler's description.
                String name = rawArgs.getName();
                StringBuilder builder = new StringBuilder();
                int offset = -1 - TextUtils.indexOf("", '0');
                char seed = (char) (4419 - Color.blue(0));
                char[] data = "".toCharArray();
                char[] stateKey = "".toCharArray();
                char[] carryKey = "".toCharArray();
                String message;
                // The loop writes the shared CipherState.index and lastChar for every character,
                // so it holds CipherState.lock for the whole loop. state and carry are clones, so
                // the mixing never changes the stored key arrays.
                synchronized (CipherState.lock) {
                    char[] state = stateKey.clone();
                    char[] carry = carryKey.clone();
                    state[0] = (char) (seed ^ state[0]);
                    carry[2] += (char) offset;
                    int length = data.length;
                    char[] out = new char[length];
                    CipherState.index = 0;
                    while (CipherState.index < length) {
                        int pos = CipherState.index;
                        int ahead2 = (pos + 2) % 4;
                        int ahead3 = (pos + 3) % 4;
                        // Each step combines one state word with a carry word into a new 16-bit
                        // value. It updates the carry three slots ahead, stores the new value as
                        // state, and XORs that state into the input character.
                        char mixed = CipherState.lastChar = (char) ((state[pos % 4] * 32718 + carry[ahead2]) % 65535);
                        carry[ahead3] = (char) ((state[ahead3] * 32718 + carry[ahead2]) / 65535);
                        state[ahead3] = mixed;
                        int at = CipherState.index;
                        long value = data[at] ^ state[ahead3] ^ 0x70f80b2d39c05953L;
                        out[at] = (char) value;
                        CipherState.index = at + 1;
                    }
                    message = new String(out);
                }
                // The handler's describe() text goes after the decoded prefix, which shows in the
                // log which handler failed.
                Logger2.logError(name, builder.append(message.intern()).append(handler.describe()).toString(), th);
                return;
            }
            int step = index + 67;
            counter = step % 128;
            if ((step % 2 != 0 ? 69 : 41) == 41) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        int step = index + 97;
        counter = step % 128;
        int parity = step % 2;
    }

    /**
     * Detach hooks of the same listener go to exitHandler, so a single instance serves both
     * events.
     */
    @Override
    public final void onViewAttachedToWindow(View v) {
        int step = counter + 79;
        index = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            dispatchAttach(this.enterHandler, v);
            int nextStep = counter + 99;
            index = nextStep % 128;
            int nextParity = nextStep % 2;
            return;
        }
        dispatchAttach(this.enterHandler, v);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Sends detach events through the same path as attach, using the exit handler.
     */
    @Override
    public final void onViewDetachedFromWindow(View v) {
        int step = index + 113;
        counter = step % 128;
        if ((step % 2 != 0 ? 52 : 36) != 36) {
            dispatchAttach(this.exitHandler, v);
            try {
                int crash = 19 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            dispatchAttach(this.exitHandler, v);
        }
    }
}
