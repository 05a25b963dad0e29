package com.applovin.impl;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * Formats the 24-hour hour picker: values under 10 get a leading zero, so 7 shows "07" and 23
 * shows "23".
 */
public final class bt implements NumberPicker.Formatter {
    public static final bt OooO0oO = new bt();

    @Override
    public final String format(int value) {
        return value >= 10 ? String.valueOf(value) : "0" + value;
    }
}
