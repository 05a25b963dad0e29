/*
 * Collects the values shared by the Body classes that extend it: product id, handed up to
 * BodyProductId, aver, aid, client version number and name, channel and install days, plus a
 * country and a language filled in automatically. The constructor reads the country from
 * AppInfoUtil and the language code from SharedPrefs when the object is built, so an existing
 * instance does not see later changes to either. Gson writes this class's fields and those of its
 * subclasses and superclass into one flat JSON object.
 */
package com.fentavel.muse.pad.bit.repository.beans;

import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import app.festival.AppInfoUtil;

/**
 * Gson refuses to serialize a class hierarchy in which two fields share a JSON name, so a subclass
 * must not add a key already used here, such as aid or channel.
 */
public class BodyServerConfig extends BodyProductId{
    @SerializedName("aver")
    private int aver;
    @SerializedName("aid")
    private String aid;
    @SerializedName("cVersion")
    private int cVersion;
    @SerializedName("cVersionName")
    private String cVersionName;
    @SerializedName("local")
    private String local;//国家代码
    @SerializedName("language")
    private String language;//语言
    @SerializedName("channel")
    private String channel;
    @SerializedName("installDays")
    private long installDays;

    public BodyServerConfig(long productId, int aver, String aid, int cVersion, String cVersionName, String channel, long installDays) {
        super(productId);
        this.aver = aver;
        this.aid = aid;
        this.cVersion = cVersion;
        this.cVersionName = cVersionName;
        local = AppInfoUtil.getAppInfo().getCountry();
        // The stored code passes through Locale, which lower-cases the language part, so a stored
        // EN is sent as en.
        language = new Locale(SharedPrefs.getInstance().getString("CURRENT_APP_LANGUAGE_CODE", "")).getLanguage();
        this.channel = channel;
        this.installDays = installDays;
    }

    public String getAid() {
        return aid;
    }

    public int getAver() {
        return aver;
    }

    public String getChannel() {
        return channel;
    }

    public long getInstallDays() {
        return installDays;
    }

    public String getLanguage() {
        return language;
    }

    public String getLocal() {
        return local;
    }

    public int getcVersion() {
        return cVersion;
    }

    public String getcVersionName() {
        return cVersionName;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAver(int aver) {
        this.aver = aver;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setInstallDays(long installDays) {
        this.installDays = installDays;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public void setcVersion(int cVersion) {
        this.cVersion = cVersion;
    }

    public void setcVersionName(String cVersionName) {
        this.cVersionName = cVersionName;
    }


}
