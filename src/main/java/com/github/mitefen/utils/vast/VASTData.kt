/*
 * Holds a VAST ad as a serializable object tree: VASTData, then AdBean, InLine, Creatives and
 * Creative, down to Linear with its VideoClicks, MediaFiles and TrackingEvents. Most single-child
 * links are a private nullable field behind a non-null property that creates and stores an empty
 * child on first read. Code that builds the tree can therefore write deep paths such as
 * data.ad.inLine.creatives without null checks; trackingEvents is the exception. Lists start empty
 * and grow by appending. Each toString reads the private fields, so printing never creates a
 * missing child; its labels come from StringDecoder.
 */
package com.github.mitefen.utils.vast

import java.io.Serializable

import app.ads.crypto.StringDecoder

/**
 * Every nested class also implements Serializable. Java serialization needs that of each object
 * reachable from here, and a field holding a non-serializable type would make writing fail with
 * NotSerializableException.
 */
class VASTData : Serializable {
    /**
     * Stored as given; no check or parsing is done on it.
     */
    var version: String? = null
    /**
     * Stays null until ad is read or assigned; toString prints this field directly, so an unread
     * ad shows as null.
     */
    private var adValue: AdBean? = null

    /** Never null: a missing element is created on first read. */
    var ad: AdBean
        get() {
            // Because the created AdBean is stored, changes made through the returned object
            // persist on later reads.
            if (adValue == null) {
                adValue = AdBean()
            }
            return adValue!!
        }
        set(value) {
            adValue = value
        }

    override fun toString(): String {
        // Uses adValue rather than ad, so printing a fresh VASTData does not build an empty
        // AdBean.
        return StringDecoder.decode(-81860851869612) + version + StringDecoder.decode(-81942456248236) + adValue + "}"
    }

    class AdBean : Serializable {
        /**
         * Kept as a nullable string; a created-on-read AdBean has it null.
         */
        var id: String? = null
        /**
         * Same lazy pattern as adValue; null until inLine is read or set.
         */
        private var inLineValue: InLine? = null

        /** Never null: a missing element is created on first read. */
        var inLine: InLine
            get() {
                if (inLineValue == null) {
                    inLineValue = InLine()
                }
                return inLineValue!!
            }
            set(value) {
                inLineValue = value
            }

        override fun toString(): String {
            // Reads inLineValue directly, so an InLine that was never touched prints as null.
            return StringDecoder.decode(-80649671092140) + id + StringDecoder.decode(-80701210699692) + inLineValue + "}"
        }

        class InLine : Serializable {
            /**
             * These four text fields have no lazy creation and stay null unless assigned.
             */
            var adSystem: String? = null
            var adTitle: String? = null
            var description: String? = null
            var impression: String? = null
            private var creativesValue: Creatives? = null
            /**
             * Starts as an empty list and may hold several entries; assigning a new list replaces
             * the old one rather than merging.
             */
            var errors: MutableList<String> = mutableListOf()

            /** Never null: a missing element is created on first read. */
            var creatives: Creatives
                get() {
                    if (creativesValue == null) {
                        creativesValue = Creatives()
                    }
                    return creativesValue!!
                }
                set(value) {
                    creativesValue = value
                }

            override fun toString(): String {
                // errors prints through the list's own toString, for example [a, b], and
                // creativesValue prints null if never read.
                return StringDecoder.decode(-84081349961644) + adSystem + StringDecoder.decode(-84158659372972) + adTitle + StringDecoder.decode(-84214493947820) + description + StringDecoder.decode(-84287508391852) + impression + StringDecoder.decode(-84356227868588) + creativesValue + StringDecoder.decode(-84416357410732) + errors + "}"
            }

            class Creatives : Serializable {
                @JvmField
                var creativeList = ArrayList<Creative>()

                override fun toString(): String {
                    return StringDecoder.decode(-80546591877036) + creativeList + "}"
                }

                /**
                 * One creative entry; its three identifying fields are plain nullable strings with
                 * no lazy creation.
                 */
                class Creative : Serializable {
                    @JvmField
                    var id: String? = null
                    @JvmField
                    var adId: String? = null
                    /**
                     * Kept as text, so sorting by it as a string puts "10" before "2"; numeric
                     * order needs conversion first.
                     */
                    @JvmField
                    var sequence: String? = null
                    /**
                     * Null until linear is read or set; toString prints this field, not the
                     * property.
                     */
                    private var linearValue: Linear? = null

                    /** Never null: a missing element is created on first read. */
                    var linear: Linear
                        get() {
                            if (linearValue == null) {
                                linearValue = Linear()
                            }
                            return linearValue!!
                        }
                        set(value) {
                            linearValue = value
                        }

                    override fun toString(): String {
                        return StringDecoder.decode(-82097075070892) + id + StringDecoder.decode(-82157204613036) + adId + StringDecoder.decode(-82200154285996) + sequence + StringDecoder.decode(-82260283828140) + linearValue + "}"
                    }

