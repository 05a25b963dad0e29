/*
 * Gson reply of status, msg and a ResponseSong list; a reply without results leaves the list null.
 */
package com.fentavel.muse.pad.bit.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseDrumPad {
    @SerializedName("status")
    public int status;
    @SerializedName("msg")
    public String msg;
    @SerializedName("results")
    public List<ResponseSong> results;
}
