/*
 * Names three page styles; the constants carry no fields or methods.
 */
package com.fentavel.muse.pad.bit.utils.beans;

public enum StartPageStyle {
    //启动页
    PAGE_STYLE_START,
    //内部页面
    PAGE_STYLE_INNER,
    //通知栏
    PAGE_STYLE_NOTIFICATION
}
