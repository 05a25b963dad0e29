package com.fentavel.muse.pad.bit.ui.fragment.songbook.beans;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.fentavel.muse.pad.bit.repository.beans.BannerMessage;
import com.github.dranorix.beans.ResponseFestival;

import java.io.Serializable;

/**
 * Serializable holder for one top banner: two drawable resource ids, the banner message, the
 * festival response, a visibility flag and an optional click listener.
 */
public class MainTopBannerBean implements Serializable {

    @DrawableRes
    private int normalImageRes;
    @DrawableRes
    private int subImageRes;

    private BannerMessage bannerMessage;
    private ResponseFestival responseFestival;
    private boolean isShow;
    private View.OnClickListener listener;

    /**
     * isShow is not set here, so every new banner starts hidden (false) until setShow(true) is
     * called.
     */
    public MainTopBannerBean(@DrawableRes int normalImageRes, @DrawableRes int subImageRes, BannerMessage bannerMessage, ResponseFestival responseFestival, @Nullable View.OnClickListener listener) {
        this.normalImageRes = normalImageRes;
        this.subImageRes = subImageRes;
        this.bannerMessage = bannerMessage;
        this.responseFestival = responseFestival;
        this.listener = listener;
    }

    public BannerMessage getBannerMessage() {
        return bannerMessage;
    }

    /**
     * Null when the banner has no click action, so callers must check before attaching it.
     */
    @Nullable
    public View.OnClickListener getListener() {
        return listener;
    }

    public int getNormalImageRes() {
        return normalImageRes;
    }

    public ResponseFestival getResponseFestival() {
        return responseFestival;
    }

    public int getSubImageRes() {
        return subImageRes;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setBannerMessage(BannerMessage bannerMessage) {
        this.bannerMessage = bannerMessage;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setNormalImageRes(int normalImageRes) {
        this.normalImageRes = normalImageRes;
    }

    public void setResponseFestival(ResponseFestival responseFestival) {
        this.responseFestival = responseFestival;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setSubImageRes(int subImageRes) {
        this.subImageRes = subImageRes;
    }
}
