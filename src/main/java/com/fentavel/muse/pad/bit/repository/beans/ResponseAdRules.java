/*
 * Public fields filled by Gson from the same-named JSON keys: productId, total, aid, adPlatform,
 * unlockTimeMillis as a long, and ip; absent keys stay 0 or null.
 */
package com.fentavel.muse.pad.bit.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseAdRules implements Serializable {
    @SerializedName("productId")
    public int productId;
    @SerializedName("total")
    public int total;
    @SerializedName("aid")
    public String aid;
    @SerializedName("adPlatform")
    public String adPlatform;
    @SerializedName("unlockTimeMillis")
    public long unlockTimeMillis;
    @SerializedName("ip")
    public String ip;
}
