/*
 * Holds the Mintegral native handler for one waterfall attempt and builds the ad view from a
 * loaded Campaign. createAdView is static and is called by NativeMintegralAdListener once a
 * campaign arrives. It picks one of three layouts, fills in the text, icon, image and media, sizes
 * the AdChoice badge, and registers views for clicks with the handler. onDestroy releases the
 * handler and nulls it, and the listener checks for that null before building a view. load only
 * posts work to the UI thread through StatManager.
 */
package com.fentavel.muse.pad.bit.statistics.platform.nativead;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.impl.adview.OooO0o_2;
import com.bumptech.glide.Glide;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseNativeUtils;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.widget.MBAdChoice;

import java.util.ArrayList;

public class NativeMintegral extends BaseNativeUtils {
    /**
     * Null after onDestroy; the listener then drops any loaded result instead of building a view.
     */
    public MBNativeHandler nativeHandler;

    /**
     * Set to 0, 1 or 2 in the listener's onAdLoaded and appended to reported events; -1 until
     * then.
     */
    public int layoutType = -1;

    public NativeMintegral(Activity activity, String senseName, String adid, AdsStatus adsStatus, WaterfallAdLoader loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    public static View createAdView(NativeMintegral nativeMintegral, Campaign campaign, int type) {
        // style1 is inflated first and kept for type 1 or any type other than 0 and 2; type 0
        // swaps in style2 and type 2 swaps in style3, discarding the first inflation.
        View inflate = LayoutInflater.from(nativeMintegral.loader.getContext()).inflate(R.layout.lay_mintegral_native_style1, (ViewGroup) null);
        if (type == 0) {
            inflate = LayoutInflater.from(nativeMintegral.loader.getContext()).inflate(R.layout.lay_mintegral_native_style2, (ViewGroup) null);
        } else if (type == 2) {
            inflate = LayoutInflater.from(nativeMintegral.loader.getContext()).inflate(R.layout.lay_mintegral_native_style3, (ViewGroup) null);
        }
        TextView tv_title = inflate.findViewById(R.id.fl_mintegral_title);
        tv_title.setText(campaign.getAppName());
        ((TextView) inflate.findViewById(R.id.fl_mintegral_desc)).setText(campaign.getAppDesc());
        TextView tv_cta = inflate.findViewById(R.id.fl_mintegral_cta);
        ImageView iv_icon = inflate.findViewById(R.id.fl_mintegral_icon);
        // Glide loads the icon asynchronously into the view, so the view is returned before the
        // icon appears.
        Glide.with(nativeMintegral.loader.getContext()).load(campaign.getIconUrl()).into(iv_icon);
        ViewGroup mediaContainer = (FrameLayout) inflate.findViewById(R.id.fl_frame);
        // Only a non-empty image URL adds a static image, and only then is the whole view
        // registered with the campaign an extra time.
        if (!TextUtils.isEmpty(campaign.getImageUrl())) {
            ImageView imageView = new ImageView(nativeMintegral.loader.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            mediaContainer.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(nativeMintegral.loader.getContext()).load(campaign.getImageUrl()).into(imageView);
            nativeMintegral.nativeHandler.registerView(inflate, campaign);
        }
        // The media view is added in every case; in a FrameLayout it is drawn above any image
        // added before it, since both fill the container.
        MBMediaView mbMediaView = new MBMediaView(nativeMintegral.loader.getContext());
        mediaContainer.addView(mbMediaView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mbMediaView.setNativeAd(campaign);
        MBAdChoice mbAdChoice = inflate.findViewById(R.id.fl_mintegral_tag);
        ViewGroup.LayoutParams layoutParams = mbAdChoice.getLayoutParams();
        // The badge takes the campaign's reported size, overwriting the size set in the layout.
        layoutParams.height = campaign.getAdchoiceSizeHeight();
        layoutParams.width = campaign.getAdchoiceSizeWidth();
        mbAdChoice.setLayoutParams(layoutParams);
        mbAdChoice.setCampaign(campaign);
        TextView tv_ad_call = (TextView) inflate.findViewById(R.id.ad_call_to_action_view);
        tv_ad_call.setText(campaign.adCall);
        // The root, the title and the call-to-action text are passed as the clickable views, with
        // the title as the registered view.
        ArrayList<View> arrayList = new ArrayList<>();
        arrayList.add(inflate);
        arrayList.add(tv_title);
        arrayList.add(tv_ad_call);
        nativeMintegral.nativeHandler.registerView(tv_title, arrayList, campaign);
        return inflate;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check makes a repeated onDestroy do nothing, and the null tells the listener to
        // drop a late load.
        if (this.nativeHandler != null) {
            this.nativeHandler.release();
            this.nativeHandler = null;
        }
    }


    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new OooO0o_2(this, 5));
    }
}
