package com.evtavia.fcm.beans;

import java.io.Serializable;

/**
 * A server message dialog as stored on the device, with when it last showed and how often.
 */
public class LocalDialogBeans implements Serializable {
    private DialogBeans newsBean;
    private long lastShowTime;
    private int showTimes;

    public void setNewsBean(DialogBeans newsBean) {
        this.newsBean = newsBean;
    }

    public String getId() {
        return newsBean == null ? null : newsBean.getId();
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    public int getShowTimes() {
        return showTimes;
    }

    public void setShowTimes(int showTimes) {
        this.showTimes = showTimes;
    }
}
