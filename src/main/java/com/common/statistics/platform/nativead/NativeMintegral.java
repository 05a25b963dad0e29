/*
 * Renders a Mintegral Campaign into an inflated layout for the base class's adContainer and
 * registers its views with the MBNativeHandler in nativeHandler. load posts a task, built with
 * this object and 1, to the UI thread through StatManager. createAdView is static and reads its
 * owner's adContainer and nativeHandler, so nativeHandler must be set before it runs. onDestroy
 * releases the handler and clears the field.
 */
package com.common.statistics.platform.nativead;

import com.fentavel.muse.pad.bit.R;
import adtasks.NativeMintegralLoadTask;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseNativeUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.widget.MBAdChoice;

import java.util.ArrayList;

public class NativeMintegral extends BaseNativeUtils {
    public MBNativeHandler nativeHandler;

    public int layoutIndex = -1;

    public NativeMintegral(Activity activity, String ad_id, String ad_type, AdsStatus ads, WaterfallAdLoader listener, AdsRequest adsRequest) {
        super(activity, ad_id, ad_type, ads, listener, adsRequest);
    }
    public static View createAdView(NativeMintegral context,Campaign campaign, int layoutIndex){
        // Layout variant is picked by layoutIndex; any other value keeps the default layout
        View adView=LayoutInflater.from(context.adContainer.getContext()).inflate(2131558595,null);
        if(layoutIndex==0){
            adView=LayoutInflater.from(context.adContainer.getContext()).inflate(2131558598,null);
        }else if(layoutIndex==2){
            adView=LayoutInflater.from(context.adContainer.getContext()).inflate(2131558596,null);
        }
        TextView mNativeAdView_headline=adView.findViewById(R.id.native_headline);
        mNativeAdView_headline.setText(campaign.getAppName());
        TextView mNativeAdView_body=adView.findViewById(R.id.native_body);
        mNativeAdView_body.setText(campaign.getAppDesc());
        TextView mNativeAdView_action=adView.findViewById(R.id.ad_action);
        ImageView mNativeAdView_icon=adView.findViewById(R.id.native_content_imageview);
        Glide.with(context.adContainer.getContext()).load(campaign.getIconUrl()).into(mNativeAdView_icon);
        FrameLayout mNativeAdView_media=(FrameLayout)adView.findViewById(R.id.ad_mainView);
        // A static image is added only when the campaign's image URL is non-empty. With a null or
        // empty URL, the media frame gets only the MBMediaView.
        if(!TextUtils.isEmpty(campaign.getImageUrl())){
            ImageView img=new ImageView(context.adContainer.getContext());
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            mNativeAdView_media.addView(img,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(context.adContainer.getContext()).load(campaign.getImageUrl()).into(img);
            // This registers the whole ad view. The registerView call near the end runs for every
            // campaign, so a campaign with an image URL is registered twice.
            context.nativeHandler.registerView(adView,campaign);
        }
        // The MBMediaView is added after any static image, so it sits above it in the frame. Both
        // fill the frame.
        MBMediaView mbMediaView=new MBMediaView(context.adContainer.getContext());
        mNativeAdView_media.addView(mbMediaView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        mbMediaView.setNativeAd(campaign);

        MBAdChoice adChoice=(MBAdChoice) adView.findViewById(R.id.mb_ad_choice);
        // The campaign's AdChoice width and height overwrite whatever size the layout gave the
        // mb_ad_choice view.
        ViewGroup.LayoutParams layoutParams=adChoice.getLayoutParams();
        layoutParams.height=campaign.getAdchoiceSizeHeight();
        layoutParams.width=campaign.getAdchoiceSizeWidth();
        adChoice.setLayoutParams(layoutParams);
        adChoice.setCampaign(campaign);
        TextView btnCallToAction=(TextView)adView.findViewById(R.id.native_cta);
        btnCallToAction.setText(campaign.adCall);
        // The root view, the headline and the call-to-action all become clickable through one
        // registration that passes the headline as the first argument.
        ArrayList<View> clickViews=new ArrayList<>();
        clickViews.add(adView);
        clickViews.add(mNativeAdView_headline);
        clickViews.add(btnCallToAction);
        context.nativeHandler.registerView(mNativeAdView_headline,clickViews,campaign);
        return adView;
    }
    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new NativeMintegralLoadTask(this, 1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (nativeHandler != null) {
            // Releasing and nulling the handler makes a repeated onDestroy do nothing here.
            // createAdView called afterwards would fail on the null handler.
            nativeHandler.release();
            nativeHandler = null;
        }
    }
}
