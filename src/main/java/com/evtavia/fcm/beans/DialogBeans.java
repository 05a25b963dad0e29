package com.evtavia.fcm.beans;

import java.io.Serializable;

/**
 * A message dialog: from the server (its id, how often and how many times it may show, its date
 * range, the app version and user type it is for) or built from a push message. Type 1 shows a
 * picture with title and text, type 2 the other layout; the button opens url.
 */
public class DialogBeans implements Serializable {
    private String id;
    private int showInterval;
    private int maxShowTimes;
    private long beginTime;
    private long endTime;
    private int minVersion;
    private int userType;
    private int type;
    private String title;
    private String content;
    private String picUrl;
    private String url;
    private String button;
    private boolean forceShow;

    public DialogBeans(String id, int showInterval, int maxShowTimes, long beginTime, long endTime, int minVersion, int userType, int type, String title, String content, String picUrl, String url, String button, boolean forceShow) {
        this.id = id;
        this.showInterval = showInterval;
        this.maxShowTimes = maxShowTimes;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.minVersion = minVersion;
        this.userType = userType;
        this.type = type;
        this.title = title;
        this.content = content;
        this.picUrl = picUrl;
        this.url = url;
        this.button = button;
        this.forceShow = forceShow;
    }

    public String getId() {
        return id;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getUserType() {
        return userType;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getButton() {
        return button;
    }
}
