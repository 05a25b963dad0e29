/*
 * Keeps per-ad platform messages and their media files in a local cache, calling the remote
 * service only when needed. fetchMessage reads a Base64-encoded JSON map keyed by ad id from
 * CacheStore, returns an entry younger than eight hours at once, and otherwise, when a session
 * exists, requests the config, maps the response and writes the updated map back before calling
 * success. prefetchMedia compares the message's media URLs with a second stored map of URL to file
 * path and starts a download for each URL whose file is absent. clearCache deletes the files in a
 * cache directory and resets the stored cache version.
 */
package app.cache

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64

import app.ads.callback.SkipConfig
import app.ads.crypto.LogStringTable
import app.festival.AppInfoUtil
import app.network.LocalSingleSource
import app.proto.ads.ServiceLocator
import app.support.ResponseMessageMapper
import app.telemetry.AesCrypto

import com.common.core.utils.DesUtils
import com.fentavel.muse.pad.bit.App
import com.fentavel.muse.pad.bit.platform.beans.PlatformMessage
import com.fentavel.muse.pad.bit.repository.beans.BodyAdConfig
import com.fentavel.muse.pad.bit.statistics.utils.AppConfig
import com.fentavel.muse.pad.bit.statistics.utils.UserManager
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import iab.ui.CacheStore

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

import io.reactivex.rxjava3.disposables.Disposable

import io.reactivex.rxjava3.exceptions.Exceptions

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import io.reactivex.rxjava3.plugins.RxJavaPlugins

import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.util.Objects
import java.util.concurrent.TimeUnit

class PlatformMessageCache {

