package app.festival

import android.content.Context
import app.ads.CacheStrategy
import app.strings.HandlerTarget
import com.bumptech.glide.OooO0O0_2
import kotlin.jvm.JvmStatic

object ImageLoader {
    @JvmStatic
    fun loadImage(context: Context, imageUrl: String?) {
        val typedBuilder = OooO0O0_2.OooO0Oo(context)
            .OooO0o(context)
            .OooOO0o()
        typedBuilder.Oooo0O0 = imageUrl
        typedBuilder.Oooo0o = true

        val requestBuilder = typedBuilder.OooO0o(CacheStrategy.isResourceCacheable)
        val preloadTask = requestBuilder

        val loadListener = ImageLoadListener(imageUrl)
        // The listener list is replaced, so this listener is the only one on the request.
        preloadTask.Oooo0OO = null
        preloadTask.Oooo0OO = ArrayList()
        preloadTask.Oooo0OO!!.add(loadListener)

        val manager = preloadTask.Oooo000
        val preloadTarget = HandlerTarget(manager)
        // The result goes to a target built on the builder's own manager, not to a view.
        preloadTask.OooOoo0(preloadTarget)
    }
}
