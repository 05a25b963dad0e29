/*
 * Handles one trigger's registration report as a background task. It builds a parameter object
 * from the trigger and stores it in the device data status map under the trigger's config key. It
 * then picks one of three outcomes from the config id and the stored targets: mark the target
 * handled, register the trigger on a worker, or report the version as unsupported. The two static
 * decoders produce every key and message the class uses. They share lock-guarded static cursor
 * state, so calls from different threads run one at a time. ActivityReport sends one event each
 * time a reporter flag is set, and RegisterTask initializes the trigger off the calling thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class ReportTask extends BaseTask {
    /**
     * Static counters shared by all instances; each update stores a sum modulo 128, so after the
     * first update they stay in 0..127.
     */
    public static int iterationCounter;
    public static int stateCounter = 1;
    /**
     * Source table for unscrambleChars, indexed from the caller's offset.
     */
    public static char[] charTableA = {};
    /**
     * 6x6 substitution grid for unscrambleText; cell numbers map to index row * 6 + column, so 36
     * entries are read.
     */
    public static char[] charTableB = {};
    /**
     * Supplies the status map, handler registry, pending trigger list, target set and init
     * listener that execute and reportError use.
     */
    public final DeviceData storage;
    public final TriggerManager reportInfo;
    /**
     * Registry key whose state or listener is updated on the main thread.
     */
    public final String target;
    /**
     * Prefix of the detailed log message written when the version is unsupported.
     */
    public String label;

    public ReportTask(DeviceData storage, TriggerManager reportInfo, String target, String label) {
        this.storage = storage;
        this.reportInfo = reportInfo;
        this.target = target;
        this.label = label;
    }

    // Decodes a string by XOR-ing entries of charTableA with a position-dependent key
    public static String unscrambleChars(char key, int offset, int length) {
        // The loop cursor is the static DecodeState2.index, so the lock keeps concurrent decodes
        // from moving each other's cursor.
        synchronized (DecodeState2.lock) {
            char[] result = new char[length];
            DecodeState2.index = 0;
            while (true) {
                int position = DecodeState2.index;
                if (position >= length) {
                    return new String(result);
                }
                // Each output char is charTableA[offset + position] XORed with position times the
                // long constant and with key, then truncated to 16 bits; at position 0 the product
                // is zero, so result[0] is charTableA[offset] ^ key.
                result[position] = (char) (int) (charTableA[offset + position] ^ position * -1785028310025832534L ^ key);
                position++;
                DecodeState2.index = position;
            }
        }
    }

    // Decodes a string pairwise through the 6x6 substitution table charTableB
    public static String unscrambleText(int length, String text, byte key) {
        char[] res = text.toCharArray();
        String decoded;
        synchronized (CipherState2.lock) {
            char[] secret = charTableB;
            char[] output = new char[length];
            // An odd length leaves the final char unpaired, so it is only shifted down by key; for
            // length 7, index 6 is shifted and pairs 0-1, 2-3 and 4-5 go through the grid.
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (res[length] - key);
            }
            if (length > 1) {
                CipherState2.index = 0;
                while (CipherState2.index < length) {
                    CipherState2.first = res[CipherState2.index];
                    CipherState2.second = res[CipherState2.index + 1];
                    // Two equal chars cannot be placed as a grid pair, so both are just shifted
                    // down by key.
                    if (CipherState2.first == CipherState2.second) {
                        output[CipherState2.index] = (char) (CipherState2.first - key);
                        output[CipherState2.index + 1] = (char) (CipherState2.second - key);
                    } else {
                        // Each char is read as a grid cell number; for example 14 becomes row 2,
                        // column 2.
                        CipherState2.firstRow = CipherState2.first / 6;
                        CipherState2.firstColumn = CipherState2.first % 6;
                        CipherState2.secondRow = CipherState2.second / 6;
                        CipherState2.secondColumn = CipherState2.second % 6;
                        if (CipherState2.firstColumn == CipherState2.secondColumn) {
                            // Same column: both cells move up one row, and row 0 wraps to row 5
                            // through the + 6 - 1 before the modulo.
                            CipherState2.firstRow = (CipherState2.firstRow + 6 - 1) % 6;
                            CipherState2.secondRow = (CipherState2.secondRow + 6 - 1) % 6;
                            int a1 = CipherState2.firstRow * 6 + CipherState2.firstColumn;
                            int b1 = CipherState2.secondRow * 6 + CipherState2.secondColumn;
                            int position = CipherState2.index;
                            output[position] = secret[a1];
                            output[position + 1] = secret[b1];
                        } else if (CipherState2.firstRow == CipherState2.secondRow) {
                            // Same row: both cells move one column left, and column 0 wraps to
                            // column 5.
                            CipherState2.firstColumn = (CipherState2.firstColumn + 6 - 1) % 6;
                            CipherState2.secondColumn = (CipherState2.secondColumn + 6 - 1) % 6;
                            int a1 = CipherState2.firstRow * 6 + CipherState2.firstColumn;
                            int b1 = CipherState2.secondRow * 6 + CipherState2.secondColumn;
                            int position = CipherState2.index;
                            output[position] = secret[a1];
                            output[position + 1] = secret[b1];
                        } else {
                            // Different row and column: the chars swap columns; first 8 (row 1,
                            // col 2) and second 27 (row 4, col 3) give secret[9] and secret[26].
                            int a1 = CipherState2.firstRow * 6 + CipherState2.secondColumn;
                            int b1 = CipherState2.secondRow * 6 + CipherState2.firstColumn;
                            int position = CipherState2.index;
                            output[position] = secret[a1];
                            output[position + 1] = secret[b1];
                        }
                    }
                    CipherState2.index += 2;
                }
            }
            decoded = new String(output);
        }
        return decoded;
    }

    @Override
    public final void execute() throws Exception {
        // Sets stateCounter to (iterationCounter + 69) mod 128; the parity value is not used.
        int counter = iterationCounter + 69;
        stateCounter = counter % 128;
        int parity = counter % 2;
        JSONObject postResponse = DeviceData.buildParams(reportInfo);
        // Adds a true flag under a decoded key; the same object goes into the status map next, so
        // this flag is stored there too.
        postResponse.put(unscrambleChars((char) (Color.rgb(0, 0, 0) + 16800462), MotionEvent.axisFromString("") + 1,
                2 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), true);

        // The map entry holds the postResponse reference itself, so the later puts and the final
        // remove also change what the status map holds. The cast requires the runtime map to be a
        // HashMap.
        Map statusMap = DeviceData.getStatusMap(storage);
        String trigger = reportInfo.getConfigKey();
        ((HashMap) statusMap).put(trigger, postResponse);

        String sessionId = reportInfo.getConfigId();

        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign of the zoom timeout gives a length of 6, 7 or 8. The decoded string is compared
        // against the trigger's config id.
        String skipMarker = unscrambleText((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 7,
                "", (byte) (Color.blue(0) + 77)).intern();

        // A config id equal to the decoded marker gets a warning and the HANDLED state, without a
        // version check or registration.
        if (skipMarker.equals(sessionId)) {
            long progress = ExpandableListView.getPackedPositionForGroup(0);
            long adnetwork = SystemClock.uptimeMillis();

            Logger2.logWarning(unscrambleText(16 - (progress < 0L ? -1 : progress == 0L ? 0 : 1), "",
                    (byte) (18 - (adnetwork < 0L ? -1 : adnetwork == 0L ? 0 : 1))).intern(),
                    new StringBuilder().append(reportInfo.getConfigName())
                    .append(unscrambleText(21 - TextUtils.lastIndexOf("", '0', 0, 0), "",
                            (byte) (94 - KeyEvent.normalizeMetaState(0))).intern())
                    .toString());

            // Registry state changes are posted to the main thread instead of being made on the
            // calling thread.
            Scheduler.runOnMainThread(new SetStateTask(DeviceData.getRegistry(storage), target,
                    CacheEntry.RequestState.HANDLED));
        } else if (DeviceData.hasTarget(storage, target)) {
            Logger2.logWarning(unscrambleText(16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    "", (byte) (17 - TextUtils.getOffsetAfter("", 0))).intern(),
                    new StringBuilder().append(reportInfo.getConfigName())
                    .append(unscrambleChars((char) (15897 - TextUtils.lastIndexOf("", '0', 0)),
                            2 - Color.argb(0, 0, 0, 0),
                            38 - MotionEvent.axisFromString("")).intern())
                    .toString());

            Scheduler.runOnMainThread(new SetStateTask(DeviceData.getRegistry(storage), target,
                    CacheEntry.RequestState.HANDLED));

            postResponse.put(unscrambleChars((char) (MotionEvent.axisFromString("") + 1),
                    (ViewConfiguration.getEdgeSlop() >> 16) + 41,
                    TextUtils.getCapsMode("", 0, 0) + 3).intern(), true);
        } else {
            TriggerManager checkedTrigger = reportInfo;
            int checkCounter = DeviceData.stateCounter + 97;
            DeviceData.iterationCounter = checkCounter % 128;
            // Obfuscation trap: fails on an even counter state
            if (checkCounter % 2 == 0) {
                DeviceData.isVersionSupported(checkedTrigger, sessionId);
                throw null;
            }
            // The support check on the trigger and config id decides between registering the
            // trigger and reporting it as unsupported.
            boolean supported = DeviceData.isVersionSupported(checkedTrigger, sessionId);
            int nextCounter = DeviceData.stateCounter + 13;
            DeviceData.iterationCounter = nextCounter % 128;
            if (nextCounter % 2 == 0) {
                throw null;
            }

            if (supported) {
                // Registration runs on the worker through RegisterTask, which calls
                // reportInfo.initialize. The trigger is then added to storage's pending list.
                Scheduler.postToWorker(new RegisterTask(this));
                DeviceData.getPendingTriggers(storage).add(reportInfo);
                int taskCounter = stateCounter + 7;
                iterationCounter = taskCounter % 128;
                int taskParity = taskCounter % 2;
            } else {
                // Unsupported path: records a false flag, sets the target's listener to
                // UNSUPPORTED, writes a detailed log with no throwable, and fails SDK init through
                // the storage listener.
                postResponse.put(unscrambleChars((char) ExpandableListView.getPackedPositionType(0L),
                        44 - TextUtils.indexOf("", "", 0, 0),
                        TextUtils.indexOf("", "", 0) + 3).intern(), false);

                Scheduler.runOnMainThread(new SetListenerTask(DeviceData.getRegistry(storage),
                        target, CacheEntry.RequestListener.UNSUPPORTED));

                float minVolume = AudioTrack.getMinVolume();
                String logTag = unscrambleText(16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), "",
                        (byte) (17 - ExpandableListView.getPackedPositionType(0L))).intern();

                String logMessage = new StringBuilder().append(label)
                        .append(unscrambleText(TextUtils.indexOf("", "", 0) + 19, "",
                                (byte) (ImageFormat.getBitsPerPixel(0) + 62)).intern())
                        .toString();

                Analytics.logExceptionDetailed(logTag, logMessage, null, true, true, true);

                // The init-failure message joins the config name, the config id and two decoded
                // fragments, in that order.
                storage.getListener().adQualitySdkInitFailed(ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET,
                        new StringBuilder().append(reportInfo.getConfigName())
                        .append(unscrambleChars((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47,
                                12 - (byte) KeyEvent.getModifierMetaStateMask()).intern())
                        .append(reportInfo.getConfigId())
                        .append(unscrambleChars((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 65440),
                                60 - (ViewConfiguration.getTapTimeout() >> 16),
                                ImageFormat.getBitsPerPixel(0) + 39).intern())
                        .toString());
            }
        }
        // Runs after whichever branch completes, removing a decoded key from the response object
        // that the status map also holds.
        postResponse.remove(unscrambleChars((char) ((byte) KeyEvent.getModifierMetaStateMask() + 23247),
                ViewConfiguration.getJumpTapTimeout() >> 16, Color.green(0) + 2).intern());
    }

    /**
     * Failure path for this task: sets the target's listener to FAILED on the main thread and logs
     * the throwable with the target name appended.
     */
    @Override
    public final void reportError(Throwable error) {
        HandlerRegistry registry = DeviceData.getRegistry(storage);
        String targetName = target;
        Scheduler.runOnMainThread(new SetListenerTask(registry, targetName,
                CacheEntry.RequestListener.FAILED));

        float maxVolume = AudioTrack.getMaxVolume();
        // The sign of the maximum volume shifts the decoded tag length around 15.
        String logTag = unscrambleText((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15,
                "", (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17)).intern();

        String logMessage = new StringBuilder()
                .append(unscrambleText((ViewConfiguration.getDoubleTapTimeout() >> 16) + 29, "",
                        (byte) (54 - Drawable.resolveOpacity(0, 0))).intern())
                .append(target)
                .toString();

        Analytics.logExceptionDetailed(logTag, logMessage, error, true, true, true);

        int counter = stateCounter + 103;
        iterationCounter = counter % 128;
        // Obfuscation trap: fails on an odd counter state
        if (counter % 2 != 0) {
            int crash = 97 / 0;
        }
    }

    /**
     * Sends one decoded event through the reporter's sender when the reporter's reported flag is
     * set, then clears the flag. Later runs do nothing until the flag is set again.
     */
    public static final class ActivityReport extends BaseTask {
        /**
         * 4x4 grid for the pair decoding in execute; cells map to index row * 4 + column.
         */
        public static char[] pairTable = {};
        public ActivityListener listener;

        @Override
        public final void execute() throws Exception {
            RevenueReporter reporter = listener.reporter;
            // Advances RevenueReporter's shared counters; the parity values are not used.
            int step = RevenueReporter.flowIndex + 65;
            int marker = RevenueReporter.flowMarker = step % 128;
            int parity = step % 2;
            boolean reported = reporter.reported;
            int nextStep = marker + 11;
            RevenueReporter.flowIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            // Nothing happens unless the reporter was flagged as reported.
            if ((reported ? 1 : 0) != 0) {
                ReportStorage storage = RevenueReporter.getSender(reporter);
                // TextUtils.getTrimmedLength("") is 0, so the decoded length is 24, which is even,
                // and the unpaired-last-char step is skipped.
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
                                // Example: first 6 is row 1, column 2, and second 9 is row 2,
                                // column 1; neither row nor column matches, so the output is
                                // table[5] and table[10].
                                PairCipherState.firstRow = PairCipherState.first / 4;
                                PairCipherState.firstColumn = PairCipherState.first % 4;
                                PairCipherState.secondRow = PairCipherState.second / 4;
                                PairCipherState.secondColumn = PairCipherState.second % 4;
                                if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                                    // Same column: both cells move up one row, and row 0 wraps to
                                    // row 3.
                                    PairCipherState.firstRow = (PairCipherState.firstRow + 4 - 1) % 4;
                                    PairCipherState.secondRow = (PairCipherState.secondRow + 4 - 1) % 4;
                                    int firstCell = PairCipherState.firstRow * 4 + PairCipherState.firstColumn;
                                    int secondCell = PairCipherState.secondRow * 4 + PairCipherState.secondColumn;
                                    int position = PairCipherState.index;
                                    chars[position] = table[firstCell];
                                    chars[position + 1] = table[secondCell];
                                } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                                    // Same row: both cells move one column left, and column 0
                                    // wraps to column 3.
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
                // The event is sent before the flag is cleared, so an exception from sendEvent
                // leaves the flag set for the next run.
                storage.sendEvent(decoded.intern());
                RevenueReporter.setReported(listener.reporter, false);
            }
        }

        public ActivityReport(ActivityListener listener) {
            this.listener = listener;
        }
    }

    /** Starts the scripts of the trigger the report is for, on the worker thread. */
    public static final class RegisterTask extends BaseTask {
        public final ReportTask owner;

        public RegisterTask(ReportTask owner) {
            this.owner = owner;
        }

        @Override
        public final void execute() {
            owner.reportInfo.initialize();
        }
    }
}
