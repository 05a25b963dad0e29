/*
 * Listener for a File resource: both callbacks just run a string lookup and a caller trace and
 * return true, whatever resource was passed.
 */
package app.festival

import app.core2.StringHelper
import app.main.handlers.FestivalTrace
import app.request.ResourceListener
import java.io.File

class ImageLoadListener(val imageUrl: String?) : ResourceListener<File?> {
    override fun onResourceReady(resource: Any?): Boolean {
        StringHelper.lookup(-3239525338613L)
        FestivalTrace.traceCaller()
        return true
    }

    override fun isLoaded(): Boolean {
        StringHelper.lookup(-3209460567541L)
        FestivalTrace.traceCaller()
        return true
    }
}
