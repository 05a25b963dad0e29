/*
 * Shows InMobi native ads inside the base class's adContainer. load posts a task, built with this
 * object and 3, to the UI thread through StatManager. createAdView is static and takes its owner
 * as a parameter, reading the owner's adContainer and activity to inflate a layout and fill it
 * from an InMobiNative. onDestroy frees the InMobiNative held in the public field and then calls
 * releaseResources.
 */
package com.common.statistics.platform.nativead;

import com.fentavel.muse.pad.bit.R;
import adlisteners.InmobiClickListener;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.OooO0o_2;

import com.bumptech.glide.Glide;
import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseNativeUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.inmobi.ads.InMobiNative;

public class NativeInmobi extends BaseNativeUtils {
    public InMobiNative inMobiNative;
    /**
     * Nothing in this class changes this value. When -1 is passed to createAdView it matches
     * neither 0 nor 2.
     */
    public int layoutIndex = -1;

    public NativeInmobi(Activity activity, String ad_id, String ad_type, AdsStatus ads, WaterfallAdLoader listener, AdsRequest adsRequest) {
        super(activity, ad_id, ad_type, ads, listener, adsRequest);
    }

    public static View createAdView(NativeInmobi context, InMobiNative inMobiNative, int layoutIndex) {
        // Layout variant is picked by layoutIndex; any other value keeps the default layout
        ViewGroup adView = (ViewGroup) LayoutInflater.from(context.adContainer.getContext()).inflate(2131558583, null);
        if (layoutIndex == 0) {
            adView = (ViewGroup) LayoutInflater.from(context.adContainer.getContext()).inflate(2131558586, null);
        } else if (layoutIndex == 2) {
            adView = (ViewGroup) LayoutInflater.from(context.adContainer.getContext()).inflate(2131558584, null);
        }
        // These ids are looked up in whichever layout was chosen, so every variant must contain
        // all five views, or the setText and addView calls below fail.
        ImageView mNativeAdView_icon = (ImageView) adView.findViewById(R.id.native_content_imageview);
        TextView mNativeAdView_headline = (TextView) adView.findViewById(R.id.native_headline);
        TextView mNativeAdView_body = (TextView) adView.findViewById(R.id.native_body);
        Button mNativeAdView_call_to_action = (Button) adView.findViewById(R.id.native_cta);
        FrameLayout mNativeAdView_media = (FrameLayout) adView.findViewById(R.id.ad_mainView);

        Glide.with(context.adContainer.getContext()).load(inMobiNative.getAdIconUrl()).into(mNativeAdView_icon);
        mNativeAdView_headline.setText(inMobiNative.getAdTitle());
        mNativeAdView_body.setText(inMobiNative.getAdDescription());
        mNativeAdView_call_to_action.setText(inMobiNative.getAdCtaText());

        // The primary view is requested at the full width of the activity's default display, for
        // example 1080 on a screen 1080 pixels wide.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        context.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final View primaryView = inMobiNative.getPrimaryViewOfWidth(context.adContainer.getContext(), mNativeAdView_media, adView, displayMetrics.widthPixels);
        mNativeAdView_media.addView(primaryView);

        // Only the call-to-action button gets this listener, which is built over the same
        // InMobiNative.
        InmobiClickListener onClickListener = new InmobiClickListener(inMobiNative);
        mNativeAdView_call_to_action.setOnClickListener(onClickListener);
        return adView;
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new OooO0o_2(this, 3));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (inMobiNative != null) {
            inMobiNative.destroy();
            // Clearing the field makes a repeated onDestroy skip inMobiNative.destroy, but
            // releaseResources still runs on every call.
            inMobiNative = null;
        }
        releaseResources();
    }
}
