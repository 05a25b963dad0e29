/*
 * Mutable holder for one row of four values: a primitive long time, two nullable strings expr and
 * result, and a primitive int type. The no-arg constructor leaves time and type at 0 and both
 * strings null. The four-argument constructor takes them in field order.
 */
package com.fentavel.muse.pad.bit.greendao;

/**
 * Entity stored in the LANG_OFFILINE table, keyed by expr.
 */
public class LangOffiline {

    private long time;
    private String expr;
    private String result;
    private int type;

    public LangOffiline(long time, String expr, String result, int type) {
        this.time = time;
        this.expr = expr;
        this.result = result;
        this.type = type;
    }

    public LangOffiline() {
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getExpr() {
        return this.expr;
    }

    public void setExpr(String expr) {
        this.expr = expr;
    }

    public String getResult() {
        return this.result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
