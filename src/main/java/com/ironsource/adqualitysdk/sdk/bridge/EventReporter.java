package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

public final class EventReporter {

    public static char[] pairTable = {};
    public static String sConfigKey = decodeString(70, "", (byte) 84).intern();

    public AsyncStore storage;
    public AdRequestManager config;
    public String trackingUrl;

    public ArrayList<Runnable> pendingTasks = new ArrayList<>();

    public EventReporter(Context context, AdRequestManager config, String trackingUrl) {
        this.storage = new AsyncStore(context,
                decodeString(24, "", (byte) 86).intern(), decodeString(17, "", (byte) 39).intern());
        this.config = config;
        this.trackingUrl = trackingUrl;

        AdSessionManager.getInstance().post(new Task() {
            @Override
            public final void run() {
                List<Runnable> tasks;
                synchronized(this) {
                    tasks = new ArrayList<>(pendingTasks);
                    pendingTasks.clear();
                }
                for (Runnable task : tasks) {
                    task.run();
                }
            }
        }
        );
    }

    public static String decodeString(int length, String encoded, byte shift) {
        char[] source = encoded.toCharArray();
        String result;
        synchronized (PairState.lock) {
            char[] table = pairTable;
            char[] decoded = new char[length];
            // an odd trailing character is only shifted
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                // the remaining characters are decoded in pairs against a 7x7 table
                for (PairState.index = 0; PairState.index < length; PairState.index += 2) {
                    int position = PairState.index;
                    PairState.first = source[position];
                    PairState.second = source[position + 1];
                    if (PairState.first == PairState.second) {
                        decoded[position] = (char) (PairState.first - shift);
                        decoded[position + 1] = (char) (PairState.second - shift);
                    } else {
                        PairState.firstRow = PairState.first / 7;
                        PairState.firstColumn = PairState.first % 7;
                        PairState.secondRow = PairState.second / 7;
                        PairState.secondColumn = PairState.second % 7;
                        if (PairState.firstColumn == PairState.secondColumn) {
                            PairState.firstRow = (PairState.firstRow + 7 - 1) % 7;
                            PairState.secondRow = (PairState.secondRow + 7 - 1) % 7;
                            decoded[position] = table[PairState.firstRow * 7 + PairState.firstColumn];
                            decoded[position + 1] = table[PairState.secondRow * 7 + PairState.secondColumn];
                        } else if (PairState.firstRow == PairState.secondRow) {
                            PairState.firstColumn = (PairState.firstColumn + 7 - 1) % 7;
                            PairState.secondColumn = (PairState.secondColumn + 7 - 1) % 7;
                            decoded[position] = table[PairState.firstRow * 7 + PairState.firstColumn];
                            decoded[position + 1] = table[PairState.secondRow * 7 + PairState.secondColumn];
                        } else {
                            decoded[position] = table[PairState.firstRow * 7 + PairState.secondColumn];
                            decoded[position + 1] = table[PairState.secondRow * 7 + PairState.firstColumn];
                        }
                    }
                }
            }
            result = new String(decoded);
        }
        return result;
    }


    public final void sendEvent(KeyTypes event, EventCallback callback) {
        String query = event.getQuery();
        String baseUrl;
        synchronized (this) {
            baseUrl = trackingUrl;
        }
        String url = baseUrl + decodeString(1, "", (byte) 19).intern() + query;
        String eventID = event.getTag();
        boolean shouldContactServer = AdSessionManager.getInstance().isOnline() &&
                (AdSessionManager.getInstance().isPending() ||
                storage.getValue(eventID) == null);
        if (shouldContactServer) {
            CryptoUtils.runInBackground(new SendTask(this, url, event, eventID, callback));
        }
    }

    public final String processEvent(final KeyTypes event, final EventCallback callback) {
        if (TextUtils.isEmpty(event.getKey())) {
            return null;
        }
        if (TextUtils.isEmpty(event.getValue())) {
            return null;
        }
        String eventID = event.getTag();
        boolean sessionReady;
        synchronized (this) {
            sessionReady = AdSessionManager.getInstance().isReady();
            if (!sessionReady) {
                pendingTasks.add(new ErrorReportingTask() {
                    @Override
                    public final void execute() {
                        sendEvent(event, callback);
                    }
                }
                );
            }
        }
        if (sessionReady) {
            sendEvent(event, callback);
        }
        return storage.getValue(eventID);
    }

    public final String trackEvent(String key, String value, final EventCallback callback) {
        return processEvent(new KeyTypes.Pair(key, value), callback);
    }
}
