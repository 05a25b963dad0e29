package com.fentavel.muse.pad.bit.platform.full

/**
 * A loaded full-screen ad that can be shown; every platform's full loader (BaseFullUtils)
 * implements it.
 */
interface IFullAd {
    fun show()
}
