/*
 * Three ad network kinds as enum constants, in declaration order.
 */
package com.fentavel.muse.pad.bit.utils.ad;

public enum  AdType {
    FACEBOOK,
    ADMOB,
    FLURRY,
}
