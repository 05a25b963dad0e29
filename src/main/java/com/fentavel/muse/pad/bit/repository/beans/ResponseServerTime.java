/*
 * Reads currentts as a string and a nested result carrying an int status; State is static and
 * Serializable, so the pair serializes together.
 */
package com.fentavel.muse.pad.bit.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseServerTime implements Serializable {

    @SerializedName("currentts")
    public String currentts;

    @SerializedName("result")
    public State result;

    public static class State implements Serializable {
        @SerializedName("status")
        public int status;
    }
}
