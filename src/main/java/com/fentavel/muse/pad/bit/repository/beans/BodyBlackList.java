/*
 * Carries four strings and one int as a Serializable JSON object whose keys are fixed by
 * @SerializedName. The constructor fills every field, and each field has a getter and a setter, so
 * a caller can change any value after building the object and before it is serialized.
 */
package com.fentavel.muse.pad.bit.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BodyBlackList implements Serializable {
    /**
     * Each key here equals its field name, but the annotation decides the key, so a field can be
     * renamed only if its annotation keeps the old key.
     */
    @SerializedName("shado")
    private String shado;
    @SerializedName("wise")
    private String wise;
    @SerializedName("ur")
    private String ur;
    @SerializedName("pt")
    private int pt;
    @SerializedName("lip")
    private String lip;

    public BodyBlackList(String shado, String wise, String ur, int pt, String lip) {
        this.shado = shado;
        this.wise = wise;
        this.ur = ur;
        this.pt = pt;
        this.lip = lip;
    }

    public String getLip() {
        return lip;
    }

    public int getPt() {
        return pt;
    }

    public String getShado() {
        return shado;
    }

    public String getUr() {
        return ur;
    }

    public String getWise() {
        return wise;
    }

    public void setLip(String lip) {
        this.lip = lip;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

    public void setShado(String shado) {
        this.shado = shado;
    }

    public void setUr(String ur) {
        this.ur = ur;
    }

    public void setWise(String wise) {
        this.wise = wise;
    }
}
