/*
 * Creates and keeps one Arguments object for each active ad unit config, and sends events and
 * lifecycle calls to all of them. initialize must run first. It applies the config's AdInfo2,
 * registers the bridge in the config registry, builds the Arguments list, and registers each entry
 * with the registry's handlers when the bridge is enabled. dispatch forwards an event to a
 * snapshot of that list, and release tears every entry down and then empties the list on a worker
 * thread. Most other methods return a value read from the ConfigHolder or the bridge, and nearly
 * every method updates the two static counters, which all instances share.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TriggerManager {
    // Control-flow counters; their parity selects which branch runs
    public static int controlState;
    /**
     * Each update takes a sum modulo 128, so the counters stay in 0..127: for example 127 + 9 =
     * 136 gives 8.
     */
    public static int controlSeed = 1;
    /**
     * decode reads this table at index row * 5 + column while holding JavaKeysJ.lock.
     */
    public static char[] decodeTable = {};
    /**
     * Only setAdInfo assigns this field, and it skips null, so this code never clears a value once
     * it is set.
     */
    public AdInfo2 adInfo;
    public ConfigHolder configHolder;
    public AdEventDispatcher eventDispatcher;
    public SecureStorage storage;
    public BridgeBase bridge;
    public Context context;
    /**
     * initialize appends to this list, snapshotArguments copies it, and a task posted by release
     * clears it.
     */
    public ArrayList argumentsList;

    /**
     * The object keeps the application context and not the context it was given, so an Activity
     * passed in is not held here.
     */
    public TriggerManager(Context context, ConfigHolder configHolder, AdEventDispatcher adEventDispatcher, SecureStorage storage, BridgeBase bridgeBase) {
        this.configHolder = configHolder;
        this.eventDispatcher = adEventDispatcher;
        this.storage = storage;
        this.bridge = bridgeBase;
        this.context = context.getApplicationContext();
        this.argumentsList = new ArrayList<>();
    }

    // Decodes an obfuscated string pairwise through a 5x5 substitution table
    public static String decode(int length, String encoded, byte shift) {
        // encoded must hold at least length chars. The output has exactly length chars, and a 5x5
        // table lookup decodes each pair of positions (0,1), (2,3) and so on.
        char[] input = encoded.toCharArray();
        String result;
        // The JavaKeysJ working fields are static, so the lock keeps two concurrent decodes from
        // overwriting each other's index and pair state.
        synchronized (JavaKeysJ.lock) {
            char[] table = decodeTable;
            char[] output = new char[length];
            // With an odd length the last char is decoded alone by subtracting shift. For length
            // 7, output[6] = input[6] - shift, and the pairs then cover positions 0 to 5.
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                JavaKeysJ.index = 0;
                while (true) {
                    int i1 = JavaKeysJ.index;
                    if (i1 >= length) {
                        break;
                    }
                    JavaKeysJ.firstChar = input[i1];
                    JavaKeysJ.secondChar = input[JavaKeysJ.index + 1];
                    // A pair of identical chars skips the table, and each char becomes its value
                    // minus shift.
                    if (JavaKeysJ.firstChar == JavaKeysJ.secondChar) {
                        output[JavaKeysJ.index] = (char) (JavaKeysJ.firstChar - shift);
                        output[JavaKeysJ.index + 1] = (char) (JavaKeysJ.secondChar - shift);
                    } else {
                        // Each char value is split into a row (value / 5) and a column (value %
                        // 5), so 7 gives row 1, column 2.
                        JavaKeysJ.firstRow = JavaKeysJ.firstChar / 5;
                        JavaKeysJ.firstColumn = JavaKeysJ.firstChar % 5;
                        JavaKeysJ.secondRow = JavaKeysJ.secondChar / 5;
                        JavaKeysJ.secondColumn = JavaKeysJ.secondChar % 5;
                        // When both chars share a column, each moves up one row and row 0 wraps to
                        // row 4. For 7 and 12 (rows 1 and 2, column 2) the rows become 0 and 1,
                        // which gives table[2] and table[7].
                        if (JavaKeysJ.firstColumn == JavaKeysJ.secondColumn) {
                            JavaKeysJ.firstRow = (JavaKeysJ.firstRow + 5 - 1) % 5;
                            JavaKeysJ.secondRow = (JavaKeysJ.secondRow + 5 - 1) % 5;
                            int i2 = JavaKeysJ.firstRow * 5 + JavaKeysJ.firstColumn;
                            int i3 = JavaKeysJ.secondRow * 5 + JavaKeysJ.secondColumn;
                            int i4 = JavaKeysJ.index;
                            output[i4] = table[i2];
                            output[i4 + 1] = table[i3];
                        } else if (JavaKeysJ.firstRow == JavaKeysJ.secondRow) {
                            // When both chars share a row, each moves one column left and column 0
                            // wraps to column 4. For 5 and 8 (row 1, columns 0 and 3) the columns
                            // become 4 and 2, which gives table[9] and table[7].
                            JavaKeysJ.firstColumn = (JavaKeysJ.firstColumn + 5 - 1) % 5;
                            JavaKeysJ.secondColumn = (JavaKeysJ.secondColumn + 5 - 1) % 5;
                            int i2 = JavaKeysJ.firstRow * 5 + JavaKeysJ.firstColumn;
                            int i3 = JavaKeysJ.secondRow * 5 + JavaKeysJ.secondColumn;
                            int i4 = JavaKeysJ.index;
                            output[i4] = table[i2];
                            output[i4 + 1] = table[i3];
                        } else {
                            // Otherwise each char keeps its row and takes the other char's column.
                            // For 7 (1,2) and 13 (2,3) this gives table[8] and table[12].
                            int i2 = JavaKeysJ.firstRow * 5 + JavaKeysJ.secondColumn;
                            int i3 = JavaKeysJ.secondRow * 5 + JavaKeysJ.firstColumn;
                            int i4 = JavaKeysJ.index;
                            output[i4] = table[i2];
                            output[i4 + 1] = table[i3];
                        }
                    }
                    JavaKeysJ.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    /**
     * Returns a new ArrayList copied while this object's lock is held, so callers iterate a fixed
     * list. An Arguments added later does not appear in a copy already taken.
     */
    public final synchronized List<Arguments> snapshotArguments() {
        int i3 = controlSeed + 97;
        controlState = i3 % 128;
        int i4 = i3 % 2;
        int b4 = 1;
        if ((i4 != 0 ? 1 : 0) == 0) {
            if (this.argumentsList != null) {
                return new ArrayList<>(this.argumentsList);
            }
            // An empty list is built only when argumentsList is null.
            ArrayList<Arguments> arrayList = new ArrayList<>();
            int i5 = controlSeed + 19;
            controlState = i5 % 128;
            if ((i5 % 2 == 0 ? 0 : b4) == 0) {
                return arrayList;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Builds a MethodFinder chain by following titles. The config whose map key equals this
     * config's title is looked up and wrapped in the same way, and a null config ends the chain.
     * If A's title names B and B's title has no entry, the result is MethodFinder(A,
     * MethodFinder(B, null)).
     */
    public final MethodFinder createAdInfo(AdUnitConfig adUnitConfig) {
        int i3 = controlState + 7;
        controlSeed = i3 % 128;
        int i4 = i3 % 2;
        if (adUnitConfig != null) {
            // The entries are stored untyped, so a cast is needed. A missing title gives null,
            // which ends the recursion.
            AdUnitConfig linkedConfig = (AdUnitConfig) this.configHolder.getAdUnitConfigs().get(adUnitConfig.getTitle());
            MethodFinder adInfo = new MethodFinder(adUnitConfig, createAdInfo(linkedConfig));
            int i5 = controlState + 117;
            controlSeed = i5 % 128;
            if ((i5 % 2 == 0 ? 45 : 42) != 45) {
                return adInfo;
            }
            try {
                int i6 = 44 / 0;
                return adInfo;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    /**
     * Returns the ConfigHolder's resolution of the bridge key, but only when the key is non-empty
     * and differs from both decoded constants. An empty key, or a key equal to either constant,
     * returns null.
     */
    public final String resolveBridgeKey() {
        int i3 = controlSeed + 69;
        controlState = i3 % 128;
        if (i3 % 2 == 0) {
            String key = getBridgeKey();
            if (!TextUtils.isEmpty(key) && !decode(View.MeasureSpec.getSize(0) + 7, "",
                    (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 52)).intern().equals(key)
                    && (decode((ViewConfiguration.getJumpTapTimeout() >> 16) + 8,
                    "",
                    (byte) (ExpandableListView.getPackedPositionGroup(0L) + 125)).intern().equals(key) ? 3 : 9) != 3) {
                // getBridgeKey is called again here, so the same bridge method supplies the key
                // that was checked above.
                String resolved = this.configHolder.resolve(getBridgeKey());
                int i4 = controlState + 103;
                controlSeed = i4 % 128;
                if ((i4 % 2 == 0 ? 57 : 34) == 34) {
                    return resolved;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return null;
        }
        TextUtils.isEmpty(getBridgeKey());
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the ConfigHolder's id. The counter updates around the call do not change the result.
     */
    public final String getConfigId() {
        int i3 = controlSeed + 13;
        controlState = i3 % 128;
        int i4 = i3 % 2;
        String id = this.configHolder.getId();
        int i5 = controlSeed + 35;
        controlState = i5 % 128;
        int i6 = i5 % 2;
        return id;
    }

    /**
     * The order matters. The AdInfo2 is applied first, then the bridge is registered, then
     * Arguments are built, and handler registration comes last. Each call appends new Arguments
     * and does not clear old ones, so calling it twice without release leaves two sets in the
     * list.
     */
    public final void initialize() {
        int i = controlSeed + 113;
        controlState = i % 128;
        if (i % 2 == 0) {
            AdInfo2 adInfo2 = this.configHolder.getAdInfo();
            if ((adInfo2 != null ? 58 : 85) == 58) {
                int i1 = controlState + 47;
                controlSeed = i1 % 128;
                if ((i1 % 2 == 0 ? 0 : 1) != 1) {
                    updateAdInfo(adInfo2);
                    this.bridge.isReady();
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // The config's AdInfo2 is stored on this manager before Cleaner.clean runs on it,
                // and clean runs only when the bridge reports ready.
                updateAdInfo(adInfo2);
                if (this.bridge.isReady()) {
                    Cleaner.clean(adInfo2);
                }
            }
            // The bridge is registered under a decoded name before any Arguments is built with
            // this same registry.
            this.configHolder.getRegistry()
                    .registerBridge(decode((KeyEvent.getMaxKeyCode() >> 16) + 12,
                    "",
                    (byte) (51 - ExpandableListView.getPackedPositionGroup(0L))).intern(), this.bridge);
            // The loop walks the keys and looks each config up again. Inactive configs are
            // skipped, and each looked-up config must be non-null because isActive is called on it
            // directly.
            Iterator<String> iterator = this.configHolder.getAdUnitConfigs().keySet().iterator();
            int i1 = controlSeed + 37;
            controlState = i1 % 128;
            while (true) {
                int i2 = i1 % 2;
                if (iterator.hasNext()) {
                    String key = iterator.next();
                    AdUnitConfig adUnitConfig = (AdUnitConfig) this.configHolder.getAdUnitConfigs().get(key);
                    if (adUnitConfig.isActive()) {
                        MethodFinder adInfo = createAdInfo(adUnitConfig);
                        // Every Arguments shares this manager, the storage, the bridge and the
                        // registry, and gets its own MethodFinder chain.
                        Arguments arguments = new Arguments(this, this.storage, this.bridge, adInfo, this.configHolder.getRegistry());
                        int i3 = controlSeed + 21;
                        controlState = i3 % 128;
                        int i4 = i3 % 2;
                        this.argumentsList.add(arguments);
                        int i5 = controlState + 43;
                        controlSeed = i5 % 128;
                        if ((i5 % 2 == 0 ? 1 : 0) == 1) {
                            try {
                                throw null;
                            } catch (Throwable th) {
                                throw th;
                            }
                        }
                    }
                    i1 = controlState + 9;
                    controlSeed = i1 % 128;
                    continue;
                }
                ConfigHolder holder = this.configHolder;
                BridgeBase bridgeBase = this.bridge;
                int i3;
                // snapshotArguments is also synchronized on this object, and Java locks are
                // reentrant, so calling it while holding this lock does not block.
                synchronized (this) {
                    int i4 = controlSeed + 25;
                    controlState = i4 % 128;
                    int i5 = i4 % 2;
                    // Arguments are registered with the handlers only while the bridge is enabled.
                    // Otherwise they stay in argumentsList but are not registered.
                    if ((bridgeBase.isEnabled() ? 39 : 14) != 14) {
                        Iterator iterator1 = ((ArrayList) snapshotArguments()).iterator();
                        while (iterator1.hasNext()) {
                            int i6 = controlState + 89;
                            controlSeed = i6 % 128;
                            if ((i6 % 2 == 0 ? 1 : 0) == 0) {
                                Arguments arguments = (Arguments) iterator1.next();
                                // Each entry is registered under the name of its MethodFinder,
                                // read through getAdInfo.
                                holder.getRegistry().getHandlers().registerArguments(arguments.getAdInfo().getName(), arguments);
                                continue;
                            }
                            Arguments arguments = (Arguments) iterator1.next();
                            holder.getRegistry().getHandlers().registerArguments(arguments.getAdInfo().getName(), arguments);
                            try {
                                throw null;
                            } catch (Throwable th) {
                                throw th;
                            }
                        }
                    }
                    i3 = controlSeed;
                    int i6 = i3 + 101;
                    controlState = i6 % 128;
                    int i7 = i6 % 2;
                }
                int i4 = i3 + 9;
                controlState = i4 % 128;
                int i5 = i4 % 2;
                return;
            }
        }
        this.configHolder.getAdInfo();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Tears down every Arguments in place: its monitor, listener and timer are released and its
     * owner is dropped. Only after that is a task posted to empty the list, so a dispatch that
     * runs before the task can still reach the released entries.
     */
    public final void release() {
        Iterator it = this.argumentsList.iterator();
        while (true) {
            int i = it.hasNext() ? 9 : 16;
            int i1 = 0;
            if (i != 16) {
                int i2 = controlSeed + 109;
                controlState = i2 % 128;
                int i3 = i2 % 2;
                Arguments arguments = (Arguments) it.next();
                int i4 = Arguments.controlSeed;
                int i5 = i4 + 43;
                Arguments.controlState = i5 % 128;
                int i6 = i5 % 2;
                int i7 = i4 + 117;
                Arguments.controlState = i7 % 128;
                int i8 = i7 % 2;
                // The monitor is stopped, then reset, then released, in that order.
                arguments.monitor.stop();
                int i9 = Arguments.controlState;
                int i10 = i9 + 119;
                Arguments.controlSeed = i10 % 128;
                if ((i10 % 2 != 0 ? 26 : 74) == 74) {
                    i9 += 15;
                    Arguments.controlSeed = i9 % 128;
                    int i11 = i9 % 2 != 0 ? 61 : 12;
                    arguments.monitor.reset();
                    if (i11 != 12) {
                        try {
                            int i12 = 65 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    int i12 = Arguments.controlState + 71;
                    Arguments.controlSeed = i12 % 128;
                    int i13 = i12 % 2;
                    arguments.monitor.release();
                    int i14 = Arguments.controlSeed + 65;
                    int i15 = i14 % 128;
                    Arguments.controlState = i15;
                    int i16 = i14 % 2;
                    int i17 = 38;
                    if ((i16 == 0 ? 84 : 38) == 38) {
                        if ((arguments.listener != null ? 85 : 96) == 85) {
                            i15 += 47;
                            Arguments.controlSeed = i15 % 128;
                            int i18 = i15 % 2;
                            // The listener is removed from the shared ListenerRegistry and then
                            // nulled, so a second release finds null and skips the unregister.
                            ListenerRegistry.getInstance().unregister(arguments.listener);
                            arguments.listener = null;
                            int i19 = Arguments.controlSeed + 19;
                            Arguments.controlState = i19 % 128;
                            int i20 = i19 % 2;
                        }
                        // A pending timer is cancelled and nulled in the same way, so a later
                        // release does nothing for it.
                        TaskTimer timer = arguments.timer;
                        if (timer == null) {
                            i17 = 52;
                        }
                        if (i17 != 52) {
                            timer.cancel();
                            arguments.timer = null;
                            int i18 = Arguments.controlSeed + 81;
                            Arguments.controlState = i18 % 128;
                            int i19 = i18 % 2;
                        }
                        // The owner reference is dropped, so the Arguments no longer points back
                        // to its owner.
                        arguments.owner = null;
                        continue;
                    }
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            final TriggerManager self = this;
            // Clearing runs on the worker thread, so argumentsList keeps its entries until that
            // task runs.
            Scheduler.postToWorker(new BaseTask() {
                @Override
                public final void execute() {
                    TriggerManager manager = self;
                    int i21 = TriggerManager.controlState + 35;
                    int i22 = TriggerManager.controlSeed = i21 % 128;
                    int i23 = i21 % 2;
                    ArrayList list = manager.argumentsList;
                    int i24 = i22 + 9;
                    TriggerManager.controlState = i24 % 128;
                    int i25 = i24 % 2;
                    // The list object is emptied, not replaced, so later calls that add to it or
                    // copy it still use the same list.
                    list.clear();
                }
            });
            int i2 = controlSeed + 103;
            controlState = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : i1) != 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Forwards the event name and the list to each Arguments in snapshot order. Every entry
     * receives the same list object, and an entry added during the loop is not reached.
     */
    public final void dispatch(String str, List<Object> list) {
        int i3 = controlState + 81;
        controlSeed = i3 % 128;
        Iterator it;
        if (i3 % 2 == 0) {
            it = ((ArrayList) snapshotArguments()).iterator();
            try {
                int i4 = 23 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            it = ((ArrayList) snapshotArguments()).iterator();
        }
        while (true) {
            if ((it.hasNext() ? 0 : 1) != 0) {
                int i4 = controlSeed + 67;
                controlState = i4 % 128;
                if ((i4 % 2 != 0 ? 23 : 93) != 23) {
                    return;
                }
                try {
                    int i5 = 88 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i4 = controlState + 69;
            controlSeed = i4 % 128;
            if ((i4 % 2 == 0 ? 0 : 1) == 1) {
                ((Arguments) it.next()).dispatch(str, list);
                continue;
            }
            ((Arguments) it.next()).dispatch(str, list);
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Stores the AdInfo2 through setAdInfo, which takes this object's lock.
     */
    public final void updateAdInfo(AdInfo2 adInfo2) {
        int i3 = controlState + 53;
        controlSeed = i3 % 128;
        int i4 = i3 % 2 == 0 ? 36 : 50;
        setAdInfo(adInfo2);
        if (i4 == 36) {
            try {
                int i5 = 80 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i5 = controlSeed + 63;
        controlState = i5 % 128;
        if ((i5 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i6 = 26 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * A null argument leaves any earlier AdInfo2 in place.
     */
    public final synchronized void setAdInfo(AdInfo2 adInfo2) {
        if ((adInfo2 != null ? 1 : 0) == 1) {
            this.adInfo = adInfo2;
            int i3 = controlSeed + 75;
            controlState = i3 % 128;
            if (i3 % 2 != 0) {}
        }
        int i3 = controlSeed + 37;
        controlState = i3 % 128;
        if ((i3 % 2 != 0 ? 88 : 55) != 88) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The enabled flag is read while this object's lock is held, the same lock initialize holds
     * while it registers handlers.
     */
    public final synchronized boolean isBridgeActive() {
        int i3 = controlSeed + 57;
        controlState = i3 % 128;
        int i4 = i3 % 2;
        boolean active = this.bridge.isEnabled();
        int i5 = controlState + 77;
        controlSeed = i5 % 128;
        int i6 = i5 % 2;
        return active;
    }

    /**
     * Returns the dispatcher passed to the constructor.
     */
    public final AdEventDispatcher getEventDispatcher() {
        int i3 = controlState + 13;
        controlSeed = i3 % 128;
        int i4 = i3 % 2 == 0 ? 94 : 86;
        AdEventDispatcher dispatcher = this.eventDispatcher;
        if (i4 != 86) {
            try {
                int i5 = 46 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return dispatcher;
    }

    /**
     * Returns the application context stored by the constructor, not the context the caller passed
     * in.
     */
    public final Context getContext() {
        int i3 = controlSeed;
        int i4 = i3 + 65;
        controlState = i4 % 128;
        int i5 = i4 % 2;
        int i6 = 0;
        if ((i5 != 0 ? 0 : 1) == 1) {
            Context appContext = this.context;
            i3 += 83;
            controlState = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : i6) == 0) {
                return appContext;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The bridge's major version is used as the key, which resolveBridgeKey checks and resolves.
     */
    public final String getBridgeKey() {
        int i3 = controlSeed + 35;
        controlState = i3 % 128;
        int i4 = i3 % 2;
        String key = this.bridge.getMajorVersion();
        int i5 = controlSeed + 67;
        controlState = i5 % 128;
        int i6 = i5 % 2;
        return key;
    }

    /**
     * Returns the ConfigHolder's name.
     */
    public final String getConfigName() {
        int i3 = controlState + 75;
        controlSeed = i3 % 128;
        int i4 = i3 % 2 == 0 ? 1 : 0;
        ConfigHolder holder = this.configHolder;
        if (i4 == 0) {
            return holder.getName();
        }
        holder.getName();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the ConfigHolder's version. The counter updates around the call do not change the
     * result.
     */
    public final String getConfigVersion() {
        int i3 = controlState + 33;
        controlSeed = i3 % 128;
        int i4 = i3 % 2;
        String version = this.configHolder.getVersion();
        int i5 = controlSeed + 87;
        controlState = i5 % 128;
        int i6 = i5 % 2;
        return version;
    }

    /**
     * Returns the bridge's own name, which is separate from the key that resolveBridgeKey uses.
     */
    public final String getBridgeName() {
        int i3 = controlSeed + 79;
        controlState = i3 % 128;
        int i4 = i3 % 2 != 0 ? 0 : 1;
        BridgeBase bridgeBase = this.bridge;
        if (i4 == 1) {
            return bridgeBase.getName();
        }
        bridgeBase.getName();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the ConfigHolder's key, read on each call.
     */
    public final String getConfigKey() {
        int i3 = controlSeed + 75;
        controlState = i3 % 128;
        int i4 = i3 % 2 != 0 ? 61 : 14;
        ConfigHolder holder = this.configHolder;
        if (i4 != 61) {
            String key = holder.getKey();
            int i5 = controlSeed + 105;
            controlState = i5 % 128;
            int i6 = i5 % 2;
            return key;
        }
        holder.getKey();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the ConfigHolder's type. The counter updates around the call do not change the
     * result.
     */
    public final String getConfigType() {
        int i3 = controlSeed + 121;
        controlState = i3 % 128;
        int i4 = i3 % 2;
        String type = this.configHolder.getType();
        int i5 = controlSeed + 25;
        controlState = i5 % 128;
        int i6 = i5 % 2;
        return type;
    }
}