    /**
     * Holds no state of its own; every cached value lives in CacheStore or on disk, so all callers
     * share it.
     */
    companion object Loader {
        /** The loader as the Java callers hold it. */
        @JvmField
        val instance: Loader = this

        /**
         * Delegates unchanged to fetchMessage.
         */
        fun fetch(adId: String, success: Action1<PlatformMessage>, error: Action1<Throwable>) {
            fetchMessage(adId, success, error)
        }

        fun fetchMessage(adId: String, success: Action1<PlatformMessage>, error: Action1<Throwable>) {
            val cacheMap: MutableMap<String, PlatformMessage>

            // A null or empty stored string starts an empty map, so the first run skips parsing.
            if (TextUtils.isEmpty(CacheStore.instance().cachedMessages)) {
                cacheMap = HashMap()
            } else {
                // The stored value is NO_WRAP Base64 of the JSON text, so it must be decoded
                // before Gson parses it.
                val jsonString = String(Base64.decode(CacheStore.instance().cachedMessages!!, Base64.NO_WRAP))
                cacheMap = Gson().fromJson(jsonString, object : TypeToken<MutableMap<String, PlatformMessage>>() {}.type)
            }

            var cached = cacheMap[adId]
            // Eight hours is 28,800,000 ms: an entry stamped 7h59m ago (28,740,000 ms) is served
            // from cache, one stamped 8h01m ago is fetched again. A hit calls success
            // synchronously on the caller's thread.
            if (cached != null && System.currentTimeMillis() - cached.updateTime <= TimeUnit.HOURS.toMillis(8)) {
                success.call(cached)
            } else if (SkipConfig.getInstance().session != null) {
                // The request runs on the io scheduler and results arrive on the main thread, so
                // the observer's cache write and callbacks run there.
                val observable = LocalSingleSource.adService.fetchAdConfig(DesUtils.decrypt("916938DC0A64E1F4B5DC8F360E2BDDB5DF3CAB6DC2819EDD7CB212E61F5EC38C2D3DA337BE7269F58CE992229490BDD0A9A60D844B4055DB1B9E511721E0DD2F"),
                    BodyAdConfig(
                        508L, 2,
                        AppInfoUtil.getVersionName(App.getAppContext()), AppInfoUtil.getVersionCode(App.getAppContext()),
                        AppInfoUtil.getPackageName(App.getAppContext()), AesCrypto.encrypt(UserManager.getInstance().getBuyUserChannel()),
                        AppConfig.getElapsedDays(), adId)
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                val mapper = ResponseMessageMapper.mapper
                val observer = object : Observer<PlatformMessage> {
                    override fun onSubscribe(rxDisposable: Disposable) {}
                    override fun onNext(message: PlatformMessage) {
                        // The stamp is what the freshness check above compares against.
                        message.updateTime = System.currentTimeMillis()
                        // Stored under the response's adid when present, so a later lookup by the
                        // requested id hits only if the two match or adid is null.
                        cacheMap[message.adid ?: adId] = message

                        // The whole map read at the start of this call is written back, replacing
                        // the stored value.
                        val newJsonString = Gson().toJson(cacheMap)
                        CacheStore.instance().cachedMessages = Base64.encodeToString(newJsonString.toByteArray(), Base64.NO_WRAP)
                        success.call(message)
                    }

                    override fun onError(rxException: Throwable) {
                        error.call(rxException)
                    }

                    override fun onComplete() {}
                }
                Objects.requireNonNull(observer, "observer is null")
                // subscribe through the mapping observer; failures other than NPE are reported and rethrown wrapped in an NPE
                try {
                    (observable.map(mapper) as Observable<PlatformMessage>).subscribe(observer)
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    // Fatal errors are rethrown as they are; others go to the global RxJava
                    // handler before being wrapped.
                    Exceptions.throwIfFatal(e)
                    RxJavaPlugins.onError(e)
                    val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
                    npe.initCause(e)
                    throw npe
                }
            }
        }

        fun prefetchMedia(msg: PlatformMessage, callback: Action1<MutableMap<String, String>>, errorcallback: Action1<Throwable>) {

            // URLs are gathered in the order video, image, icon; empty fields are skipped.
            val url = ArrayList<String>()
            if (!TextUtils.isEmpty(msg.mediaVideo)) {
                url.add(msg.mediaVideo!!)
            }

            if (!TextUtils.isEmpty(msg.mediaImage)) {
                url.add(msg.mediaImage!!)
            }

            if (!TextUtils.isEmpty(msg.iconImage)) {
                url.add(msg.iconImage!!)
            }

            val cacheMap: MutableMap<String, String>
            if (TextUtils.isEmpty(CacheStore.instance().cachedMedia)) {
                cacheMap = HashMap()
            } else {
                val jsonString = String(Base64.decode(CacheStore.instance().cachedMedia!!, Base64.NO_WRAP))
                cacheMap = Gson().fromJson(jsonString, object : TypeToken<MutableMap<String, String>>() {}.type)
            }

            // Throws NullPointerException when there is no session, before any file work.
            SkipConfig.getInstance().session!!
            val baseDir = File(App.instance!!.cacheDir, LogStringTable.decode(-60040372890493L))

            // 比对本地media文件 若有缺失 则更新 否则直接返回
            val needDownload = HashMap<String, Boolean>()
            url.forEach {
                val path = cacheMap[it]
                // Stored paths are relative to baseDir; a URL needs downloading when it has no
                // path or its file is gone.
                if (path == null || !File(baseDir, path).exists()) {
                    needDownload[it] = false
                }
            }

            if (needDownload.isEmpty()) {
                // Posting to the main looper runs the callback on the main thread, with the stored
                // map, whichever thread called.
                Handler(Looper.getMainLooper()).post { callback.call(cacheMap) }
            } else {
                needDownload.forEach {
                    // One download per missing URL; every subscriber receives the same
                    // needDownload map and both callbacks.
                    ServiceLocator.ServiceHolder.service.download(it.key).subscribe(ResponseCacheSubscriber(it.key, needDownload, callback, errorcallback))
                }
            }
        }

        fun clearCache() {
            // Throws NullPointerException when there is no session, so nothing is deleted.
            SkipConfig.getInstance().session!!
            val cacheDir = File(App.instance!!.cacheDir, LogStringTable.decode(-59589401324413L))
            // listFiles returns null if the directory is missing or unreadable; then no file is
            // deleted.
            val files = cacheDir.listFiles()
            if (files != null) {
                // Only direct entries are deleted; a delete failure, such as on a non-empty
                // subdirectory, is ignored.
                files.forEach {
                    it.delete()
                }
            }

            CacheStore.instance().cacheVersion = LogStringTable.decode(-59662415768445L)
        }
    }
}
