/*
 * Task that reads one integer from the loader's EventReporter and hands it to a CodeCallback on
 * the main thread. ResultLoader.postCodeCallback posts it to the worker handler. It builds a key
 * name under BlockDecodeKeys.keyLock, prefixes it with the loader's path through
 * ResultLoader.prefixPathFor and reads it with getInt. It then schedules a CodeDelivery, which
 * reaches the callback through this notifier.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class CodeNotifier extends BaseTask {

    public final ResultLoader.CodeCallback callback;
    public ResultLoader loader;

    public CodeNotifier(ResultLoader loader, ResultLoader.CodeCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        EventReporter dispatcher = ResultLoader.getDispatcher(loader);
        ResultLoader current = loader;
        int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
        char[] charAry = "".toCharArray();
        String name;
        // Deciphers the obfuscated key in blocks of two chars.
        synchronized (BlockDecodeKeys.keyLock) {
            char[] result = new char[charAry.length];
            BlockDecodeKeys.cursor = 0;
            char[] block = new char[2];
            // Each pass consumes two chars, so an odd-length input would read past the end of the
            // array.
            while (BlockDecodeKeys.cursor < charAry.length) {
                int index = BlockDecodeKeys.cursor;
                block[0] = charAry[index];
                block[1] = charAry[index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + 16419 ^ (block[0] >>> 5) + 3757;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + 46627 ^ (block[1] >>> 5) + 20506;
                    sum -= 40503;
                }
                result[index] = block[0];
                result[index + 1] = block[1];
                BlockDecodeKeys.cursor = index + 2;
            }
            // length must not exceed the array length, or the String constructor throws.
            name = new String(result, 0, length);
        }
        int code = dispatcher.getInt(ResultLoader.prefixPathFor(current, name.intern()));

        Scheduler.runOnMainThread(new CodeDelivery(this, code));
    }
}
