/*
 * Adds a downloadPlan number and an uploadData list to the BodyServerConfig fields; Gson writes
 * the list as a JSON array of strings.
 */
package com.fentavel.muse.pad.bit.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BodySendData extends BodyServerConfig {

    @SerializedName("downloadPlan")
    private int downloadPlan;
    @SerializedName("uploadData")
    private List<String> uploadData;

    public BodySendData(long productId, int aver, String aid, int cVersion, String cVersionName, String channel, long installDays, int downloadPlan, List<String> uploadData) {
        super(productId, aver, aid, cVersion, cVersionName, channel, installDays);
        this.downloadPlan = downloadPlan;
        // The list is kept by reference, so changes the caller makes to it after construction
        // appear when the object is serialized; a null list makes Gson's default setup skip the
        // uploadData key.
        this.uploadData = uploadData;
    }

    public int getDownloadPlan() {
        return downloadPlan;
    }

    public List<String> getUploadData() {
        return uploadData;
    }

    public void setDownloadPlan(int downloadPlan) {
        this.downloadPlan = downloadPlan;
    }

    public void setUploadData(List<String> uploadData) {
        this.uploadData = uploadData;
    }
}
