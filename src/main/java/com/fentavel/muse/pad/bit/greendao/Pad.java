package com.fentavel.muse.pad.bit.greendao;

import java.io.Serializable;

/**
 * One step of a lesson, read from the lesson's JSON: which pad to hit and when it starts.
 * padIndex is the pad's number as text, or "undefined" for a step without a pad.
 */
public class Pad implements Serializable {
    private static final long serialVersionUID = 1L;

    private String padIndex;
    private int start;

    public String getPadIndex() {
        return this.padIndex;
    }

    public int getStart() {
        return this.start;
    }
}
