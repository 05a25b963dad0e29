package app.festival

import app.core2.StringHelper
import app.main.handlers.ServiceHelper
import app.request.ResourceListener
import java.io.File

class ImageLoadListener(val imageUrl: String?) : ResourceListener<File?> {
    /**
     * Both callbacks return true whatever the outcome, so every event is reported as handled.
     */
    override fun onResourceReady(resource: Any?): Boolean {
        StringHelper.lookup(-3239525338613L)
        ServiceHelper.stopDaemon()
        return true
    }

    override fun isLoaded(): Boolean {
        StringHelper.lookup(-3209460567541L)
        ServiceHelper.stopDaemon()
        return true
    }
}
