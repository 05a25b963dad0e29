/*
 * Returns the first alarm's time minus the second's; negative means the first is earlier.
 */
package app.adapter.layout

import com.fentavel.muse.pad.bit.greendao.Alarm

object AlarmTimeComparator : (Alarm, Alarm) -> Long {
    override fun invoke(p1: Alarm, p2: Alarm): Long {
        return (p1.time - p2.time).toLong()
    }
}
