package com.fentavel.muse.pad.bit.ui.activity.news;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.provider.resources.campaign.CampaignInfo;
import com.helper.core.base.shared.feature.news.data.cache.NewsStore;
import com.helper.core.base.shared.widget.TouchFeedbackListener;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.outside.adad.utils.NewsUtils;
import com.fentavel.muse.pad.bit.ui.activity.news.beans.NewsAdapterBeans;

import org.apache.commons.base.BaseActivity;
import org.apache.commons.utils.KeyUtils;

/**
 * Top-anchored news card for the item held in NewsStore. Every way out (close, back, home,
 * recents, errors) finishes or removes the task.
 */
public class ExActivity extends BaseActivity {

    /**
     * Static flag that is true from onActivityCreate until onDestroy, so other code can check it
     * without an instance.
     */
    public static boolean isShowing;
    public TextView  newsTitle ;
    public ImageView newsImage;
    public TextView sourceView;
    public ImageView nativeIcon;
    public NewsAdapterBeans newsBean;

    public KeyUtils keyUtils = null;

    public void openNewsFeed(View view) {
        Intent intent;
        try {
            Class cls = Class.forName(NewsFeedActivity.class.getName());
            intent = new Intent(this, cls);
            // The feed starts in a task of its own, and this card finishes right after.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            finishAndRemoveTask();
        }

    }

    public void onCloseClick(View view) {
        backPressed();
    }

    public void openNewsPage(View view) {
        try {
            // A null bean means NewsStore had nothing to show, so the card closes without opening
            // a page.
            if (newsBean == null) {
                finishAndRemoveTask();
                return;
            }

            Intent intent;
            Class cls = Class.forName(NewsPageActivity.class.getName());
            intent = new Intent(this, cls);
            intent.putExtra("data", newsBean);
            intent.putExtra("outside_in", "outside_in");

            startActivity(intent);
            finish();


            // The click is reported only after the page has started. An exception before this
            // point skips the report and removes the task.
            NewsUtils.newsDialogClick();

        } catch (Exception e) {
            e.printStackTrace();
            finishAndRemoveTask();
        }


    }


    /**
     * Back removes the whole task instead of only this activity.
     */
    @Override
    public void backPressed() {
        finishAndRemoveTask();
    }



    /**
     * Home and recent-apps presses close the card, and lock does nothing. Failures while
     * registering or finishing are swallowed. The receiver is released in onDestroy.
     */
    public final void initKey() {
        try {
            keyUtils = new KeyUtils(this, new KeyUtils.OnHomeKeyListener() {
                @Override
                public void onHome() {
                    try {
                        finishAndRemoveTask();
                    } catch (Exception e) {
                    }

                }

                @Override
                public void onRecentApps() {
                    try {
                        finishAndRemoveTask();
                    } catch (Exception e) {
                    }

                }

                @Override
                public void onLock() {

                }
            });
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_external);
        isShowing = true;
        // The show time is stored in milliseconds before the null check below, so it is recorded
        // even when the card closes for lack of news.
        SharedPrefs.getInstance().putLong("key_news_dialog_last_show", System.currentTimeMillis());

        sourceView = findViewById(R.id.tvSource);
        newsImage = findViewById(R.id.ivNewsImage);
        newsTitle = findViewById(R.id.newsTitle);

        LinearLayout placeHolder = findViewById(R.id.placeHolder);
        nativeIcon = findViewById(R.id.nativeIcon);

        findViewById(R.id.ivRead).setOnTouchListener(new TouchFeedbackListener());
        findViewById(R.id.ivClose).setOnTouchListener(new TouchFeedbackListener());

        findViewById(R.id.ivRead).setOnClickListener(this::openNewsPage);
        findViewById(R.id.btnSetting).setOnClickListener(this::openNewsFeed);
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);


        //set data
        newsBean = NewsStore.getNews();

        // Views and listeners are already wired here, so an empty NewsStore finishes only after
        // setContentView.
        if (newsBean == null) {
            finishAndRemoveTask();
            return;
        }

        if(!TextUtils.isEmpty(newsBean.getUrlToImage())){
            Glide.with(this).load(newsBean.getUrlToImage()).apply(RequestOptions.placeholderOf(R.mipmap.ic_news_nopic)).into(newsImage);

        }

        if (newsBean.getSource() != null && !TextUtils.isEmpty(newsBean.getSource())) {
            // For a source "Daily" the text reads "by: Daily". An empty source keeps the layout's
            // default text.
            sourceView.setText(String.format("by: %s", newsBean.getSource()));
        }

        if(!TextUtils.isEmpty(newsBean.getTitle())){
            newsTitle.setText(newsBean.getTitle());
        }

        if (CampaignInfo.getInstance().isActive()) {
            nativeIcon.setVisibility(View.GONE);
        } else {
            nativeIcon.setVisibility(View.VISIBLE);
        }


        // Full width and pinned to the top. The height keeps the window's current value.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;

        getWindow().setAttributes(lp);
        // Outside touches don't dismiss the card. Only the buttons, back, home or recents close
        // it.
        setFinishOnTouchOutside(false);

        // The display is reported only once the bean has passed the null check.
        NewsUtils.newsDialogDisplay();

        initKey();
    }



    @Override
    public void onDestroy() {
        // The unregister is wrapped so a failure still clears isShowing and reaches
        // super.onDestroy.
        try {
            if (keyUtils != null) {
                keyUtils.unregisterReceiver();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        isShowing = false;
        super.onDestroy();
    }
}
