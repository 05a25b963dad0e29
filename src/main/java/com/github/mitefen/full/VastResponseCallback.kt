/*
 * Parses a VAST XML string into a VASTData tree, stores it on the FullScreenAd and starts a
 * download of the first creative's first media file into an app cache folder. It calls onError on
 * empty input, when no creative was found and when no media URL exists. The pull loop fills the
 * tree one tag at a time. Media-file, tracking, click and duration tags attach to the most
 * recently added creative, so their order in the XML matters. Download progress and failures go to
 * the AdLoadTask and ErrorReporter handed to CacheCallback.
 */
package com.github.mitefen.full

import tasks.AdLoadTask
import reporting.ErrorReporter
import android.text.TextUtils
import android.util.Xml
import com.fentavel.muse.pad.bit.statistics.utils.L
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1
import com.fentavel.muse.pad.bit.App
import com.github.mitefen.utils.vast.VASTData
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.util.Stack
import java.util.concurrent.TimeUnit
import host.SdkHost
import fullscreen.CacheCallback
import fullscreen.FullScreenAd
import download.VideoDownloader
import app.strings.StringTable
import org.xmlpull.v1.XmlPullParser

/**
 * Called with the raw response body. XML parse exceptions are not caught here, so they leave call
 * instead of reaching onError.
 */
