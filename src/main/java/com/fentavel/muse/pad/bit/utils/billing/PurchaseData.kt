/*
 * Wraps a purchase's data and signature strings so they can travel as Serializable or Gson
 * objects. The conversion lives entirely inside each property's accessors.
 */
package com.fentavel.muse.pad.bit.utils.billing

import android.text.TextUtils
import android.util.Base64

import com.google.gson.annotations.SerializedName

import java.io.Serializable

// Both values are kept Base64-encoded and decoded on read.
class PurchaseData(data: String?, signature: String?) : Serializable {
    @SerializedName("data")
    var data: String? = null
        get() {
            // Null or empty stored values read back as an empty string, so callers never see null.
            return if (TextUtils.isEmpty(field)) "" else String(Base64.decode(field!!.toByteArray(Charsets.UTF_8), Base64.NO_WRAP), Charsets.UTF_8)
        }
        set(data) {
            if (TextUtils.isEmpty(data)) {
                field = ""
                return
            }
            // Null and empty inputs skip encoding. NO_WRAP keeps the encoded value on one line;
            // for example, "abc" is stored as "YWJj".
            field = Base64.encodeToString(data!!.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        }

    @SerializedName("signature")
    var signature: String? = null
        get() {
            return if (TextUtils.isEmpty(field)) "" else String(Base64.decode(field!!.toByteArray(Charsets.UTF_8), Base64.NO_WRAP), Charsets.UTF_8)
        }
        set(signature) {
            if (TextUtils.isEmpty(signature)) {
                field = ""
                return
            }
            field = Base64.encodeToString(signature!!.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        }

    /**
     * Assigning through the setters means constructor arguments are encoded the same way as later
     * assignments.
     */
    init {
        this.data = data
        this.signature = signature
    }
}
