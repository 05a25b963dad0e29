package com.fentavel.muse.pad.bit.platform.beans

import java.io.Serializable

/**
 * The server's rules for one ad placement: the ad units to load, how many app uses pass before the
 * first ad on day one, how many shows are skipped between two, and the daily cap.
 */
class AdMessage : Serializable {
    var ads: List<Ad> = emptyList()
    var firstTimes: Int = 0
    var intervalTimes: Int = 0
    var dayMaxTimes: Int = Int.MAX_VALUE

    class Ad : Serializable {
        var adid: String? = null
    }
}
