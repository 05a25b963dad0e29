/*
 * The Gson-mapped data payload of the app config response. It holds ad placements keyed by string,
 * plus the product, dialog and festival lists; each field stays null when its key is missing.
 */
package com.fentavel.muse.pad.bit.repository.beans

import com.fentavel.muse.pad.bit.platform.beans.AdMessage
import com.github.dranorix.beans.ResponseFestival
import com.google.gson.annotations.SerializedName
import com.evtavia.fcm.beans.DialogBeans

import java.io.Serializable

class AppConfigBean : Serializable {

    @SerializedName("placement")
    public var placement: Map<String, AdMessage>? = null

    @SerializedName("roductSpec")
    public var roductSpec: List<ResponseServerBean>? = null

    @SerializedName("productMsg")
    public var productMsg: List<DialogBeans>? = null

    @SerializedName("comonFestival")
    public var comonFestival: List<ResponseFestival>? = null

}
