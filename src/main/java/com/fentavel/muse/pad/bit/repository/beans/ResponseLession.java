/*
 * Status, message and a list of ResponseLessionResult entries decoded from one JSON reply by Gson.
 */
package com.fentavel.muse.pad.bit.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLession {
    @SerializedName("status")
    public int status;
    @SerializedName("msg")
    public String msg;
    @SerializedName("results")
    public List<ResponseLessionResult> results;
}
