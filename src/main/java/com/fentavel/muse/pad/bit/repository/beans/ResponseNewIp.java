/*
 * Gson target for query, countryCode, lon and lat, all strings; Gson's string reading also accepts
 * JSON numbers, so numeric coordinates arrive as their text.
 */
package com.fentavel.muse.pad.bit.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseNewIp implements Serializable {
    @SerializedName("query")
    public String query;
    @SerializedName("countryCode")
    public String countryCode;
    @SerializedName("lon")
    public String lon;
    @SerializedName("lat")
    public String lat;
}
