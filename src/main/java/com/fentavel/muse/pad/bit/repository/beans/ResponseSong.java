/*
 * One song entry as Gson reads it, used in the results lists of ResponseDrumPad and
 * ResponseDrumPadMainPad. It holds names, the audio, image and pads URLs, category data, sort
 * keys, flags and extra strings in public fields with no methods.
 */
package com.fentavel.muse.pad.bit.repository.beans;

import com.google.gson.annotations.SerializedName;

public class ResponseSong {


    /**
     * songId :
     * songName :
     * audioUrl :
     * imageUrl :
     * padsUrl :
     * singer :
     * category :
     * categoryId :
     * categorySort :
     * sort :
     * isFree :
     * difficulty :
     * padsColors :
     * mutex :
     * isbuyuser :
     * md5Code :
     */

    @SerializedName("songId")
    public Long songId;
    @SerializedName("songName")
    public String songName;
    @SerializedName("audioUrl")
    public String audioUrl;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("padsUrl")
    public String padsUrl;
    @SerializedName("singer")
    public String singer;
    @SerializedName("category")
    public String category;
    /**
     * categoryId, like songId, is a boxed Long, so a missing key leaves null and unboxing it into
     * a long throws NullPointerException; the int fields fall back to 0.
     */
    @SerializedName("categoryId")
    public Long categoryId;
    @SerializedName("categorySort")
    public int categorySort;
    @SerializedName("sort")
    public int sort;
    @SerializedName("isFree")
    public int isFree;
    @SerializedName("difficulty")
    public int difficulty;
    @SerializedName("padsColors")
    public String padsColors;
    @SerializedName("mutex")
    public String mutex;
    @SerializedName("isbuyuser")
    public int isbuyuser;
    @SerializedName("md5Code")
    public String md5Code;
}
