package com.fentavel.muse.pad.bit.utils.log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention: the compiler discards it, so reflection cannot read it at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface A3Def {
}
