package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;

public final class ReconnectTask extends BaseTask {

    public static int flowState = 1;
    public static int flowCounter;
    public static int[] intCharArray = {};
    public ReconnectCallback owner;

    // Decodes the packed words two at a time with a copy of the key table.
    public static String decode(int[] data, int length)
    {
        synchronized (WordMixer.lock)
        {
            char[] block = new char[4];
            char[] enc = new char[data.length << 1];
            // The table is cloned so that whatever swapKeys does to it stays local to this call;
            // it needs at least 18 entries, since keys 0 to 17 are read.
            int[] keys = ReconnectTask.intCharArray.clone();

            WordMixer.intValue = 0;

            // Each pass reads two ints and writes four chars, so data.length must be even; four
            // ints give eight chars, with WordMixer.intValue going 0, 2, then 4, where the loop
            // returns.
            while (true)
            {
                int index = WordMixer.intValue;
                if (index >= data.length)
                {
                    // Only the first length chars are kept, so length may not exceed twice
                    // data.length.
                    return new String(enc, 0, length);
                }

                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                index++;
                block[2] = (char) (data[index] >> 16);
                block[3] = (char) data[index];

                WordMixer.intValue2 = (block[0] << 16) + block[1];
                WordMixer.intValue3 = (block[2] << 16) + block[3];

                WordMixer.swapKeys(keys);

                // Each round XORs the left half with its round key, mixes it into the right half
                // through roundFunction, then swaps the halves.
                for (int round = 0; round < 16; round++)
                {
                    WordMixer.intValue3 = WordMixer.roundFunction(WordMixer.intValue2 ^= keys[round]) ^ WordMixer.intValue3;
                    int left = WordMixer.intValue2;
                    WordMixer.intValue2 = WordMixer.intValue3;
                    WordMixer.intValue3 = left;
                }

                // The last round's swap is undone before the final two keys are applied.
                int left = WordMixer.intValue2;
                WordMixer.intValue2 = WordMixer.intValue3;
                WordMixer.intValue3 = left;

                WordMixer.intValue3 = left ^ keys[16];
                WordMixer.intValue2 ^= keys[17];

                int high = WordMixer.intValue2;
                block[0] = (char) (high >>> 16);
                block[1] = (char) high;
                int low = WordMixer.intValue3;
                block[2] = (char) (low >>> 16);
                block[3] = (char) low;

                WordMixer.swapKeys(keys);

                int position = WordMixer.intValue;
                int offset = position << 1;
                enc[offset] = block[0];
                enc[offset + 1] = block[1];
                enc[offset + 2] = block[2];
                enc[offset + 3] = block[3];

                WordMixer.intValue = position + 2;
            }
        }
    }

    public ReconnectTask(ReconnectCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        int i = flowCounter + 85;
        flowState = i % 128;
        // Any Throwable from retry is logged and the controller's state is reset, and execute then
        // returns normally.
        try {
            ResultController.retry(this.owner.controller);
        } catch (Throwable th) {
            Logger2.logErrorForced(decode(new int[]{}, TextUtils.getOffsetBefore("", 0) + 9).intern(),
                    decode(new int[]{}, View.resolveSizeAndState(0, 0, 0) + 31).intern(), th);
            ResultController.resetState(this.owner.controller);
            return;
        }
        int i2 = flowState + 71;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    public static final class OnReceive extends BaseTask {

        public ReceiveTask owner;
        public OnReceive(ReceiveTask owner) {
            this.owner = owner;
        }

        @Override
        public final void execute() {

            // Dispatching is stopped before the receiver is flagged as disconnected.
            owner.receiver.dispatchStop();
            NetworkReceiver.setConnected(owner.receiver, false);
        }

    }
}
