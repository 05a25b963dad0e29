/*
 * Declares a member-less marker annotation that is kept in source only, never in class files.
 */
package com.fentavel.muse.pad.bit.statistics.constant.def;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Base10SenseDef {
}
