package com.ironsource.adqualitysdk.sdk.bridge;

public final class SignCheckDecoder extends RelationalOperator {
    public SignCheckDecoder(Value left, Value right, Token op) {
        super(left, right, op);
    }
    @Override
    public final boolean matchesCompare(int compareResult) {
        int step = guardIndex + 89;
        int wrapped = step % 128;
        guardState = wrapped;
        if (compareResult <= 0) {
            wrapped += 45;
            guardIndex = wrapped % 128;
            return true;
        }
        return false;
    }
    public static int guardState = 1, guardIndex;
    @Override
    public final String getLabel() {
        int step = guardState + 43;
        guardIndex = step % 128;
        String label = decodeInts(new int[]{0, 2, 177, 0}).intern();
        int next = guardIndex + 23;
        guardState = next % 128;
        if (next % 2 != 0) {
            return label;
        }
        throw new NullPointerException();
    }
    public static char[] dataChars = {'\u0077', '\u00ed'};
    public static String decodeInts(int[] args) {
        try {
            byte[] shifts = "\0\u0001".getBytes("ISO-8859-1");
            synchronized (DecodeState3.lock) {
                int offset = args[0];
                int length = args[1];
                int shiftSize = args[2];
                int rotateSize = args[3];
                char[] data = new char[length];
                System.arraycopy(dataChars, offset, data, 0, length);

                if (shifts != null) {
                    char[] shifted = new char[length];
                    char prev = 0;
                    for (DecodeState3.index = 0; DecodeState3.index < length; DecodeState3.index++) {
                        if (shifts[DecodeState3.index] == 1) {
                            shifted[DecodeState3.index] = (char) ((data[DecodeState3.index] << 1) + 1 - prev);
                        } else {
                            shifted[DecodeState3.index] = (char) ((data[DecodeState3.index] << 1) - prev);
                        }
                        prev = shifted[DecodeState3.index];
                    }
                    data = shifted;
                }

                if (rotateSize > 0) {
                    char[] rotated = new char[length];
                    System.arraycopy(data, 0, rotated, 0, length);
                    System.arraycopy(rotated, 0, data, length - rotateSize, rotateSize);
                    System.arraycopy(rotated, rotateSize, data, 0, length - rotateSize);
                }

                char[] reversed = new char[length];
                for (DecodeState3.index = 0; DecodeState3.index < length; DecodeState3.index++) {
                    reversed[DecodeState3.index] = data[length - DecodeState3.index - 1];
                }

                if (shiftSize > 0) {
                    for (DecodeState3.index = 0; DecodeState3.index < length; DecodeState3.index++) {
                        reversed[DecodeState3.index] -= args[2];
                    }
                }

                return new String(reversed);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    private static <T extends Throwable>RuntimeException rethrow(Throwable e) throws T { throw (T)e; }
}
