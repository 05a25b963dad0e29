/*
 * Process-wide singleton that runs one AnrWatchdog thread whose callback is a TimeCheckRunnable
 * holding this timer. start interrupts any previous thread before deciding whether to launch a new
 * one.
 */
package com.fentavel.muse.pad.bit.utils

import android.text.format.DateUtils
import kotlin.LazyThreadSafetyMode
import watchdog.AnrWatchdog

class RefreshTimer {
    @JvmField
    var timer: AnrWatchdog? = null
    var intervalMillis: Long = DateUtils.MINUTE_IN_MILLIS.toLong()

    val isRunning: Boolean
        get() = timer != null && timer!!.isAlive

    fun start(millis: Long) {
        if (timer != null) {
            timer?.interrupt()
            timer = null
        }
        // With refresh mode 0, the old thread has already been stopped, so the timer ends up off
        // and intervalMillis keeps its old value.
        if (AdConfig2.refreshMode == 0) {
            return
        }
        this.intervalMillis = millis
        val watchdog = AnrWatchdog(millis.toInt())
        watchdog.anrListener = null
        watchdog.callback = TimeCheckRunnable(this)
        timer = watchdog
        watchdog.start()
    }

    companion object {
        @JvmField
        val lazyInstance: Lazy<RefreshTimer> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RefreshTimer()
        }

        @JvmStatic
        val instance: RefreshTimer by lazyInstance
    }
}
