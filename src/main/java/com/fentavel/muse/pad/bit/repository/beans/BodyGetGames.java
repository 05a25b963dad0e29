/*
 * Extends the BodyServerConfig fields with paging, a buyer flag and a category id, all written by
 * Gson into one JSON object.
 */
package com.fentavel.muse.pad.bit.repository.beans;

import com.google.gson.annotations.SerializedName;

public class BodyGetGames extends BodyServerConfig {
    /**
     * Field initializers run after the super constructor, so every new instance starts at page 0
     * with pageNumber 100 until the setters change them.
     */
    @SerializedName("page")
    private int page = 0;
    @SerializedName("pageNumber")
    private int pageNumber = 100;// 默认值：100
    @SerializedName("isBuyUser")
    private int isBuyUser;
    @SerializedName("categoryId")
    private int categoryId;//分类id

    public BodyGetGames(long productId, int aver, String aid, int cVersion, String cVersionName, String channel, long installDays,
                        int isBuyUser, int categoryId) {
        super(productId, aver, aid, cVersion, cVersionName, channel, installDays);
        this.isBuyUser = isBuyUser;
        this.categoryId = categoryId;
    }

    public int getIsBuyUser() {
        return isBuyUser;
    }

    public int getPage() {
        return page;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setIsBuyUser(int isBuyUser) {
        this.isBuyUser = isBuyUser;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
