/*
 * Keeps static colour tables for pads and builds pad background drawables from them. Every table
 * entry is resolved through App.instance when the class is first initialised, so App.instance must
 * already be set by then or initialisation fails. createGradientDrawable picks a stroke colour
 * from colorPalette by bank and pad index and wraps it in a new dark rounded rectangle, while
 * getDrawableByName maps a colour name to a prebuilt gradient resource. The tables are public and
 * mutable, so a change made by any caller affects every drawable built afterwards.
 */
package com.fentavel.muse.pad.bit.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import com.fentavel.muse.pad.bit.App;

import com.fentavel.muse.pad.bit.R;

/**
 * Only static members, so callers use it without creating an instance.
 */
public final class GradientColors {

    /**
     * Rows are palette banks, indexed by paletteBank in createGradientDrawable, which wraps the pad
     * index at each row's length. Bank 0 is all zeros, which as ARGB is fully transparent.
     */
    public static int[][] colorPalette = {
            {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
            {
                    App.instance.getColor(R.color.gradient_5),
                    App.instance.getColor(R.color.gradient_6),
                    App.instance.getColor(R.color.gradient_6),
                    App.instance.getColor(R.color.gradient_6),
                    App.instance.getColor(R.color.gradient_6),
                    App.instance.getColor(R.color.gradient_6),
                    App.instance.getColor(R.color.gradient_6),
                    App.instance.getColor(R.color.gradient_6),
                    App.instance.getColor(R.color.gradient_6),
                    App.instance.getColor(R.color.gradient_6),
                    App.instance.getColor(R.color.gradient_6),
                    App.instance.getColor(R.color.gradient_5)},
            {
                    App.instance.getColor(R.color.gradient_1),
                    App.instance.getColor(R.color.gradient_1),
                    App.instance.getColor(R.color.gradient_1),
                    App.instance.getColor(R.color.gradient_1),
                    App.instance.getColor(R.color.gradient_8),
                    App.instance.getColor(R.color.gradient_8),
                    App.instance.getColor(R.color.gradient_8),
                    App.instance.getColor(R.color.gradient_8),
                    App.instance.getColor(R.color.gradient_10),
                    App.instance.getColor(R.color.gradient_10),
                    App.instance.getColor(R.color.gradient_10),
                    App.instance.getColor(R.color.gradient_10)},
            {
                    App.instance.getColor(R.color.gradient_10),
                    App.instance.getColor(R.color.gradient_11),
                    App.instance.getColor(R.color.gradient_12),
                    App.instance.getColor(R.color.gradient_11),
                    App.instance.getColor(R.color.gradient_12),
                    App.instance.getColor(R.color.gradient_12),
                    App.instance.getColor(R.color.gradient_12),
                    App.instance.getColor(R.color.gradient_12),
                    App.instance.getColor(R.color.gradient_11),
                    App.instance.getColor(R.color.gradient_12),
                    App.instance.getColor(R.color.gradient_11),
                    App.instance.getColor(R.color.gradient_10)},
    };

    /**
     * Same shape as colorPalette, four banks of twelve slots, but each slot holds a start and end
     * colour pair instead of one colour. Bank 1 repeats colorPalette bank 1's pattern with
     * gradient_7 at both ends and gradient_9 between, and bank 2 runs in three groups of four:
     * gradient_13, gradient_14, gradient_2. Bank 0 pairs are all 0, fully transparent.
     */
    public static int[][][] gradientColors = {
            {{0, 0},
                    {0, 0},
                    {0, 0},
                    {0, 0},
                    {0, 0},
                    {0, 0},
                    {0, 0},
                    {0, 0},
                    {0, 0},
                    {0, 0},
                    {0, 0},
                    {0, 0}},
            {{App.instance.getColor(R.color.gradient_7_start), App.instance.getColor(R.color.gradient_7_end)},
                    {App.instance.getColor(R.color.gradient_9_start), App.instance.getColor(R.color.gradient_9_end)}, {App.instance.getColor(R.color.gradient_9_start), App.instance.getColor(R.color.gradient_9_end)},
                    {App.instance.getColor(R.color.gradient_9_start), App.instance.getColor(R.color.gradient_9_end)}, {App.instance.getColor(R.color.gradient_9_start), App.instance.getColor(R.color.gradient_9_end)},
                    {App.instance.getColor(R.color.gradient_9_start), App.instance.getColor(R.color.gradient_9_end)}, {App.instance.getColor(R.color.gradient_9_start), App.instance.getColor(R.color.gradient_9_end)},
                    {App.instance.getColor(R.color.gradient_9_start), App.instance.getColor(R.color.gradient_9_end)}, {App.instance.getColor(R.color.gradient_9_start), App.instance.getColor(R.color.gradient_9_end)},
                    {App.instance.getColor(R.color.gradient_9_start), App.instance.getColor(R.color.gradient_9_end)}, {App.instance.getColor(R.color.gradient_9_start), App.instance.getColor(R.color.gradient_9_end)},
                    {App.instance.getColor(R.color.gradient_7_start), App.instance.getColor(R.color.gradient_7_end)}},
            {{App.instance.getColor(R.color.gradient_13_start), App.instance.getColor(R.color.gradient_13_end)},
                    {App.instance.getColor(R.color.gradient_13_start), App.instance.getColor(R.color.gradient_13_end)}, {App.instance.getColor(R.color.gradient_13_start), App.instance.getColor(R.color.gradient_13_end)}, {App.instance.getColor(R.color.gradient_13_start), App.instance.getColor(R.color.gradient_13_end)},
                    {App.instance.getColor(R.color.gradient_14_start), App.instance.getColor(R.color.gradient_14_end)}, {App.instance.getColor(R.color.gradient_14_start), App.instance.getColor(R.color.gradient_14_end)},
                    {App.instance.getColor(R.color.gradient_14_start), App.instance.getColor(R.color.gradient_14_end)}, {App.instance.getColor(R.color.gradient_14_start), App.instance.getColor(R.color.gradient_14_end)},
                    {App.instance.getColor(R.color.gradient_2_start), App.instance.getColor(R.color.gradient_2_end)}, {App.instance.getColor(R.color.gradient_2_start), App.instance.getColor(R.color.gradient_2_end)},
                    {App.instance.getColor(R.color.gradient_2_start), App.instance.getColor(R.color.gradient_2_end)}, {App.instance.getColor(R.color.gradient_2_start), App.instance.getColor(R.color.gradient_2_end)}},
            {{App.instance.getColor(R.color.gradient_2_start), App.instance.getColor(R.color.gradient_2_end)},
                    {App.instance.getColor(R.color.gradient_3_start), App.instance.getColor(R.color.gradient_3_end)}, {App.instance.getColor(R.color.gradient_4_start), App.instance.getColor(R.color.gradient_4_end)},
                    {App.instance.getColor(R.color.gradient_3_start), App.instance.getColor(R.color.gradient_3_end)}, {App.instance.getColor(R.color.gradient_4_start), App.instance.getColor(R.color.gradient_4_end)},
                    {App.instance.getColor(R.color.gradient_4_start), App.instance.getColor(R.color.gradient_4_end)}, {App.instance.getColor(R.color.gradient_4_start), App.instance.getColor(R.color.gradient_4_end)},
                    {App.instance.getColor(R.color.gradient_4_start), App.instance.getColor(R.color.gradient_4_end)}, {App.instance.getColor(R.color.gradient_3_start), App.instance.getColor(R.color.gradient_3_end)},
                    {App.instance.getColor(R.color.gradient_4_start), App.instance.getColor(R.color.gradient_4_end)}, {App.instance.getColor(R.color.gradient_3_start), App.instance.getColor(R.color.gradient_3_end)},
                    {App.instance.getColor(R.color.gradient_2_start), App.instance.getColor(R.color.gradient_2_end)}},
    };

    /**
     * Four rows of start and end pairs with row 0 zeroed like bank 0 of the other tables, so it
     * has as many rows as there are palette banks.
     */
    public static int[][] accentColors = {{0, 0},
            {App.instance.getColor(R.color.gradient_17_start), App.instance.getColor(R.color.gradient_17_end)},
            {App.instance.getColor(R.color.gradient_15_start), App.instance.getColor(R.color.gradient_15_end)},
            {App.instance.getColor(R.color.gradient_16_start), App.instance.getColor(R.color.gradient_16_end)}};

    /**
     * Matching is exact and case-sensitive, so "Red" or " red" falls through to the last branch; a
     * null name throws NullPointerException at the first equals call.
     */
    public static Drawable getDrawableByName(Context context, String colorName) {
        Drawable drawable;
        if (colorName.equals("red")) {
            // Passing a null theme resolves the drawable without any theme attributes.
            drawable = context.getResources().getDrawable(R.drawable.bg_gradient_g, null);
        } else if (colorName.equals("blue")) {
            drawable = context.getResources().getDrawable(R.drawable.bg_gradient_a, null);
        } else if (colorName.equals("yellow")) {
            drawable = context.getResources().getDrawable(R.drawable.bg_gradient_h, null);
        } else if (colorName.equals("green")) {
            drawable = context.getResources().getDrawable(R.drawable.bg_gradient_c, null);
        } else if (colorName.equals("purple")) {
            drawable = context.getResources().getDrawable(R.drawable.bg_gradient_f, null);
        } else if (colorName.equals("cyan")) {
            drawable = context.getResources().getDrawable(R.drawable.bg_gradient_b, null);
        } else if (colorName.equals("pink")) {
            drawable = context.getResources().getDrawable(R.drawable.bg_gradient_e, null);
        } else if (colorName.equals("orange")) {
            drawable = context.getResources().getDrawable(R.drawable.bg_gradient_d, null);
        } else {
            // Any unrecognised name gets bg_gradient_g, the same drawable as "red", so red is the
            // fallback colour.
            drawable = context.getResources().getDrawable(R.drawable.bg_gradient_g, null);
        }
        return drawable;
    }

    /**
     * Four density-independent pixels converted once, at class initialisation, and truncated by
     * the int cast: at density 2.625 that is 10.5, stored as 10. Later density changes are not
     * picked up.
     */
    public static final int strokeWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, App.instance.getResources().getDisplayMetrics());

