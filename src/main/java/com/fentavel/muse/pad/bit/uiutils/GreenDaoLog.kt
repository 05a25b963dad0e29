/*
 * Static helpers that send debug and warning text to Android's log under one fixed tag, plus a
 * modulo that never returns a negative result.
 */
package com.fentavel.muse.pad.bit.uiutils

import android.util.Log
import task.AdapterApi

/**
 * 记录 GreenDao 的 debug、Warning等信息
 */
class GreenDaoLog : AdapterApi {
    companion object {
        @JvmStatic
        fun logDebug(message: String): Int {
            return Log.d("greenDAO", message)
        }

        @JvmStatic
        fun positiveMod(a: Long, b: Long): Long {
            // Kotlin % keeps the dividend's sign, so -7 % 3 is -1, and adding b gives 2.
            var result = a % b
            if (result < 0) {
                result += b
            }
            return result
        }

        @JvmStatic
        fun logWarning(message: String, e: Throwable): Int {
            return Log.w("greenDAO", message, e)
        }
    }
}
