/*
 * Static and instance helpers the bridge calls to read SDK state, such as view-tracker timing,
 * settings, trigger values, the current activity and elapsed time, and to emit, dispatch, register
 * or log events. Every method rewrites the shared static counters counterA and counterB with sums
 * modulo 128. Many of them let the parity of a sum choose between returning the value and ending
 * in an exception after making the same call. A call's outcome therefore depends on the order of
 * all earlier calls across the class, including nested ones such as getCoreConfig inside
 * getConfigLong and buildDeviceInfo.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.List;

import org.json.JSONObject;

public final class SdkBridgeFunctions extends ArgsBase {

    /**
     * Shared step counters that start at counterA 1 and counterB 0, with each update here reduced
     * modulo 128.
     */
    public static int counterA = 1;
    public static int counterB = 0;

    public static RevenueJsonBuilder createDh() {
        RevenueJsonBuilder builder = new RevenueJsonBuilder();
        counterB = (counterA + 83) % 128;
        return builder;
    }

    public static InfoModel createDb() {
        InfoModel model = new InfoModel();
        counterA = (counterB + 51) % 128;
        return model;
    }

    public static PayloadBuilder createDd() {
        PayloadBuilder builder = new PayloadBuilder();
        counterA = (counterB + 81) % 128;
        return builder;
    }

    /**
     * From the start state, i is 1 + 57 = 58, which is even, so the elapsed realtime is returned
     * and counterA becomes (58 + 77) % 128 = 7.
     */
    public static long getElapsedTime() {
        int i = counterA + 57;
        counterB = i % 128;
        if (i % 2 == 0) {
            long time = DeviceInfo2.getElapsedRealtime();
            counterA = (counterB + 77) % 128;
            return time;
        }
        DeviceInfo2.getElapsedRealtime();
        throw null;
    }

    public static Object sendEvent(Arguments arg, List<Object> payload) {
        counterA = (counterB + 53) % 128;
        // The parity check comes after the emit, so the event has already been sent on either
        // branch.
        arg.emit(getArg(payload, 0, String.class), getArg(payload, 1, JSONObject.class));
        int i = counterA + 7;
        counterB = i % 128;
        if (i % 2 != 0) {
            int trap = 21 / 0;
        }
        return null;
    }

    public static long getConfigLong() {
        // The parity is taken from counterB before getCoreConfig runs, and getCoreConfig then
        // rewrites both counters again.
        int i = counterB + 71;
        counterA = i % 128;
        if (i % 2 != 0) {
            return getCoreConfig().getStartTime();
        }
        getCoreConfig().getStartTime();
        throw null;
    }

    public static Metrics createMetrics() {
        Metrics metrics = new Metrics();
        int i = counterA + 9;
        counterB = i % 128;
        if (i % 2 == 0) {
            return metrics;
        }
        throw null;
    }

    public final Object registerListener(final Arguments arg, final List<Object> payload, BridgeFrame bridgeState) {
        counterA = (counterB + 55) % 128;
        // A null handler registers nothing; otherwise the handler runs with this frame and arg
        // whenever the registered processor is called.
        BridgeHandler handler = getArg(payload, 0, BridgeHandler.class);
        if (handler != null) {
            EventProcessor processor = new EventCallback(handler, bridgeState, arg);
            arg.register(processor);
            counterB = (counterA + 105) % 128;
        }
        return null;
    }

    public static String getAppKey(Arguments arg) {
        int i = counterB + 115;
        counterA = i % 128;
        boolean odd = i % 2 != 0;
        // Returns the name of arg's ad info only when counterB + 115 is odd, e.g. counterB 0 gives
        // 115, which is odd.
        MethodFinder finder = arg.getAdInfo();
        if (odd) {
            String name = finder.getName();
            counterB = (counterA + 103) % 128;
            return name;
        }
        finder.getName();
        throw null;
    }

    public static String getUserId(Arguments arg) {
        // Both updates write counterB from counterA, so counterA is left as it was.
        counterB = (counterA + 73) % 128;
        String output = arg.trigger().getConfigType();
        counterB = (counterA + 101) % 128;
        return output;
    }

    public static String getAdUnit(Arguments arg) {
        int i = counterA + 23;
        counterB = i % 128;
        boolean odd = i % 2 != 0;
        TriggerManager triggerManager = arg.trigger();
        // Returns the trigger's config key only when counterA + 23 is even.
        if (!odd) {
            return triggerManager.getConfigKey();
        }
        triggerManager.getConfigKey();
        throw null;
    }

    public static String getPlacement(Arguments arg) {
        int i = counterB + 49;
        counterA = i % 128;
        boolean even = i % 2 == 0;
        TriggerManager triggerManager = arg.trigger();
        // Returns the trigger's config id only when counterB + 49 is odd.
        if (!even) {
            String sessionId = triggerManager.getConfigId();
            counterB = (counterA + 93) % 128;
            return sessionId;
        }
        triggerManager.getConfigId();
        throw null;
    }

    public final Object dispatchEvent(List<Object> payload) {
        // From counterB 0, i is 11, which is odd, so the name comes from slot 0 and argsFrom is
        // given index 1.
        int i = counterB + 11;
        counterA = i % 128;
        String name;
        List<Object> args;
        // The argument order depends on the parity of the counter
        if (i % 2 != 0) {
            name = getArg(payload, 0, String.class);
            args = argsFrom(payload, 1);
        } else {
            name = getArg(payload, 1, String.class);
            args = argsFrom(payload, 0);
        }
        EventDispatcher dispatcher = AdQualityCore.getInstance().getEventDispatcher();
        // Without a dispatcher from the core singleton, nothing is dispatched and the later
        // counter update is skipped.
        if (dispatcher == null) {
            return null;
        }
        int j = counterA + 73;
        counterB = j % 128;
        // Dispatch happens before the second parity check, so it is done on either branch.
        dispatcher.dispatch(name, args);
        if (j % 2 != 0) {
            throw null;
        }
        return null;
    }

    public static Object getResult(Arguments arg) {
        int i = counterB + 33;
        counterA = i % 128;
        if (i % 2 != 0) {
            return arg.trigger();
        }
        arg.trigger();
        throw null;
    }

    public static String getState(Arguments arg) {
        int i = counterA + 61;
        counterB = i % 128;
        boolean odd = i % 2 != 0;
        // The version is read before the parity branch, so the trigger call runs on both paths.
        String output = arg.trigger().getConfigVersion();
        if (odd) {
            int trap = 4 / 0;
        }
        return output;
    }

    public static Object getData(Arguments arg) {
        int i = counterA + 9;
        counterB = i % 128;
        if (i % 2 == 0) {
            return arg.value();
        }
        arg.value();
        throw null;
    }

    public static JSONObject buildDeviceInfo() {
        int i = counterB + 67;
        counterA = i % 128;
        // Packs the width, height, start time and end time of the view-tracker state into JSON;
        // the inner getCoreConfig call applies its own counter updates.
        if (i % 2 != 0) {
            TimedSize config = getCoreConfig();
            return JsonUtils.buildInfoJson(config.getWidth(), config.getHeight(), config.getStartTime(), config.getEndTime());
        }
        TimedSize config = getCoreConfig();
        JsonUtils.buildInfoJson(config.getWidth(), config.getHeight(), config.getStartTime(), config.getEndTime());
        throw null;
    }

    public static String getAdTypeName(List<Object> payload) {
        int i = counterB + 97;
        counterA = i % 128;
        // Maps the integer in slot 0 to the ad-type enum constant and returns its name in lower
        // case; the counter update does not affect the result.
        return ISAdQualityAdType.fromInt(getArg(payload, 0, Integer.class).intValue())
                .name().toLowerCase();
    }

    public static Activity getCurrentActivity() {
        int i = counterA + 41;
        counterB = i % 128;
        // counterA is not changed between the two checks, so an even counterA + 41 means counterA
        // is odd, which makes counterA + 1 even too, and the activity is returned.
        if (i % 2 == 0) {
            Activity activity = ActivityTracker.getInstance().getCurrentActivity();
            int j = counterA + 1;
            counterB = j % 128;
            if (j % 2 != 0) {
                int trap = 96 / 0;
            }
            return activity;
        }
        ActivityTracker.getInstance().getCurrentActivity();
        throw null;
    }

    public static Object reportMessage(List<Object> payload) {
        counterA = (counterB + 113) % 128;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The tag length is 12 plus the sign of getPackedPositionForGroup(0), and only that many
        // chars of the decoded buffer form the tag.
        int length = Long.signum(packedPosition) + 12;
        char[] chars = "".toCharArray();
        String message;
        // Decodes the obfuscated tag two characters at a time
        synchronized (BlockCipherState.lock) {
            char[] result = new char[chars.length];
            BlockCipherState.index = 0;
            char[] block = new char[2];
            // Each pass consumes a pair, so the input length must be even; sum starts at 58224 and
            // falls by 40503 in each of the 16 rounds, while each half is reduced by a shift mix
            // of the other.
            while (BlockCipherState.index < chars.length) {
                int pos = BlockCipherState.index;
                block[0] = chars[pos];
                block[1] = chars[pos + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + 3114 ^ (block[0] >>> 5) + 63936;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + 32425 ^ (block[1] >>> 5) + 49827;
                    sum -= 40503;
                }
                result[pos] = block[0];
                result[pos + 1] = block[1];
                BlockCipherState.index = pos + 2;
            }
            message = new String(result, 0, length);
        }
        // The decoded tag is interned, and slot 0 is logged under it as the message.
        Logger2.logInfo(message.intern(), getArg(payload, 0, String.class));
        counterA = (counterB + 9) % 128;
        return null;
    }

    public static JSONObject getJsonParams(Arguments arg) {
        int i = counterA + 43;
        counterB = i % 128;
        boolean odd = i % 2 != 0;
        JSONObject payload = arg.jsonParams();
        if (odd) {
            int trap = 21 / 0;
        }
        return payload;
    }

    public static TimedSize getCoreConfig() {
        // From counterB 0, counterA becomes 107 and i is 226, which is even, so the view-tracker
        // state is returned and counterB ends at 98.
        counterA = (counterB + 107) % 128;
        TimedSize state = ViewTracker.getInstance().getState();
        int i = counterA + 119;
        counterB = i % 128;
        if (i % 2 == 0) {
            return state;
        }
        throw null;
    }

    public static boolean isEnabled() {
        counterA = (counterB + 37) % 128;
        // There is no parity branch here, so the settings flag is returned directly.
        boolean enabled = Settings2.getInstance().isEnabled();
        counterB = (counterA + 91) % 128;
        return enabled;
    }

    public static boolean isTracking() {
        int i = counterB + 107;
        counterA = i % 128;
        // Returns the tracking flag only when counterB + 107 is odd, e.g. counterB 0 gives 107.
        if (i % 2 != 0) {
            boolean tracking = Settings2.getInstance().isTracking();
            counterB = (counterA + 81) % 128;
            return tracking;
        }
        Settings2.getInstance().isTracking();
        throw null;
    }

    public static double getSampleRate() {
        counterA = (counterB + 43) % 128;
        // The sample rate is read first; the parity check then uses counterB + 109, and counterB
        // was not changed by the first update.
        double sampleRate = Settings2.getInstance().getSampleRate();
        int i = counterB + 109;
        counterA = i % 128;
        if (i % 2 != 0) {
            return sampleRate;
        }
        throw null;
    }

    public static JSONObject getExtras() {
        counterA = (counterB + 37) % 128;
        JSONObject extrasJson = Settings2.getInstance().getExtrasJson();
        counterB = (counterA + 111) % 128;
        return extrasJson;
    }

    public static String getSdkVersion() {
        // The version is read before the check, and the return needs counterB + 43 to be odd.
        int i = counterB + 43;
        counterA = i % 128;
        String sdkVersion = IronSourceAdQuality.getSDKVersion();
        if (i % 2 == 0) {
            int trap = 52 / 0;
        }
        counterB = (counterA + 15) % 128;
        return sdkVersion;
    }
}
