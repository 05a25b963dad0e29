/*
 * Wraps a code and a list of T; decoding needs the full generic type, such as a TypeToken, or Gson
 * yields maps instead of T.
 */
package com.fentavel.muse.pad.bit.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * code: 0
 * result : []
 */
public class ResponseServerResultList<T> implements Serializable {
    @SerializedName("code")
    public int code;
    @SerializedName("result")
    public List<T> results;
}
