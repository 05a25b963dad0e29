package app.festival

import android.content.Context
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import kotlin.jvm.JvmStatic

object ImageLoader {
    @JvmStatic
    fun loadImage(context: Context, imageUrl: String?) {
        val typedBuilder = Glide.with(context)
            .asFile()
            .load(imageUrl)

        val requestBuilder = typedBuilder.diskCacheStrategy(DiskCacheStrategy.DATA)
        val preloadTask = requestBuilder

        val loadListener = ImageLoadListener(imageUrl)
        // listener() replaces the listener list, so this listener is the only one on the request.
        // The result goes to a preload target built on the builder's own manager, not to a view.
        preloadTask.listener(loadListener).preload()
    }
}