class VastResponseCallback(
    private val onError: Action1<Exception>,
    private val adRequest: FullScreenAd
) : Action1<String> {
    override fun call(data: String) {
        // An empty body ends here with onError and nothing is parsed.
        if (TextUtils.isEmpty(data)) {
            onError.call(Exception(StringTable.get(-7794140850092L)))
            return
        }

        val byteArray: ByteArray = data.toByteArray(Charsets.UTF_8)

        val stream: InputStream = ByteArrayInputStream(byteArray)
        val parser: XmlPullParser = Xml.newPullParser()
        parser.setFeature(StringTable.get(-82307528468396L), false)
        parser.setInput(stream, StringTable.get(-82560931538860L))
        var eventType = parser.eventType

        val vastData = VASTData()
        val parents: Stack<String> = Stack()

        // Walks the VAST document and fills vastData tag by tag
        var currentTag: String? = null
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                // Each start tag is pushed onto parents and matched against the known tag names.
                // Unknown tags are only logged.
                XmlPullParser.START_TAG -> {
                    currentTag = parser.name
                    L.log(StringTable.get(-82586701342636L) + currentTag)
                    parents.push(currentTag)

                    StringTable.get(-82616766113708L)
                    when (currentTag) {
                        StringTable.get(-82861579249580L) -> {
                            val creatives = vastData.ad.inLine.creatives
                            // Uses the last creative added so far. Before any creative tag has
                            // been seen, lastOrNull gives null and the element is skipped.
                            val linear = creatives.creativeList.lastOrNull()?.linear
                            if (linear != null) {
                                val mediaFiles = linear.mediaFiles
                                val mediaFileList = mediaFiles.mediaFileList
                                // One new media-file entry per matching tag. Attributes are read
                                // first because nextText then moves the parser to the element's
                                // end tag.
                                val mediaFile = VASTData.AdBean.InLine.Creatives.Creative.Linear.MediaFiles.MediaFile2()
                                mediaFile.type = parser.getAttributeValue(
                                    StringTable.get(-83445694801836L),
                                    StringTable.get(-83449989769132L)
                                )
                                mediaFile.width = parser.getAttributeValue(
                                    StringTable.get(-83475759572908L),
                                    StringTable.get(-83480054540204L)
                                )
                                mediaFile.bitrate = parser.getAttributeValue(
                                    StringTable.get(-83510119311276L),
                                    StringTable.get(-83514414278572L)
                                )
                                mediaFile.height = parser.getAttributeValue(
                                    StringTable.get(-83535889115052L),
                                    StringTable.get(-83540184082348L)
                                )
                                mediaFile.id = parser.getAttributeValue(
                                    StringTable.get(-83578838788012L),
                                    StringTable.get(-83583133755308L)
                                )
                                mediaFile.delivery = parser.getAttributeValue(
                                    StringTable.get(-83596018657196L),
                                    StringTable.get(-83600313624492L)
                                )
                                // nextText leaves the parser on this element's end tag, so the
                                // loop's next() steps past it and the END_TAG branch never sees
                                // that element.
                                mediaFile.url = parser.nextText()
                                mediaFileList.add(mediaFile)
                            }
                        }

                        StringTable.get(-82968953431980L)
                        -> {
                            val creatives = vastData.ad.inLine.creatives
                            val linear = creatives.creativeList.lastOrNull()?.linear
                            if (linear != null) {
                                // The tracking container is created on first use, so each later
                                // tracking tag appends to the same list.
                                if (linear.trackingEvents == null) {
                                    linear.trackingEvents = VASTData.AdBean.InLine.Creatives.Creative.Linear.TrackingEvents()
                                }
                                val trackingEvents = linear.trackingEvents!!
                                val trackingList = trackingEvents.events
                                val tracking = VASTData.AdBean.InLine.Creatives.Creative.Linear.TrackingEvents.Tracking()
                                tracking.event = parser.getAttributeValue(
                                    StringTable.get(-83634673362860L),
                                    StringTable.get(-83638968330156L)
                                )
                                tracking.trackingUrl = parser.nextText()
                                trackingList.add(tracking)
                            }
                        }

                        StringTable.get(-82917413824428L)
                        -> {
                            vastData.ad.inLine.description = parser.nextText()
                        }

                        StringTable.get(-82904528922540L)
                        -> {
                            vastData.ad.id = parser.getAttributeValue(
                                null,
                                StringTable.get(-83342615586732L)
                            )
                        }

                        StringTable.get(-83007608137644L)
                        -> {
                            vastData.version = parser.getAttributeValue(
                                null,
                                StringTable.get(-83308255848364L)
                            )
                        }

                        StringTable.get(-83029082974124L)
                        -> {
                            vastData.ad.inLine.errors.add(parser.nextText())
                        }

                        // Each creative tag adds a new creative to the end of the list. Every
                        // later child tag that looks up lastOrNull attaches to this one until the
                        // next creative starts.
                        StringTable.get(-83179406829484L)
                        -> {
                            val creatives = vastData.ad.inLine.creatives
                            val creative = VASTData.AdBean.InLine.Creatives.Creative()
                            creative.id = parser.getAttributeValue(
                                null,
                                StringTable.get(-83355500488620L)
                            )
                            creative.adId = parser.getAttributeValue(
                                null,
                                StringTable.get(-83368385390508L)
                            )
                            creative.sequence = parser.getAttributeValue(
                                null,
                                StringTable.get(-83389860226988L)
                            )

                            creatives.creativeList.add(creative)
                        }

                        StringTable.get(-82801449707436L)
                        -> {
                            val creatives = vastData.ad.inLine.creatives
                            val linear = creatives.creativeList.lastOrNull()?.linear
                            if (linear != null) {
                                linear.videoClicks.customClick = parser.nextText()
                            }
                        }

                        StringTable.get(-83054852777900L)
                        -> {

                            val creatives = vastData.ad.inLine.creatives
                            val linear = creatives.creativeList.lastOrNull()?.linear
                            if (linear != null) {
                                linear.duration = parser.nextText()
                            }
                        }

                        StringTable.get(-83093507483564L)
                        -> {
                            vastData.ad.inLine.impression = parser.nextText()
                        }

                        StringTable.get(-83140752123820L)
                        -> {
                            vastData.ad.inLine.adSystem = parser.nextText()
                        }

                        StringTable.get(-83273896109996L)
                        -> {
                            vastData.ad.inLine.adTitle = parser.nextText()
                        }

                        StringTable.get(-83218061535148L)
                        -> {
                            val creatives = vastData.ad.inLine.creatives
                            val linear = creatives.creativeList.lastOrNull()?.linear
                            if (linear != null) {
                                val videoClicks = linear.videoClicks
                                val clickThrough = videoClicks.clickThrough
                                clickThrough.id = parser.getAttributeValue(
                                    StringTable.get(-83428514932652L),
                                    StringTable.get(-83432809899948L)
                                )
                                clickThrough.url = parser.nextText()
                            }
                        }

                        else -> {
                            L.log(StringTable.get(-83754932447148L) + currentTag)
                        }

                    }
                }

                // Only end tags not already consumed by nextText arrive here.
                XmlPullParser.END_TAG -> {
                    currentTag = parser.name
                    parents.pop()
                    L.log(StringTable.get(-82698370492332L) + currentTag)

                    StringTable.get(-82728435263404L)
                    when (currentTag) {
                        StringTable.get(-83789292185516L)
                        -> {
                        }
                        else -> {
                            L.log(StringTable.get(-83810767021996L) + currentTag)
                        }
                    }

                }

                else -> {
                }
            }
            eventType = parser.next()
        }

        L.log(vastData.toString())

        // With no creative there is nothing to play, so the parsed data is not stored and onError
        // is called.
        if (vastData.ad.inLine.creatives.creativeList.isEmpty()) {
            onError.call(Exception(StringTable.get(-8021774116780L)))
            return
        }

        // The parsed tree is stored before the download starts, so CacheCallback can read it from
        // adRequest.
        adRequest.vastData = vastData

        // These two objects are created once and shared by every download callback built below.
        val progressRunnable = AdLoadTask(adRequest, 3)
        val ooo = ErrorReporter(onError, 0)

        // Only the first media file of the first creative is fetched. If that creative has no
        // media file or its URL is empty, the list stays empty, nothing is downloaded and onError
        // is called.
        val urlArrayList = ArrayList<String>().apply {
            // creativeList[0] cannot fail here because the list was checked as non-empty above.
            // For example, a creative whose first media file has a null or empty url leaves the
            // list empty.
            val firstMediaUrl =
                adRequest.vastData!!.ad.inLine.creatives.creativeList[0].linear.mediaFiles.mediaFileList.firstOrNull()?.url
            if (!TextUtils.isEmpty(firstMediaUrl)) {
                add(firstMediaUrl!!)
            }
        }
        if (urlArrayList.isEmpty()) {
            onError.call(Exception("No media file"))
            return
        }

        // Requires the host state to be initialised
        SdkHost.getInstance().state!!

        // Downloads are cached in a fixed subfolder of the app cache dir, created on first use.
        val cacheRoot = File(App.appContext!!.cacheDir, StringTable.get(-2476971337644L))
        if (!cacheRoot.exists()) {
            cacheRoot.mkdirs()
        }

        // Drops cached files older than one hour
        try {
            // listFiles returns null when the folder cannot be read, so the cleanup is skipped
            // then.
            if (cacheRoot.listFiles() != null) {
                cacheRoot.listFiles()!!.forEach {
                    // Files are deleted by age. For example, a file last changed 90 minutes ago
                    // has an age of 5,400,000 ms, which is more than 3,600,000 ms, so it is
                    // deleted. One changed 30 minutes ago is kept.
                    if (System.currentTimeMillis() - it.lastModified() > TimeUnit.HOURS.toMillis(1)) {
                        it.delete()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 依次开始执行每个可下载的地址
        for (link in urlArrayList) {
            // With the list built above, this loop runs once. The request sends an empty header
            // map, and CacheCallback receives the cache folder, the ad, the URL and the shared
            // progress and error handlers.
            VideoDownloader.load(
                link,
                HashMap<String, String>(),
                CacheCallback(ooo, cacheRoot, adRequest, link, progressRunnable)
            )
        }
    }
}
