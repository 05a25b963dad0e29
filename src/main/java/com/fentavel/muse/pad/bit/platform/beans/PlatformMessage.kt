package com.fentavel.muse.pad.bit.platform.beans

import java.io.Serializable

/**
 * A house ad as the ad server sends it: media (0 image, 1 video), icon, texts, call to action and
 * link, and for rewarded ads the watch time in seconds. updateTime is set when it is cached.
 */
class PlatformMessage : Serializable {
    var adid: String? = null
    var mediaType: Int = 0
    var mediaImage: String? = null
    var mediaVideo: String? = null
    var iconImage: String? = null
    var title: String? = null
    var description: String? = null
    var ctaText: String? = null
    var showCta: Boolean = false
    var link: String? = null
    var rewardedTime: Int = 15
    var updateTime: Long = 0L
}