                    class Linear : Serializable {
                        /**
                         * Duration is kept as the raw text; no parsing into a time value happens
                         * here.
                         */
                        @JvmField
                        var duration: String? = null
                        /**
                         * Backing fields for the two lazy properties below; trackingEvents has no
                         * such field.
                         */
                        private var videoClicksValue: VideoClicks? = null
                        private var mediaFilesValue: MediaFiles? = null
                        /**
                         * Unlike mediaFiles and videoClicks, this is not created on read, so it
                         * stays null until assigned.
                         */
                        @JvmField
                        var trackingEvents: TrackingEvents? = null

                        /** Never null: a missing element is created on first read. */
                        var mediaFiles: MediaFiles
                            get() {
                                // Stores the new MediaFiles, so items appended to its list through
                                // this getter persist.
                                if (mediaFilesValue == null) {
                                    mediaFilesValue = MediaFiles()
                                }
                                return mediaFilesValue!!
                            }
                            set(value) {
                                mediaFilesValue = value
                            }

                        /** Never null: a missing element is created on first read. */
                        var videoClicks: VideoClicks
                            get() {
                                // Stores the new VideoClicks, so later setters on it are kept.
                                if (videoClicksValue == null) {
                                    videoClicksValue = VideoClicks()
                                }
                                return videoClicksValue!!
                            }
                            set(value) {
                                videoClicksValue = value
                            }

                        override fun toString(): String {
                            // Reads the backing fields, so a Linear whose children were never read
                            // prints null for them.
                            return StringDecoder.decode(-80748455339948) + duration + StringDecoder.decode(-80825764751276) + videoClicksValue + StringDecoder.decode(-80894484228012) + mediaFilesValue + StringDecoder.decode(-80954613770156) + trackingEvents + "}"
                        }

                        class VideoClicks : Serializable {
                            private var clickThroughValue: ClickThrough? = null
                            /**
                             * customClick is a plain nullable string, unlike clickThrough, which
                             * is created on read.
                             */
                            @JvmField
                            var customClick: String? = null

                            /** Never null: a missing element is created on first read. */
                            var clickThrough: ClickThrough
                                get() {
                                    // The created ClickThrough has id and url both null, so
                                    // callers still need to check url even though this never
                                    // returns null.
                                    if (clickThroughValue == null) {
                                        clickThroughValue = ClickThrough()
                                    }
                                    return clickThroughValue!!
                                }
                                set(value) {
                                    clickThroughValue = value
                                }

                            override fun toString(): String {
                                // Here the trailing part of the text also comes from StringDecoder
                                // rather than a literal.
                                return StringDecoder.decode(-83845126760364) + clickThroughValue + StringDecoder.decode(-83956795910060) + customClick + StringDecoder.decode(-84034105321388)
                            }

                            class ClickThrough : Serializable {
                                /**
                                 * Both fields are nullable text with no defaults.
                                 */
                                var id: String? = null
                                var url: String? = null

                                override fun toString(): String {
                                    return StringDecoder.decode(-81732002850732) + id + StringDecoder.decode(-81809312262060) + url + StringDecoder.decode(-81847966967724)
                                }
                            }
                        }

                        class MediaFiles : Serializable {
                            /**
                             * Starts empty; entries are appended in order and the list is exposed
                             * as a public field.
                             */
                            @JvmField
                            var mediaFileList = ArrayList<MediaFile2>()

                            override fun toString(): String {
                                return StringDecoder.decode(-81633218602924) + mediaFileList + "}"
                            }

                            /**
                             * Width, height and bitrate are strings, so using them as numbers
                             * needs a conversion such as toIntOrNull, which turns "1280" into 1280
                             * and a blank into null.
                             */
                            class MediaFile2 : Serializable {
                                @JvmField
                                var id: String? = null
                                @JvmField
                                var delivery: String? = null
                                @JvmField
                                var type: String? = null
                                @JvmField
                                var width: String? = null
                                @JvmField
                                var height: String? = null
                                @JvmField
                                var bitrate: String? = null
                                /**
                                 * Media address as text; nothing here checks its format.
                                 */
                                @JvmField
                                var url: String? = null

                                override fun toString(): String {
                                    // Each value is printed as-is, so unset fields appear as null.
                                    return StringDecoder.decode(-81031923181484) + id + StringDecoder.decode(-81096347690924) + delivery + StringDecoder.decode(-81152182265772) + type + StringDecoder.decode(-81199426906028) + width + StringDecoder.decode(-81250966513580) + height + StringDecoder.decode(
                                        -81293916186540
                                    ) + bitrate + StringDecoder.decode(-81354045728684) + url + StringDecoder.decode(-81414175270828)
                                }
                            }
                        }

                        class TrackingEvents : Serializable {
                            /**
                             * Starts empty; several entries may share the same event name, and
                             * their order is kept.
                             */
                            @JvmField
                            var events = ArrayList<Tracking>()

                            override fun toString(): String {
                                return StringDecoder.decode(-81461419911084) + events + "}"
                            }

                            class Tracking : Serializable {
                                /**
                                 * One event name paired with its URL; both may be null.
                                 */
                                @JvmField
                                var event: String? = null
                                @JvmField
                                var trackingUrl: String? = null

                                override fun toString(): String {
                                    // Like VideoClicks and ClickThrough, the trailing text comes
                                    // from StringDecoder.
                                    return StringDecoder.decode(-81972521019308) + event + StringDecoder.decode(-82045535463340) + trackingUrl + StringDecoder.decode(-82084190169004)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
