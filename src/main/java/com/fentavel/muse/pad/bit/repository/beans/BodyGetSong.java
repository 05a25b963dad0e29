/*
 * Adds isDebug and isBuyUser to the BodyServerConfig fields and fixes productId and aver in the
 * constructor instead of taking them from the caller.
 */
package com.fentavel.muse.pad.bit.repository.beans;

import com.google.gson.annotations.SerializedName;

public class BodyGetSong extends BodyServerConfig {
    @SerializedName("isDebug")
    private int isDebug;
    @SerializedName("isBuyUser")
    private int isBuyUser;

    public BodyGetSong(int isBuyUser, String aid, int cVersion, String cVersionName, String channel, long installDays, int isDebug) {
        // The fixed 508L and 2 fill productId and aver for every instance of this class.
        super(508L, 2, aid, cVersion, cVersionName, channel, installDays);
        this.isBuyUser = isBuyUser;
        this.isDebug = isDebug;
    }

    public int getIsDebug() {
        return isDebug;
    }

    public void setIsDebug(int isDebug) {
        this.isDebug = isDebug;
    }
}
