/*
 * Serializable holder that pairs an ad id and its loaded ad object with two int codes and a long
 * time value, all set by the constructor.
 */
package com.fentavel.muse.pad.bit.utils.ad;

import java.io.Serializable;

public class AdCache implements Serializable {
    public String adid;
    public Object adObject;
    public int name;
    public int type;
    public long time;

    public AdCache(String adid, Object adObject, int name,
                   int type,
                   long time) {
        this.adid = adid;
        this.adObject = adObject;
        this.name = name;
        this.type = type;
        this.time = time;
    }
}