    /**
     * Every colorPalette row holds twelve colours, so index 13 and index 1 give the same stroke in
     * any bank; a paletteBank of 4 or more, or below 0, throws ArrayIndexOutOfBoundsException
     * before the drawable is built.
     */
    public static Drawable createGradientDrawable(int index, int paletteBank) {
        // Slots wrap at the bank's length (12 for bank 0, 9 for bank 1), so index 13 selects slot
        // 1 in bank 0. A negative index gives a negative remainder and throws
        // ArrayIndexOutOfBoundsException. paletteBank must be a row of colorPalette.
        int strokeColor = colorPalette[paletteBank][index % colorPalette[paletteBank].length];

        // A new drawable per call, so a caller can change one pad's background without touching
        // another's.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // Reuses the stroke width as the corner radius, so both grow together; with a 10 px stroke
        // the corners have a 10 px radius.
        gradientDrawable.setCornerRadius(strokeWidthPx);
        gradientDrawable.setStroke(strokeWidthPx, strokeColor);
        // A six-digit hex string parses with full alpha, so the fill is an opaque dark grey behind
        // the coloured stroke.
        gradientDrawable.setColor(Color.parseColor("#2E2D2D"));

        // The stroke colour is the only input-dependent part; shape, corners and fill are fixed.
        return gradientDrawable;
    }

}
