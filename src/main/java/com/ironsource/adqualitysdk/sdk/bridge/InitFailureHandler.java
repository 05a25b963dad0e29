/*
 * Reacts to AdSessionManager timeout and no-network events by picking the matching
 * ISAdQualityInitError, decoding a message from the static encodedTable, and reporting both
 * through CacheManager.reportInitFailure for the loader's cache manager. Each message is a slice
 * of the table chosen by length and offset, and decode reads it under TableDecoder.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

public final class InitFailureHandler implements AdSessionManager.Listener {
    public static int predicateState;
    public static int predicateSeed = 1;
    /**
     * Messages sit back to back in this table; decode reads length chars from offset, so offset
     * plus length must stay within its size.
     */
    public static char[] encodedTable = {};
    public ConfigLoader loader;

    // Decodes a message from the encoded table.
    public static String decode(int length, char key, int offset) {
        // TableDecoder.index is static, so the lock keeps concurrent decodes from resetting each
        // other's position.
        synchronized (TableDecoder.lock) {
            char[] decoded = new char[length];
            TableDecoder.index = 0;
            while (true) {
                int index = TableDecoder.index;
                if (index >= length) {
                    return new String(decoded);
                }
                decoded[index] = (char) (int) (encodedTable[offset + index] ^ index * 9014043122459785953L ^ key);
                index++;
                TableDecoder.index = index;
            }
        }
    }

    public InitFailureHandler(ConfigLoader loader) {
        super();
        this.loader = loader;
    }

    @Override
    public final void onTimeout() {
        int next = predicateSeed + 91;
        predicateState = next % 128;
        // The branch comes from the parity of the updated counter; both branches report
        // CONFIG_LOAD_TIMEOUT and differ only in the message length.
        int branch = next % 2 != 0 ? 94 : 71;
        CacheManager manager = this.loader.cacheManager;
        ISAdQualityInitError error;
        int length;
        if (branch != 71) {
            error = ISAdQualityInitError.CONFIG_LOAD_TIMEOUT;
            length = 67 % View.MeasureSpec.getMode(0);
        } else {
            error = ISAdQualityInitError.CONFIG_LOAD_TIMEOUT;
            // MeasureSpec.getMode(0) is 0, so the length here is 35.
            length = 35 - View.MeasureSpec.getMode(0);
        }
        // makeMeasureSpec(0, 0) evaluates to 0, so the message is read from the start of the
        // table.
        CacheManager.reportInitFailure(manager, error,
                decode(length, (char) KeyEvent.keyCodeFromString(""), View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
    }

    @Override
    public final void onNoNetwork() {
        int next = predicateState + 125;
        predicateSeed = next % 128;
        // Both branches report NO_NETWORK_CONNECTION and differ only in which slice of the table
        // they read.
        int branch = next % 2 == 0 ? 80 : 52;
        CacheManager manager = this.loader.cacheManager;
        ISAdQualityInitError error;
        String message;
        if (branch != 80) {
            error = ISAdQualityInitError.NO_NETWORK_CONNECTION;
            long uptimeMillis = SystemClock.uptimeMillis();
            // Uptime is positive once the device has booted, giving length 21, and
            // AudioTrack.getMaxVolume returns 1.0, giving offset 35.
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 20;
            char key = (char) Color.alpha(0);
            float maxVolume = AudioTrack.getMaxVolume();
            message = decode(length, key, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 34);
        } else {
            error = ISAdQualityInitError.NO_NETWORK_CONNECTION;
            long uptimeMillis = SystemClock.uptimeMillis();
            // With an uptime above 1 ms the shift is 1, so length is 34 << 1 = 68, and with the
            // positive maximum volume the offset is 88.
            int length = 34 << (uptimeMillis < 1L ? -1 : uptimeMillis == 1L ? 0 : 1);
            char key = (char) Color.alpha(0);
            float maxVolume = AudioTrack.getMaxVolume();
            message = decode(length, key, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 87);
        }
        // intern returns the pooled instance of the message, so equal messages share one String.
        CacheManager.reportInitFailure(manager, error, message.intern());
    }
}
