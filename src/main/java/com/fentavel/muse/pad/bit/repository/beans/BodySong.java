package com.fentavel.muse.pad.bit.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of the lesson list request of one song; standalone like BodyCategory, with the song's id in
 * place of the category's.
 */
public class BodySong implements Serializable {
    @SerializedName("songId")
    private Long songId;
    @SerializedName("aid")
    private String aid;
    @SerializedName("cVersion")
    private int cVersion;
    @SerializedName("cVersionName")
    private String cVersionName;
    @SerializedName("channel")
    private String channel;
    @SerializedName("installDays")
    private long installDays;

    public BodySong(Long songId, String aid, int cVersion, String cVersionName, String channel, long installDays) {
        this.songId = songId;
        this.aid = aid;
        this.cVersion = cVersion;
        this.cVersionName = cVersionName;
        this.channel = channel;
        this.installDays = installDays;
    }
}
