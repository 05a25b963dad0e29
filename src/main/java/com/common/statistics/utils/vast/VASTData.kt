/*
 * Holds a parsed VAST ad response as a tree of nested Serializable classes. VASTData owns one
 * AdBean, which owns one InLine; its Creatives list holds Creative entries, and each Creative has
 * a Linear carrying MediaFiles, TrackingEvents and VideoClicks with a ClickThrough. Single child
 * objects are created lazily by their getters, so a caller filling the tree can chain
 * getAd().getInLine().getCreatives() without null checks, while lists start out empty. Each
 * toString joins StringDecoder.decode pieces with field values and reads the raw backing fields,
 * so printing never creates missing children and shows them as null.
 */
package com.common.statistics.utils.vast

import app.ads.crypto.StringDecoder
import java.io.Serializable

class VASTData : Serializable {
    var version: String? = null
    /**
     * Private so Kotlin callers go through getAd, which never returns null; it stays null until
     * the first read or an explicit set.
     */
    private var ad: AdBean? = null

    /**
     * Creates an empty AdBean on the first call and returns the same instance afterwards, so
     * getAd().id = "x" is then visible through a later getAd().id.
     */
    fun getAd(): AdBean {
        if (ad == null) {
            ad = AdBean()
        }
        return ad!!
    }

    /**
     * Passing null clears the ad; the next getAd() then builds a fresh empty AdBean rather than
     * returning null.
     */
    fun setAd(ad: AdBean?) {
        this.ad = ad
    }

    /**
     * A null version or ad is printed as the text null; the backing field is read, so an unread ad
     * is not created here.
     */
    override fun toString(): String {
        return StringDecoder.decode(-65353500172309L) +
                version + StringDecoder.decode(-64893938671637L) +
                ad + '}'
    }

    /**
     * One ad entry; only an inline body is modelled here.
     */
    class AdBean : Serializable {
        var id: String? = null
        private var inLine: InLine? = null

        /**
         * Same lazy pattern as getAd: the first call stores a new InLine and every later call
         * returns that instance.
         */
        fun getInLine(): InLine {
            if (inLine == null) {
                inLine = InLine()
            }
            return inLine!!
        }

        fun setInLine(inLine: InLine?) {
            this.inLine = inLine
        }

        /**
         * Decoded labels sit between id and inLine, and inLine prints through its own toString or
         * as null.
         */
        override fun toString(): String {
            return StringDecoder.decode(-64142319394837L) +
                    id + StringDecoder.decode(-64193859002389L) +
                    inLine + '}'
        }

        class InLine : Serializable {
            var adSystem: String? = null
            var adTitle: String? = null
            var description: String? = null
            var impression: String? = null
            /**
             * Starts as an empty ArrayList but is typed as a read-only List, so Kotlin callers
             * replace the whole list rather than adding to it through this type.
             */
            var errors: List<String> = ArrayList()
            private var creatives: Creatives? = null

            /**
             * Creates an empty Creatives on first access, whose items list is already an empty
             * ArrayList ready for adds.
             */
            fun getCreatives(): Creatives {
                if (creatives == null) {
                    creatives = Creatives()
                }
                return creatives!!
            }

            fun setCreatives(creatives: Creatives?) {
                this.creatives = creatives
            }

            /**
             * Prints creatives before errors rather than in declaration order; each nested object
             * contributes its own toString.
             */
            override fun toString(): String {
                return StringDecoder.decode(-63184541687829L) +
                        adSystem + StringDecoder.decode(-62780814762005L) +
                        adTitle + StringDecoder.decode(-62759339925525L) +
                        description + StringDecoder.decode(-62840944304149L) +
                        impression + StringDecoder.decode(-62909663780885L) +
                        creatives + StringDecoder.decode(-63519549136917L) +
                        errors + '}'
            }

            class Creatives : Serializable {
                @JvmField
                var items: ArrayList<Creative> = ArrayList()

                override fun toString(): String {
                    return StringDecoder.decode(-64107959656469L) + items + '}'
                }

                class Creative : Serializable {
                    @JvmField
                    var id: String? = null
                    @JvmField
                    var sequence: String? = null
                    @JvmField
                    var adType: String? = null
                    /**
                     * Public nullable backing field: Java code reading it directly can see null,
                     * while the linear property below always returns an instance.
                     */
                    @JvmField
                    var linearValue: Linear? = null
                    /**
                     * Reading linear on a fresh Creative stores a new Linear in linearValue, so
                     * later reads and toString see that same object.
                     */
                    val linear: Linear
                        get() {
                            if (linearValue == null) {
                                linearValue = Linear()
                            }
                            return linearValue!!
                        }

                    /**
                     * Prints linearValue, not linear, so a Creative whose linear was never read
                     * shows null instead of gaining a Linear.
                     */
                    override fun toString(): String {
                        return StringDecoder.decode(-65117276971029L) +
                                id + StringDecoder.decode(-65108687036437L) +
                                sequence + StringDecoder.decode(-65701392523285L) +
                                adType + StringDecoder.decode(-65830241542165L) +
                                linearValue + '}'
                    }

