/*
 * Task that decodes a request key with a four-slot rolling key stream and then asks the cache
 * manager's EventReporter to fetch that key asynchronously, handing the answer to a
 * ConfigResponseHandler bound to this callback. It reaches the reporter through
 * configStep.initTask.cacheManager, so the ConfigStep that builds it must hold a populated job.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;

public final class ConfigCallback extends BaseTask {
    public final ConfigStep configStep;

    @Override
    public final void execute() {
        EventReporter reporter = CacheManager.getReporter(this.configStep.initTask.cacheManager);
        // Color.argb(0, 0, 0, 0) is 0, so the seed is 15381.
        char seed = (char) (15381 - Color.argb(0, 0, 0, 0));
        long threadTime = SystemClock.currentThreadTimeMillis();
        // For a thread time of -1 or less the offset is -2 or -1; for any larger time the sign
        // term is 1 and the offset is 0.
        int offset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1;
        char[] encoded = "".toCharArray();
        char[] initialCarry = "".toCharArray();
        char[] initialKeyStream = "".toCharArray();
        String decodedKey;
        // Decodes the request key with a rolling key stream.
        synchronized (StreamDecoder.lock) {
            char[] keyStream = (char[]) initialKeyStream.clone();
            char[] carry = (char[]) initialCarry.clone();
            keyStream[0] = (char) (seed ^ keyStream[0]);
            carry[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            StreamDecoder.index = 0;
            while (true) {
                int index = StreamDecoder.index;
                if (index >= length) {
                    break;
                }
                // Slots rotate through four positions: step i reads carry from slot (i+2)%4 and
                // writes slot (i+3)%4, so step 0 reads slot 2 and writes slot 3, and step 1 reads
                // slot 3 and writes slot 0.
                int carryIndex = (index + 2) % 4;
                int targetIndex = (index + 3) % 4;
                // The new key value is (key * 32718 + carry) mod 65535, like a multiply-with-carry
                // generator, while the next carry is computed from the target slot's old key value
                // before that slot is overwritten.
                char mixed = StreamDecoder.current = (char) ((keyStream[index % 4] * 32718 + carry[carryIndex]) % 65535);
                carry[targetIndex] = (char) ((keyStream[targetIndex] * 32718 + carry[carryIndex]) / 65535);
                keyStream[targetIndex] = mixed;
                int position = StreamDecoder.index;
                long value = encoded[position] ^ keyStream[targetIndex] ^ 0x32de6590a0caaf5fL;
                long zero = 0;
                // XOR with zero twice leaves the value unchanged, and the char cast keeps only its
                // low 16 bits.
                decoded[position] = (char) (int) (value ^ zero ^ zero);
                StreamDecoder.index = position + 1;
            }
            decodedKey = new String(decoded);
        }
        reporter.getAsync(decodedKey.intern(), new ConfigResponseHandler(this));
    }

    public ConfigCallback(ConfigStep configStep) {
        super();
        this.configStep = configStep;
    }
}
