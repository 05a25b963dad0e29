/*
 * Two background themes for the views: a black one and a white one.
 */
package com.fentavel.muse.pad.bit.view.Theme;

public enum ThemeEnum {

    // 黑色背景
    BLACK,
    // 白色背景
    WHITE
}
