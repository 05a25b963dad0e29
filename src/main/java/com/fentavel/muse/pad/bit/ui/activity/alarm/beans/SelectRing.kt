/*
 * Serializable value holder that pairs a ringtone's icon string with its name and path.
 */
package com.fentavel.muse.pad.bit.ui.activity.alarm.beans

import java.io.Serializable

class SelectRing(
    var ringIcon: String,
    // 铃声名称
    var ringName: String,
    // 铃声路径
    var ringPath: String
) : Serializable
