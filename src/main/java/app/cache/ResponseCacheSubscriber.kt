package app.cache

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import app.ads.crypto.LogStringTable
import com.fentavel.muse.pad.bit.App
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import iab.ui.CacheStore
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * Saves one house-ad media file (video, image or icon) into the media cache folder and records
 * url -> file name in CacheStore.cachedMedia. pending is shared by the downloads of one message;
 * once every url in it is done, callback gets the whole map on the main thread.
 */
class ResponseCacheSubscriber(
    private val url: String,
    private val pending: HashMap<String, Boolean>,
    private val callback: Action1<MutableMap<String, String>>,
    private val errorCallback: Action1<Throwable>
) : Observer<ResponseBody> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(body: ResponseBody) {
        val baseDir = File(App.instance!!.cacheDir, LogStringTable.decode(-60040372890493L))
        if (!baseDir.exists()) baseDir.mkdirs()
        val name = UUID.randomUUID().toString()
        body.byteStream().use { input ->
            FileOutputStream(File(baseDir, name)).use { output -> input.copyTo(output) }
        }
        val cacheMap: MutableMap<String, String> = synchronized(ResponseCacheSubscriber::class.java) { synchronized(pending) {
            val store = CacheStore.instance()
            val map: MutableMap<String, String> = if (TextUtils.isEmpty(store.cachedMedia)) {
                HashMap()
            } else {
                val json = String(Base64.decode(store.cachedMedia!!, Base64.NO_WRAP))
                Gson().fromJson(json, object : TypeToken<MutableMap<String, String>>() {}.type)
            }
            map[url] = name
            store.cachedMedia = Base64.encodeToString(Gson().toJson(map).toByteArray(), Base64.NO_WRAP)
            pending[url] = true
            map
        } }
        if (synchronized(pending) { pending.values.all { it } }) {
            Handler(Looper.getMainLooper()).post { callback.call(cacheMap) }
        }
    }

    override fun onError(e: Throwable) {
        Handler(Looper.getMainLooper()).post { errorCallback.call(e) }
    }

    override fun onComplete() {}
}
