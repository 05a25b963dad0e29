/*
 * The Gson-mapped data payload of the info config response: the app info wrapped in a
 * ResponseResult, plus the ad trigger rules.
 */
package com.fentavel.muse.pad.bit.repository.beans

import com.github.dranorix.repository.beans.ResponseResult
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InfoConfigBean : Serializable {

    @SerializedName("appInfo")
    var appInfo: ResponseResult<ResponseAppInfo>? = null


    @SerializedName("triggerRule")
    var triggerRule: List<ResponseAdRules>? = null

}
