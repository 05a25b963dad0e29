package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class ReportTask extends BaseTask {
    public static char[] pairTable = {};
    public ActivityListener listener;

    @Override
    public final void execute() throws Exception {
        RevenueReporter reporter = listener.reporter;
        int step = RevenueReporter.flowIndex + 65;
        int marker = RevenueReporter.flowMarker = step % 128;
        int parity = step % 2;
        boolean reported = reporter.reported;
        int nextStep = marker + 11;
        RevenueReporter.flowIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        if ((reported ? 1 : 0) != 0) {
            ReportStorage storage = RevenueReporter.getSender(reporter);
            int length = TextUtils.getTrimmedLength("") + 24;
            byte offset = (byte) (TextUtils.lastIndexOf("", '0', 0) + 99);
            char[] encoded = ""
                    .toCharArray();
            String decoded;
            // Decodes the string pair by pair using a 4x4 table.
            synchronized (PairCipherState.lock) {
                char[] table = pairTable;
                char[] chars = new char[length];
                if (length % 2 != 0) {
                    length--;
                    chars[length] = (char) (encoded[length] - offset);
                }
                if (length > 1) {
                    PairCipherState.index = 0;
                    while (true) {
                        int index = PairCipherState.index;
                        if (index >= length) {
                            break;
                        }
                        PairCipherState.first = encoded[index];
                        PairCipherState.second = encoded[PairCipherState.index + 1];
                        if (PairCipherState.first == PairCipherState.second) {
                            chars[PairCipherState.index] = (char) (PairCipherState.first - offset);
                            chars[PairCipherState.index + 1] = (char) (PairCipherState.second - offset);
                        } else {
                            PairCipherState.firstRow = PairCipherState.first / 4;
                            PairCipherState.firstColumn = PairCipherState.first % 4;
                            PairCipherState.secondRow = PairCipherState.second / 4;
                            PairCipherState.secondColumn = PairCipherState.second % 4;
                            if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                                PairCipherState.firstRow = (PairCipherState.firstRow + 4 - 1) % 4;
                                PairCipherState.secondRow = (PairCipherState.secondRow + 4 - 1) % 4;
                                int firstCell = PairCipherState.firstRow * 4 + PairCipherState.firstColumn;
                                int secondCell = PairCipherState.secondRow * 4 + PairCipherState.secondColumn;
                                int position = PairCipherState.index;
                                chars[position] = table[firstCell];
                                chars[position + 1] = table[secondCell];
                            } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                                PairCipherState.firstColumn = (PairCipherState.firstColumn + 4 - 1) % 4;
                                PairCipherState.secondColumn = (PairCipherState.secondColumn + 4 - 1) % 4;
                                int firstCell = PairCipherState.firstRow * 4 + PairCipherState.firstColumn;
                                int secondCell = PairCipherState.secondRow * 4 + PairCipherState.secondColumn;
                                int position = PairCipherState.index;
                                chars[position] = table[firstCell];
                                chars[position + 1] = table[secondCell];
                            } else {
                                int firstCell = PairCipherState.firstRow * 4 + PairCipherState.secondColumn;
                                int secondCell = PairCipherState.secondRow * 4 + PairCipherState.firstColumn;
                                int position = PairCipherState.index;
                                chars[position] = table[firstCell];
                                chars[position + 1] = table[secondCell];
                            }
                        }
                        PairCipherState.index += 2;
                    }
                }
                decoded = new String(chars);
            }
            storage.sendEvent(decoded.intern());
            RevenueReporter.setReported(listener.reporter, false);
        }
    }

    public ReportTask(ActivityListener listener) {
        this.listener = listener;
    }
}
