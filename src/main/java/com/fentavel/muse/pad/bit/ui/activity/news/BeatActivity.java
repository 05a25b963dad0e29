/*
 * Shows one unread cached news item as a full-width panel pinned to the top of the screen.
 * onActivityCreate fills the title, source, image and upgrade badge from the item returned by
 * NewsCache, and registers a key watcher that onDestroy unregisters. The static activityVisible
 * flag stays true from creation until destruction and can be read from outside the activity.
 */
package com.fentavel.muse.pad.bit.ui.activity.news;

import com.bumptech.glide.request.RequestOptions;

import app.main.handlers.MainClickListener;
import app.main.handlers.MultiClickListener;
import app.main.handlers.BackClickListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.statistics.beans.NewsAdapterBeans;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.uiutils.adad.utils.NewsUtils;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.view.PressScaleTouchListener;

import app.news.NewsCache;

import app.ui.news.HomeKeyExitListener;

import org.apache.commons.base.BaseActivity;
import org.apache.commons.utils.KeyUtils;

public class BeatActivity extends BaseActivity {
    /**
     * Public and static, so it reflects the most recent instance created or destroyed. It is set
     * before the empty-cache check, so it is briefly true even when no item is shown.
     */
    public static boolean activityVisible = false;
    public TextView titleView;
    public ImageView newsImage;
    public TextView sourceView;
    public NewsAdapterBeans newsBean;
    /**
     * Stays null if construction fails in onActivityCreate; onDestroy checks for that before
     * unregistering.
     */
    public KeyUtils keyUtils = null;
    public ImageView proBadge;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        setContentView(R.layout.news_bean);
        activityVisible = true;
        // The timestamp is stored before the item is fetched, so it is recorded even when the
        // cache turns out empty and the activity closes at once.
        SharedPrefs.getInstance().putLong("key_news_dialog_last_show", System.currentTimeMillis());
        sourceView = findViewById(R.id.tv_source);
        newsImage = findViewById(R.id.iv_news_image);
        titleView = findViewById(R.id.tv_title);
        LinearLayout abLayout = findViewById(R.id.ll_ab_call);
        proBadge = findViewById(R.id.iv_open_pro);
        View closeButton = findViewById(R.id.iv_ab_close);
        closeButton.setOnTouchListener(new PressScaleTouchListener());
        View infoButton = findViewById(R.id.ll_click);
        infoButton.setOnTouchListener(new PressScaleTouchListener());
        infoButton.setOnClickListener(new MainClickListener(this, 0));
        findViewById(R.id.btn_check).setOnClickListener(new MultiClickListener(this, 0));
        closeButton.setOnClickListener(new BackClickListener(this, 0));
        // get bean
        newsBean = NewsCache.popUnreadNews();
        // With no unread item there is nothing to show, so the activity ends and its task is
        // removed from recents instead of showing empty views.
        if (newsBean == null) {
            finishAndRemoveTask();
            return;
        }
        // The image is requested only for a non-empty URL; otherwise the view keeps what the
        // layout sets. While loading, main_ad_bg is shown.
        if (!TextUtils.isEmpty(newsBean.getUrlToImage())) {
            Glide.with(this)
                    .load(newsBean.getUrlToImage())
                    .apply(RequestOptions.placeholderOf(R.mipmap.main_ad_bg))
                    .into(newsImage);
        }
        if ( newsBean.getSource() != null) {
            if (!TextUtils.isEmpty(newsBean.getSource())) {
                // A source of "Daily" becomes "by: Daily"; an empty source leaves the layout text
                // in place.
                sourceView.setText(String.format("by: %s", newsBean.getSource()));
            }
        }
        if (!TextUtils.isEmpty(newsBean.getTitle())) {
            titleView.setText(newsBean.getTitle());
        }
        // Pro users do not see the upgrade badge; everyone else does.
        if (UserManager.getInstance().isProUser()){
            proBadge.setVisibility(View.GONE);
        }else {
            proBadge.setVisibility(View.VISIBLE);
        }
        // Stretches the window to the screen width and anchors it to the top edge. Touches outside
        // it do not close the activity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;
        getWindow().setAttributes(lp);
        setFinishOnTouchOutside(false);
        NewsUtils.infomationDialogShow();
        try {
            // Failures are swallowed and keyUtils stays null; the panel still works without the
            // listener.
            keyUtils = new KeyUtils(this, new HomeKeyExitListener(this));
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDestroy() {
        try {
            if (keyUtils != null) {
                // Errors are logged rather than thrown, so the flag reset and super.onDestroy
                // still run.
                keyUtils.unregisterReceiver();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activityVisible = false;
        super.onDestroy();
    }

    @Override
    public final void backPressed() {
        // Back ends the activity and removes its task, the same as the empty-cache path.
        finishAndRemoveTask();
    }


}
