/*
 * Provides a screen-less entry point that silences the alarm. bindViews finishes the activity at
 * once, then, when the key_operation extra is 1 or absent, makes sure an AlarmService instance
 * exists and calls stopAlarm on it.
 */
package com.fentavel.muse.pad.bit.ui.activity.alarm

import com.fentavel.muse.pad.bit.ui.activity.alarm.utils.AlarmService
import com.fentavel.muse.pad.bit.ui.common.BaseActivity

class CloseClockEnterActivity : BaseActivity() {
    override fun initData() {
    }

    override fun bindViews() {
        finish()
        // A missing intent or a missing extra both fall back to 1, so a bare launch still stops
        // the alarm.
        val operation = intent?.getIntExtra("key_operation", 1) ?: 1
        if (operation == 1) {
            try {
                // Double-checked creation under the class lock, so concurrent callers share one
                // AlarmService.
                if (AlarmService.instance == null) {
                    synchronized(AlarmService::class.java) {
                        if (AlarmService.instance == null) {
                            AlarmService.instance = AlarmService()
                        }
                    }
                }
                AlarmService.instance!!.stopAlarm(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return 0
    }
}
