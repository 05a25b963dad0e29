/*
 * Builds the More tab: two parallel sets of buttons, one inside normalLayout and one inside
 * subscribeLayout, call the same handlers, and App.isSubscribed picks which layout shows. Each
 * handler reports an event through EventReporter and starts its screen, while the remove-ads
 * button opens the subscription page. The native ad is set up separately in loadData through
 * initAd, with adContainer kept hidden until the loader's success callback shows it. refreshViews
 * re-applies the subscription state and onDestroy releases the ad loader.
 */
package com.fentavel.muse.pad.bit.ui.fragment;

import app.stat.EventReporter;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.SubscriptionNavigator;
import app.util.ErrorLogger;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.common.statistics.utils.AppConfig;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.activity.Setting.LangListActivity;
import com.fentavel.muse.pad.bit.ui.activity.about.MenuAboutActivity;
import com.fentavel.muse.pad.bit.ui.activity.creator.CreatorActivity;
import com.fentavel.muse.pad.bit.ui.activity.news.NewsActivity;
import com.fentavel.muse.pad.bit.ui.activity.skin.SkinActivity;
import com.fentavel.muse.pad.bit.ui.common.BaseLazyFragment;
import com.fentavel.muse.pad.bit.utils.ad.NativeAdUtil;
import com.fentavel.muse.pad.bit.utils.beans.StartPageStyle;

public class MoreFragment extends BaseLazyFragment {

    public View removeAdsButton;
    public View settingButton, settingButton2;
    public View aboutButton, aboutButton2;
    public View infoButton, infoButton2;
    public View skinButton, skinButton2;
    public View creatorButton, creatorButton2;
    public View normalLayout, subscribeLayout;
    public LinearLayout adContainer;
    public RelativeLayout adLayout;
    /**
     * Created in initAd, then released and nulled in onDestroy.
     */
    public NativeAdUtil nativeAdUtil;

    /**
     * Runs on the UI thread through MainActivity.instance; if that instance or adContainer is null
     * nothing happens and the container stays hidden.
     */
    private void showAdContainerSafely() {
        Activity activity = MainActivity.instance;
        if (activity != null && adContainer != null) {
            activity.runOnUiThread(() -> {
                showAdContainer();
            });
        }
    }

    /**
     * Handed to loadAd as the check for whether this fragment is still attached.
     */
    private boolean isAttached() {
        return !isDetached();
    }