                    class Linear : Serializable {
                        @JvmField
                        var duration: String? = null
                        @JvmField
                        var videoClicksValue: VideoClicks? = null
                        @JvmField
                        var mediaFilesValue: MediaFiles? = null
                        /**
                         * Unlike mediaFiles and videoClicks, trackingEvents has no lazy getter, so
                         * readers must handle null until it is assigned.
                         */
                        @JvmField
                        var trackingEvents: TrackingEvents? = null
                        /**
                         * The first read fills mediaFilesValue with an empty MediaFiles;
                         * videoClicks below follows the same rule for videoClicksValue.
                         */
                        val mediaFiles: MediaFiles
                            get() {
                                if (mediaFilesValue == null) {
                                    mediaFilesValue = MediaFiles()
                                }
                                return mediaFilesValue!!
                            }
                        val videoClicks: VideoClicks
                            get() {
                                if (videoClicksValue == null) {
                                    videoClicksValue = VideoClicks()
                                }
                                return videoClicksValue!!
                            }

                        /**
                         * Reads the backing fields videoClicksValue and mediaFilesValue, so parts
                         * never accessed appear as null.
                         */
                        override fun toString(): String {
                            return StringDecoder.decode(-64318413053973L) +
                                    duration + StringDecoder.decode(-63777247174677L) +
                                    videoClicksValue + StringDecoder.decode(-63845966651413L) +
                                    mediaFilesValue + StringDecoder.decode(-63974815670293L) +
                                    trackingEvents + '}'
                        }

                        class MediaFiles : Serializable {
                            @JvmField
                            var items: ArrayList<MediaFile> = ArrayList()

                            override fun toString(): String {
                                return StringDecoder.decode(-65203176316949L) +
                                        items + '}'
                            }

                            /**
                             * One media entry; width, height and bitrate are kept as strings, so
                             * any numeric use needs parsing by the caller.
                             */
                            class MediaFile : Serializable {
                                @JvmField
                                var delivery: String? = null
                                @JvmField
                                var mimeType: String? = null
                                @JvmField
                                var width: String? = null
                                @JvmField
                                var height: String? = null
                                @JvmField
                                var bitrate: String? = null
                                @JvmField
                                var codec: String? = null
                                @JvmField
                                var url: String? = null

                                /**
                                 * Codec is printed before bitrate, unlike the declaration order,
                                 * and the text ends with a decoded piece rather than a closing
                                 * brace.
                                 */
                                override fun toString(): String {
                                    return StringDecoder.decode(-63983405604885L) +
                                            delivery + StringDecoder.decode(-64657715470357L) +
                                            mimeType + StringDecoder.decode(-64722139979797L) +
                                            width + StringDecoder.decode(-64692075208725L) +
                                            height + StringDecoder.decode(-64743614816277L) +
                                            codec + StringDecoder.decode(-64855283965973L) +
                                            bitrate + StringDecoder.decode(-64365657694229L) +
                                            url + StringDecoder.decode(-64425787236373L)
                                }
                            }
                        }

                        class TrackingEvents : Serializable {
                            @JvmField
                            var items: ArrayList<Tracking> = ArrayList()

                            override fun toString(): String {
                                return StringDecoder.decode(-64412902334485L) +
                                        items + '}'
                            }

                            /**
                             * One pair of event name and URL, both nullable.
                             */
                            class Tracking : Serializable {
                                @JvmField
                                var event: String? = null
                                @JvmField
                                var url: String? = null
                                override fun toString(): String {
                                    return StringDecoder.decode(-64984132984853L) +
                                            event + StringDecoder.decode(-65065737363477L) +
                                            url + StringDecoder.decode(-65027082657813L)
                                }
                            }
                        }

                        class VideoClicks : Serializable {
                            @JvmField
                            var customClick: String? = null
                            /**
                             * Nullable backing field; Kotlin reads go through clickThrough, which
                             * fills it on first access.
                             */
                            @JvmField
                            var clickThroughValue: ClickThrough? = null
                            val clickThrough: ClickThrough
                                get() {
                                    if (clickThroughValue == null) {
                                        clickThroughValue = ClickThrough()
                                    }
                                    return clickThroughValue!!
                                }

                            /**
                             * Prints clickThroughValue before customClick and reads the field, so
                             * no ClickThrough is created by printing.
                             */
                            override fun toString(): String {
                                return StringDecoder.decode(-63008448028693L) +
                                        clickThroughValue + StringDecoder.decode(-63120117178389L) +
                                        customClick + StringDecoder.decode(-63197426589717L)
                            }

                            class ClickThrough : Serializable {
                                var id: String? = null
                                var url: String? = null

                                override fun toString(): String {
                                    return StringDecoder.decode(-65224651153429L) +
                                            id + StringDecoder.decode(-65301960564757L) +
                                            url + StringDecoder.decode(-65417924681749L)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
