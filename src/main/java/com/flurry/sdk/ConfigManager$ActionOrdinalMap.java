/*
 * Fills a static table, sized by ActionType.valuesOf(4), so ListenerActionTask can switch on small
 * case numbers: slots 3, 0, 1 and 2 get 1 to 4.
 */
package com.flurry.sdk;

import enums.ActionType;

// Maps action ordinals to the case labels used by ConfigManager$ListenerActionTask.
public final class ConfigManager$ActionOrdinalMap {
    /**
     * Slots not set below stay 0.
     */
    public static final int[] actionOrdinals = new int[ActionType.valuesOf(4).length];

    static {
        try {
            actionOrdinals[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            actionOrdinals[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            actionOrdinals[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            actionOrdinals[2] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
