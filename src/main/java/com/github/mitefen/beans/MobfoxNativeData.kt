/*
 * Gson fills these classes through their SerializedName keys, nesting as adm.native holding link,
 * imptrackers and assets. Every property is nullable with a null default, so any level can be
 * missing and readers must check each step.
 */
package com.github.mitefen.beans

import com.google.gson.annotations.SerializedName

/**
 * The Mobfox native answer (OpenRTB native): an error text, or the ad markup with its click link,
 * trackers and assets. Every field may be missing.
 */
class MobfoxNativeData {
    @SerializedName("error")
    var error: String? = null

    @SerializedName("adm")
    var adm: Adm? = null

    class Adm {
        /**
         * The JSON key native maps to the property nativeE.
         */
        @SerializedName("native")
        var nativeE: NativeE? = null
    }

    class NativeE {
        @SerializedName("link")
        var link: Link? = null

        @SerializedName("imptrackers")
        var imptrackers: List<String>? = null

        /**
         * The list elements are nullable as well, so a null inside the assets array stays a null
         * entry that readers have to skip.
         */
        @SerializedName("assets")
        var assets: List<Asset?>? = null
    }

    class Link {
        @SerializedName("url")
        var url: String? = null

        @SerializedName("clicktrackers")
        var clicktrackers: List<String>? = null
    }

    class Asset {
        /**
         * Long? rather than Long, so a missing id stays null instead of 0.
         */
        @SerializedName("id")
        var id: Long? = null

        @SerializedName("title")
        var title: Title? = null

        /**
         * An asset holds title, img and data as separate nullable objects, and whichever keys the
         * JSON carries are filled.
         */
        @SerializedName("img")
        var img: Img? = null

        @SerializedName("data")
        var data: Data? = null
    }

    class Title {
        @SerializedName("text")
        var text: String? = null
    }

    class Img {
        @SerializedName("url")
        var url: String? = null
    }

    class Data {
        @SerializedName("value")
        var value: String? = null
    }
}