    @Override
    public void initViews() {
        removeAdsButton = findView(R.id.btnRemoveAds);
        settingButton = findView(R.id.btnSetting);
        settingButton2 = findView(R.id.btnSetting2);
        aboutButton = findView(R.id.btnAbout);
        aboutButton2 = findView(R.id.btnAbout2);
        infoButton = findView(R.id.btnInfomation);
        infoButton2 = findView(R.id.btnInfomation2);
        skinButton = findView(R.id.btnSkin);
        skinButton2 = findView(R.id.btnSkin2);
        creatorButton = findView(R.id.btnCreator);
        creatorButton2 = findView(R.id.btnCreator2);
        normalLayout = findView(R.id.normalLayout);
        subscribeLayout = findView(R.id.subscribeLayout);

        // Subscribers do not see the remove-ads button; refreshViews repeats this.
        if (App.isSubscribed()) {
            removeAdsButton.setVisibility(View.GONE);
        }

        removeAdsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportEventWithTwoParams("normal_page", "more", "remove_ads", "interaction", "click");
                // Clears the "first_comein" flag before the subscribe page opens, with
                // "more_remove_ad_sub" and "remove_ads_pro" passed as they stand.
                SharedPrefs.getInstance().putBoolean("first_comein", false);
                SubscriptionNavigator.openSubscribePage(getLifecycleActivity(), false, "more_remove_ad_sub", "remove_ads_pro", StartPageStyle.PAGE_STYLE_INNER);
            }
        });
        infoButton.setOnClickListener(this::onNewsClick);
        infoButton2.setOnClickListener(this::onNewsClick);
        settingButton.setOnClickListener(this::onLanguageClick);
        settingButton2.setOnClickListener(this::onLanguageClick);
        aboutButton.setOnClickListener(this::onAboutClick);
        aboutButton2.setOnClickListener(this::onAboutClick);
        skinButton.setOnClickListener(this::onSkinClick);
        skinButton2.setOnClickListener(this::onSkinClick);
        creatorButton.setOnClickListener(this::onCreatorClick);
        creatorButton2.setOnClickListener(this::onCreatorClick);

        // Exactly one of the two layouts is visible; refreshViews applies the same rule again
        // later.
        if (App.isSubscribed()) {
            subscribeLayout.setVisibility(View.VISIBLE);
            normalLayout.setVisibility(View.GONE);
        } else {
            subscribeLayout.setVisibility(View.GONE);
            normalLayout.setVisibility(View.VISIBLE);
        }

        // The page event is reported on each initViews call, not on each refresh.
        EventReporter.reportEventWithTwoParams("normal_page", "more", "page", "interaction", "click");
    }

    /**
     * Applies only the hiding side for ads: the container and remove-ads button go GONE for
     * subscribers but are not shown again here if that changes, while the two layouts switch both
     * ways.
     */
    @Override
    public void refreshViews() {
        super.refreshViews();
        if(App.isSubscribed()){
            // adContainer is null until loadData has run initAd, hence the check.
            if(adContainer!=null)adContainer.setVisibility(View.GONE);
        }

        if(App.isSubscribed()){
            removeAdsButton.setVisibility(View.GONE);
        }

        if (App.isSubscribed()) {
            subscribeLayout.setVisibility(View.VISIBLE);
            normalLayout.setVisibility(View.GONE);
        } else {
            subscribeLayout.setVisibility(View.GONE);
            normalLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData(){
        // The ad is set up here rather than in initViews.
        initAd();
    }

    private void onNewsClick(View v){
        startActivity(new Intent(getLifecycleActivity(), NewsActivity.class));
        EventReporter.reportEventWithTwoParams("normal_page", "more", "music_station", "interaction", "click");
    }

    private void onLanguageClick(View v){
        EventReporter.reportEventWithTwoParams("normal_page", "more", "language", "interaction", "click");
        startActivity(new Intent(getContext(), LangListActivity.class));
    }

    private void onAboutClick(View v){
        EventReporter.reportEventWithTwoParams("normal_page", "more", "about", "interaction", "click");
        startActivity(new Intent(getContext(), MenuAboutActivity.class));
    }

    private void onSkinClick(View v){
        EventReporter.reportEventWithTwoParams("normal_page", "more", "skin", "interaction", "click");
        startActivity(new Intent(getContext(), SkinActivity.class));
    }

    private void onCreatorClick(View v){
        EventReporter.reportEventWithTwoParams("normal_page", "more", "creator_program", "interaction", "click");
        startActivity(new Intent(getContext(), CreatorActivity.class));
    }

    private void showAdContainer(){
        adContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The container is hidden first, so it becomes visible only through the success callback.
     */
    public final void initAd() {
        adContainer = (LinearLayout) findView(R.id.adContainer);
        adLayout =  adContainer.findViewById(R.id.adLayout);
        adContainer.setVisibility(View.GONE);

        try {
            // Without an activity no loader is built and the container stays hidden.
            if(getLifecycleActivity() == null){
                adContainer.setVisibility(View.GONE);
                return;
            }
            nativeAdUtil = new NativeAdUtil(getLifecycleActivity(), adLayout, 1,"more_fragment");
            // Defaults of five rates and five priorities apply unless remote config replaces the
            // rates below.
            nativeAdUtil.setAdRates(new int[]{50, 0, 50, 0, 0});

            nativeAdUtil.setAdPriorities(new int[]{5, 4, 3, 0, 0});

            // Remote config may override the default rates with a comma-separated list
            if (!TextUtils.isEmpty(AppConfig.inner_ad_rate)) {
                try {
                    String[] rate = AppConfig.inner_ad_rate.split(",");
                    // For "30,10,30,10,20" the rates become {30,10,30,10,20}; fewer than five
                    // entries keep the defaults, entries after the fifth are ignored, and a value
                    // such as " 30" throws NumberFormatException, which is reported while the
                    // defaults set above remain.
                    if (rate.length >= 5) {
                        nativeAdUtil.setAdRates(new int[]{Integer.valueOf(rate[0]), Integer.valueOf(rate[1]), Integer.valueOf(rate[2]), Integer.valueOf(rate[3]), Integer.valueOf(rate[4])});
                    }
                } catch (Exception e) {
                    try{
                        ErrorLogger.report(e);
                    }catch (Exception ex){
                        ErrorLogger.report(ex);
                    }
                }
            }

            if (!App.isSubscribed()) {
                Action0 success = () -> {
                    showAdContainerSafely();
                };

                // Ten dp converted to pixels: at a density of 3.0 both values are 30, so all four
                // margins are 30 px despite the top and bottom names.
                int topPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, App.getInstance().getResources().getDisplayMetrics());
                int bottomPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, App.getInstance().getResources().getDisplayMetrics());
                // The cast assumes adLayout sits in a LinearLayout; a ClassCastException would
                // land in the outer catch before any ad is requested.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) adLayout.getLayoutParams();
                layoutParams.setMargins(topPadding, bottomPadding, topPadding, bottomPadding);
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                adLayout.setLayoutParams(layoutParams);
                // success shows the container, the attachment check is a lambda so it is evaluated
                // whenever loadAd calls it, and each AppConfig id is followed by an int passed as
                // it stands.
                nativeAdUtil.loadAd(success, null,
                        () -> isAttached(), AppConfig.inner_mp_nt, 0, AppConfig.inner_am_nt, 0, AppConfig.inner_vm_nt, 0, AppConfig.inner_am_bn, 0, AppConfig.inner_sm_bn, 1);
            }else{
                // Subscribers keep the container hidden and no ad is requested.
                adContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Failures here are only printed; the container keeps whatever visibility it had, GONE
            // unless success already ran.
            e.printStackTrace();
        }


    }

    @Override
    public void onDestroy() {
        // The loader is released and nulled, so a repeated destroy does not release it again.
        if(nativeAdUtil != null){
            nativeAdUtil.onDestroy();
            nativeAdUtil = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more;
    }
}
