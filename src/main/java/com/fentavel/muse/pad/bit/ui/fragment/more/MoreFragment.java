/*
 * Builds the More screen: a three-column grid of menu tiles, a skin-driven background, a settings
 * animation and a native ad. initViews fills menuItems, hands it to a MoreAdapter and sets up the
 * toolbar. onLazyLoad attaches a NativeAdState to the ad frame and shows it. onShow rebuilds the
 * menu in place and refreshes the adapter and background, and under variant three it releases the
 * ad. onDestroy clears the list and releases the ad.
 */
package com.fentavel.muse.pad.bit.ui.fragment.more;

import app.ads.callbacks.AdDisplayUtils;
import app.ads.state.NativeAdState;
import app.action.ActionParams;
import app.callback.MultiCallback;
import app.more.MoreActions;
import app.more.MoreClickListener;
import app.skin.SkinManager;
import app.stat.EventReporter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.impl.oOO0Oo00;
import com.applovin.impl.sdk.ad.OooO0o_2;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.MoreMenuActionDispatcher;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActionDispatcher;
import com.fentavel.muse.pad.bit.ui.common.BaseLazyFragment;
import com.fentavel.muse.pad.bit.utils.ToolbarHelper;
import com.ironsource.sdk.mediation.R;

import java.util.ArrayList;

// More页面
public class MoreFragment extends BaseLazyFragment {
    /**
     * Passed as the last ActionParams argument for every tile except the first, and as the second
     * MoreActions argument.
     */
    public static final int DEFAULT_FLAG = 0;
    public MoreAdapter menuAdapter;
    /**
     * Stays null until onLazyLoad, so onShow and onDestroy can call releaseNativeAd with null if
     * lazy loading has not happened.
     */
    public NativeAdState bannerAd;
    public RecyclerView menuList;
    // 菜单项
    public ArrayList menuItems = new ArrayList();
    // 背景图
    public ImageView backgroundView;
    public LottieAnimationView settingsAnimation;
    // 工具栏
    public Toolbar toolbar;

    // 加载布局
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    public final void onShow() {
        // 满足条件时释放原生广告
        if (App.isAbVariantThree()) {
            AdDisplayUtils.releaseNativeAd(bannerAd);
        }
        // 更新菜单项
        if (menuAdapter != null) {
            // Rebuilding happens only after initViews has created the adapter; the existing list
            // is refilled before the adapter is notified.
            buildMenuItems();
            menuAdapter.notifyDataSetChanged();
        }
        // MainActivity calls this after a skin change too.
        updateBackground();
    }

    // 初始化控件
    @Override
    public final void initViews() {
        // 构建菜单项
        buildMenuItems();
        menuList = (RecyclerView) findView(R.id.button);
        // Three columns per row: six tiles fill two rows, while five (variant three, with no
        // remove-ads tile) leave two in the last row.
        menuList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        menuAdapter = new MoreAdapter(menuItems);
        menuList.setAdapter(menuAdapter);
        // 上报页面事件
        EventReporter.reportEventWithTwoParams("normal_page", "more", "page", "interaction", "click");
        backgroundView = (ImageView) findView(R.id.img_bg);
        toolbar = (Toolbar) findView(R.id.toolbar);
        // 动画按钮初始化并绑定点击
        settingsAnimation = (LottieAnimationView) findView(R.id.btn_settings_animation);
        // The listener receives this fragment and 0; the animation starts playing right after it
        // is bound.
        settingsAnimation.setOnClickListener(new MoreClickListener(this, 0));
        settingsAnimation.playAnimation();
        // 更新 More 背景
        updateBackground();
        // 设置工具栏属性
        ToolbarHelper.setupToolbar(getActivity(), toolbar);
    }

    @Override
    public final void onLazyLoad() {
        // 初始化 Native 广告布局
        RelativeLayout contentLayout = (RelativeLayout) findView(R.id.ad_frame);
        bannerAd = new NativeAdState();
        bannerAd.attachLayout(contentLayout);
        AdDisplayUtils.showNativeAd(getActivity(), bannerAd, null);
    }

    public final void buildMenuItems() {
        // The null case covers a call after onDestroy, and clearing existing entries keeps
        // repeated calls from duplicating tiles.
        if (menuItems == null) {
            menuItems = new ArrayList();
        } else if (menuItems.size() > 0) {
            menuItems.clear();
        }
        // Tiles are added in a fixed order: skin entry, creator, remove ads (omitted under variant
        // three), music station, about, and language. That gives five or six tiles, and each
        // callback object receives this fragment.
        ActionParams menuItem = new ActionParams(getResources().getString(R.string.more_skin_entry), R.mipmap.ic_more_lottery_icon, R.drawable.ic_more_lottery, R.mipmap.ic_more_lottery_big);
        menuItem.callback = new oOO0Oo00(this, 2);
        menuItems.add(menuItem);
        menuItem = new ActionParams(getResources().getString(R.string.more_creator), R.mipmap.ic_more_lesson_big, R.drawable.ic_more_lesson, DEFAULT_FLAG);
        menuItem.callback = new OooO0o_2(this, 1);
        menuItems.add(menuItem);
        if (!App.isAbVariantThree()) {
            MoreActions moreActions = new MoreActions(this, DEFAULT_FLAG);
            menuItem = new ActionParams(getResources().getString(R.string.more_remove_ads), R.mipmap.ic_more_record_big, R.drawable.ic_more_alarm, DEFAULT_FLAG);
            menuItem.callback = moreActions;
            menuItems.add(menuItem);
        }
        menuItem = new ActionParams(getResources().getString(R.string.more_music_station), R.mipmap.ic_more_game_big, R.drawable.ic_more_game, DEFAULT_FLAG);
        menuItem.callback = new PadActionDispatcher(this, 1);
        menuItems.add(menuItem);
        menuItem = new ActionParams(getResources().getString(R.string.more_about), R.mipmap.ic_more_alarm_big, R.drawable.ic_more_skin, DEFAULT_FLAG);
        menuItem.callback = new MoreMenuActionDispatcher(this, 1);
        menuItems.add(menuItem);
        menuItem = new ActionParams(getResources().getString(R.string.more_language), R.mipmap.ic_more_skin_big, R.drawable.ic_more_record, DEFAULT_FLAG);
        menuItem.callback = new MultiCallback(this, 2);
        menuItems.add(menuItem);
    }

    // 更新 More 背景
    public final void updateBackground() {
        if (backgroundView != null) {
            // When the skin supplies no skin_more_bg_1 drawable, the view is hidden instead of
            // keeping an earlier background.
            Drawable drawable = SkinManager.getInstance().getMipmapDrawable("skin_more_bg_1", null);
            if (drawable == null) {
                backgroundView.setVisibility(View.GONE);
            } else {
                backgroundView.setBackground(drawable);
                backgroundView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The list is cleared and nulled and the ad released before the superclass teardown runs.
        if (menuItems != null) {
            menuItems.clear();
            menuItems = null;
        }
        AdDisplayUtils.releaseNativeAd(bannerAd);
        super.onDestroy();
    }

}
