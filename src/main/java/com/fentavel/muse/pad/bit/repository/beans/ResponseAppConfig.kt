/*
 * The Gson envelope for the app config call: a status code that defaults to 0, an AppConfigBean
 * payload and a message.
 */
package com.fentavel.muse.pad.bit.repository.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ResponseAppConfig : Serializable {
    @SerializedName("code")
    public var code: Int = 0

    @SerializedName("data")
    public var data: AppConfigBean? = null

    @SerializedName("msg")
    public var msg: String? = null
}
