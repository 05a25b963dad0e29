/*
 * Gson target holding three pass flags, each with a day count, under the b_, n_ and f_ key
 * prefixes; absent keys leave false or 0.
 */
package com.fentavel.muse.pad.bit.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseAdCheck implements Serializable {
    @SerializedName("b_ispass")
    public boolean b_ispass;
    @SerializedName("b_day")
    public int b_day;

    @SerializedName("n_ispass")
    public boolean n_ispass;
    @SerializedName("n_day")
    public int n_day;

    @SerializedName("f_ispass")
    public boolean f_ispass;
    @SerializedName("f_day")
    public int f_day;
}
