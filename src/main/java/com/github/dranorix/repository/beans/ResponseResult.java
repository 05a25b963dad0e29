package com.github.dranorix.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's response envelope: a status (200 on success), a message and the payload. data is
 * null when the key is missing.
 */
public class ResponseResult<T> implements Serializable {
    @SerializedName("status")
    public int status;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public T data;

    public int getStatus() {
        return status;
    }
}
