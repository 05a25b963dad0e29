package androidx.lifecycle

import com.fentavel.muse.pad.bit.platform.open.OpenMax
import com.fentavel.muse.pad.bit.ui.activity.permission.PermissionRequestTestActivity

/**
 * An index-dispatched Runnable like its siblings. The index selects the branch and the type the
 * target must have.
 */
class OooO0o_2(private val target: Any, private val index: Int) : Runnable {
    override fun run() {
        when (index) {
            // No app-open ad is requested from this network here: the request goes back to the
            // loader, the same as a load that gets no ad.
            3 -> {
                val openMax = target as OpenMax
                openMax.loader.loadAd(openMax.request)
            }
            // Once the status view is laid out, the permission steps start: the first visit asks at
            // runtime.
            else -> (target as PermissionRequestTestActivity).runStep(0, false)
        }
    }
}
