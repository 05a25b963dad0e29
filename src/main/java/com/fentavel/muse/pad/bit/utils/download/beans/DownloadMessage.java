/*
 * Serializable holder pairing a download sub-task id with its source URL and target path. The
 * constructor sets all three and setters can replace each one afterward, with no checks, so any of
 * them may be null.
 */
package com.fentavel.muse.pad.bit.utils.download.beans;

import java.io.Serializable;

public class DownloadMessage implements Serializable {

    private String subTaskId;

    private String url;

    private String path;

    public DownloadMessage(String subTaskId, String url, String path){
        this.subTaskId = subTaskId;
        this.url = url;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getSubTaskId() {
        return subTaskId;
    }

    public String getUrl() {
        return url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSubTaskId(String subTaskId) {
        this.subTaskId = subTaskId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
