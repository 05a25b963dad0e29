/*
 * Task that handles one TriggerManager's config against the session's DeviceData. If the config is
 * not already pending, it schedules a LoadConfigTask, may post the fallback task, and branches on
 * DeviceData.checkEnabled. When enabled, it logs a line built around reportUrl and the verified
 * flag and flushes the reporter. If ConfigProvider is not ready, it also resets the key's state,
 * queues a ReportTask and may mark the config pending. When not enabled, it schedules a
 * main-thread task that stores a listener, info object and cached value for the key, then reports
 * an init failure and logs it through Analytics.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportRunnable extends BaseTask {

    public final DeviceData sessionManager;
    public final TriggerManager adInfo;
    public AdConfig2 config;
    public String adId;
    /**
     * Chooses which decoded status string ends the log line.
     */
    public boolean verified;
    /**
     * Posted to the worker thread when the bridge is inactive after scheduling the load, or when
     * it is active in the enabled branch. A null value skips posting.
     */
    public BaseTask fallbackTask;
    /**
     * Placed between two decoded strings in the log line and passed to ReportTask.
     */
    public String reportUrl;
    public BridgeBase reporter;

    public static int sOpIndex = 1;
    public static int sOpCounter;

    // Decodes the value two characters at a time with a 16-round block cipher.
    public static String decodeString(String value, int index) {
        // Works on whole pairs, so value needs an even length. index is how many decoded
        // characters are kept and must not exceed that length.
        char[] chars = value.toCharArray();
        synchronized (DecipherState.lock) {
            char[] decoded = new char[chars.length];
            DecipherState.index = 0;
            char[] digits = new char[2];
            while (DecipherState.index < chars.length) {
                digits[0] = chars[DecipherState.index];
                digits[1] = chars[DecipherState.index + 1];
                int sum = 58224;
                int delta = 40503;
                for (int round = 0; round < 16; round++) {
                    // In each round the second char is updated from the first, then the first from
                    // the new second, and sum is lowered by delta. All char arithmetic wraps
                    // modulo 65536.
                    digits[1] -= digits[0] + sum ^ (digits[0] << 4) + 64452 ^ (digits[0] >>> 5) + 49933;
                    digits[0] -= digits[1] + sum ^ (digits[1] << 4) + 47775 ^ (digits[1] >>> 5) + 37231;
                    sum -= delta;
                }
                decoded[DecipherState.index] = digits[0];
                decoded[DecipherState.index + 1] = digits[1];
                DecipherState.index += 2;
            }
            // Only the first index characters are returned, which drops the rest of the last pair.
            return new String(decoded, 0, index);
        }
    }

    public ReportRunnable(DeviceData sessionManager, TriggerManager ad, AdConfig2 config, String str,
            boolean verified, BaseTask fallbackTask, String adUnitId, BridgeBase reporter) {
        this.sessionManager = sessionManager;
        this.adInfo = ad;
        this.config = config;
        this.adId = str;
        this.verified = verified;
        this.fallbackTask = fallbackTask;
        this.reportUrl = adUnitId;
        this.reporter = reporter;
    }

    @Override
    public final void execute() {
        // Without a TriggerManager there is nothing to check, so the task ends.
        if (adInfo == null) {
            return;
        }
        sOpIndex = (sOpCounter + 5) % 128;
        // A config already in the pending list is skipped entirely. The enabled branch adds it to
        // that list.
        if (!DeviceData.getPending(
                sessionManager).contains(config)) {
            Scheduler.runOnMainThread(
                    new LoadConfigTask(DeviceData.getRegistry(sessionManager),
                            adId, adInfo));
            if (!adInfo.isBridgeActive()) {
                sOpCounter = (sOpIndex + 59) % 128;
                if (fallbackTask != null) {
                    Scheduler.postToWorker(fallbackTask);
                }
            }
            // Example: with DeviceData.opIndex 1 the step is 2, which is even. The second step is
            // then 104, also even, so the checkEnabled result decides the branch.
            int step = DeviceData.opIndex + 1;
            DeviceData.opCounter = step % 128;
            if (step % 2 != 0) {
                DeviceData.checkEnabled(adInfo);
                throw null;
            }
            boolean enabled = DeviceData.checkEnabled(adInfo);
            step = DeviceData.opIndex + 103;
            DeviceData.opCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            if (enabled) {
                // The decoded lengths come from system timeouts shifted by 16, which add 0 for any
                // value below 65536.
                String tag = decodeString("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16).intern();
                StringBuilder builder = new StringBuilder()
                        .append(decodeString("", (ViewConfiguration.getLongPressTimeout() >> 16) + 13).intern())
                        .append(reportUrl)
                        .append(decodeString("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18).intern());
                String status;
                if (verified) {
                    status = decodeString("", Drawable.resolveOpacity(0, 0) + 8).intern();
                    sOpIndex = (sOpCounter + 89) % 128;
                } else {
                    status = decodeString("", TextUtils.lastIndexOf("", '0', 0) + 10).intern();
                }
                Logger2.logInfo(tag, builder.append(status).toString());
                // Flushes the reporter after the log line is written.
                reporter.flush();
                if (adInfo.isBridgeActive()) {
                    if (fallbackTask != null) {
                        Scheduler.postToWorker(fallbackTask);
                    }
                }
                // While ConfigProvider is not ready, the key's state is reset to DEFAULT and then
                // a ReportTask is queued, both on the main thread.
                if (!ConfigProvider.getInstance().isReady()) {
                    final DeviceData dataStore = sessionManager;
                    final TriggerManager ad = adInfo;
                    final String str = reportUrl;
                    DeviceData.opIndex = (DeviceData.opCounter + 57) % 128;
                    final String key = ad.getConfigKey();

                    Scheduler.runOnMainThread(
                            new SetStateTask(
                                    dataStore.registry,
                                    key,
                                    CacheEntry.RequestState.DEFAULT));
                    Scheduler.runOnMainThread(
                            new ReportTask(dataStore, ad, key, str));
                    int counter = DeviceData.opCounter;
                    DeviceData.opIndex = (counter + 103) % 128;
                    DeviceData.opIndex = (counter + 55) % 128;
                    // The config is added to pending only when its key is not queued. A later run
                    // with the same config then stops at the pending check.
                    if (!DeviceData.isQueued(sessionManager, adInfo.getConfigKey())) {
                        DeviceData.getPending(sessionManager).add(config);
                        return;
                    }
                }
            } else {
                // Captures the outer task so the anonymous task can reach its session data and
                // TriggerManager.
                final ReportRunnable self = this;
                Scheduler.runOnMainThread(new BaseTask() {

                    public static int sOpIndex = 1;
                    public static int sOpCounter;
                    public static char[] sCharTable = {};

                    // Maps the bytes of the value, read backwards, through the character table.
                    public static String decodeFromTable(int offset, String str) throws UnsupportedEncodingException {
                        // Each byte, taken from the end, plus offset indexes sCharTable, so every
                        // sum must fall inside the table. 0x127 is subtracted from each looked-up
                        // char.
                        byte[] bytes = str.getBytes("");
                        String result;
                        synchronized (CharPool.lock) {
                            char[] pool = sCharTable;
                            CharPool.length = bytes.length;
                            char[] decoded = new char[CharPool.length];
                            CharPool.index = 0;
                            while (CharPool.index < CharPool.length) {
                                decoded[CharPool.index] = (char) (pool[
                                        bytes[CharPool.length - 1 - CharPool.index] + offset]
                                        - 0x127);
                                CharPool.index++;
                            }
                            result = new String(decoded);
                        }
                        return result;
                    }

                    @Override
                    public final void execute() throws UnsupportedEncodingException {

                        // The work runs only while the results map lacks this config key, and the
                        // key is put into that map further down.
                        if (!DeviceData.getResults(self.sessionManager).containsKey(
                                self.adInfo.getConfigKey())) {

                            Scheduler.runOnMainThread(
                                    new SetListenerTask(
                                            DeviceData.getRegistry(self.sessionManager),
                                            self.adInfo.getConfigKey(),
                                            CacheEntry.RequestListener.DEFAULT));

                            // The params object gets a false flag under a decoded key and is
                            // stored in the info cache under the config key.
                            JSONObject info = DeviceData.buildParams(self.adInfo);
                            String cachedValue = null;
                            try {
                                info.put(decodeFromTable(
                                        127 - ExpandableListView.getPackedPositionGroup(0L), "").intern(), false);
                                sOpCounter = (sOpIndex + 75) % 128;
                            } catch (JSONException e) {
                                // The flag is left unset.
                            }
                            DeviceData.getInfoCache(self.sessionManager).put(self.adInfo.getConfigKey(), info);

                            // Reads the CacheEntry straight from registry.handlers. A null map or
                            // a missing entry leaves cachedValue null.
                            HandlerRegistry registry = DeviceData.getRegistry(self.sessionManager);
                            String key = self.adInfo.getConfigKey();
                            Map<String, CacheEntry> handlers = registry.handlers;
                            CacheEntry entry = handlers == null ? null : handlers.get(key);
                            if (entry != null) {
                                CacheEntry.opCounter = (CacheEntry.opIndex + 91) % 128;
                                cachedValue = entry.readValue(entry.value);
                                CacheEntry.opIndex = (CacheEntry.opCounter + 125) % 128;
                            }
                            DeviceData.getResults(self.sessionManager).put(self.adInfo.getConfigKey(), cachedValue);
                            // The message is the config name, id and bridge key, separated by
                            // decoded strings.
                            self.sessionManager.getListener().adQualitySdkInitFailed(
                                    ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK,
                                    new StringBuilder().append(self.adInfo.getConfigName()).append(
                                            decodeFromTable(View.MeasureSpec.getMode(0) + 127, "").intern()).append(
                                                    self.adInfo.getConfigId()).append(decodeFromTable(
                                                            127 - Color.alpha(0), "").intern()).append(
                                                                    self.adInfo.resolveBridgeKey()).append(decodeFromTable(127 - KeyEvent.normalizeMetaState(0), "").intern()).toString());
                            // PointF.length(0, 0) is 0, so the comparison yields 0 and the table
                            // offset is 127.
                            float length = PointF.length(0.0F, 0.0F);
                            Analytics.logExceptionDetailed(
                                    decodeFromTable((length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)) + 127, "").intern(),
                                    cachedValue, null, true, true, true);
                            sOpIndex = (sOpCounter + 29) % 128;
                        }
                    }
                });
            }
        }
    }

}
