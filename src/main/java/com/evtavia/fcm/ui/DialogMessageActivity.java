/*
 * Shows a message dialog built from a JSON payload that the launching intent carries under
 * key_news_data, which Gson parses into a DialogBeans. onCreate binds the views, loads the picture
 * or a bundled default, and fills the title, content and button text. It then picks the layout by
 * the bean's type. Each click handler reports an event only when the scheduler's shared appConfig
 * is set, and then either opens the bean's URL through openUrl and closes, or just closes.
 * finishDialog decides whether the task goes away with the activity.
 */
package com.evtavia.fcm.ui;

import com.fentavel.muse.pad.bit.R;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.model.GlideUrl;

import com.bumptech.glide.request.RequestOptions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.evtavia.fcm.beans.DialogBeans;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.stat.EventReporter;

import app.work.AppWorkScheduler;

import app.store.DialogStore;

public class DialogMessageActivity extends Activity {

    public static final int DEFAULT_VALUE = 0;

    public View type1Layout;
    public View type2Layout;
    public ImageView closeImage;
    public TextView titleText;
    public TextView contentText;
    public ImageView picImage;
    public View laterView;
    public Button okButton;
    public Button type2OkButton;
    /**
     * Parsed payload: null until onCreate parses it, and every click handler reads it afterwards.
     */
    public DialogBeans dialogBean;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dialog_message);
        // Without the payload there is nothing to show, so the activity closes together with its
        // task and returns before any view is looked up.
        String dialogDataString = getIntent().getStringExtra("key_news_data");
        if (dialogDataString == null) {
            finishDialog(true);
            return;
        }
        // A type other than 1 or 2 still fills the views and wires the shared handlers, but skips
        // the layout switch, the display event and markDialogShown.
        dialogBean = new Gson().fromJson(dialogDataString, DialogBeans.class);
        type1Layout = findViewById(R.id.type1_ll);
        type2Layout = findViewById(R.id.type2_ll);
        closeImage = findViewById(R.id.iv_close);
        titleText = findViewById(R.id.tv_title);
        contentText = findViewById(R.id.tv_content);
        picImage = findViewById(R.id.iv_pic);
        laterView = findViewById(R.id.view_later);
        okButton = findViewById(R.id.btn_ok);
        type2OkButton = findViewById(R.id.btn_type2_ok);

        String useragent = "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/78.0.3904.108 Safari/537.36";
        // The fixed User-Agent is the only header; the loop below copies it into Glide's
        // LazyHeaders so the picture request carries it.
        HashMap<String, String> headers = new HashMap<>(Collections.singletonMap("User-Agent", useragent));
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the bundled
        // push_dialog_pic and no network load starts.
        if (TextUtils.isEmpty(dialogBean.getPicUrl())) {
            picImage.setImageResource(R.mipmap.push_dialog_pic);
        } else {
            String picUrl = dialogBean.getPicUrl();
            // The same bundled image is used as the placeholder while the remote picture loads;
            // without it the request is sent with no placeholder option.
            Drawable placeholder = getResources().getDrawable(R.mipmap.push_dialog_pic, null);
            // 带请求头加载图片
            LazyHeaders.Builder headerBuilder = new LazyHeaders.Builder();
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                headerBuilder.addHeader(entry.getKey(), entry.getValue());
            }
            GlideUrl headersUrl = new GlideUrl(picUrl, headerBuilder.build());
            RequestBuilder<Drawable> request = Glide.with(this).load(headersUrl);
            if (placeholder != null) {
                request = request.apply(RequestOptions.placeholderOf(placeholder));
            }
            request.into(picImage);
        }
        titleText.setText(dialogBean.getTitle());
        contentText.setText(dialogBean.getContent());
        okButton.setText(dialogBean.getButton());
        // okButton belongs to the first layout, so its click always reports Type1 whatever the
        // bean's type.
        okButton.setOnClickListener(v -> {
            if (AppWorkScheduler.Holder.INSTANCE.appConfig != null) {
                EventReporter.reportEventWithTwoParams("dialog_message", "Type1", "ok", "interaction", "click");
            }
            openUrl(DialogMessageActivity.this, dialogBean.getUrl());
            finishDialog(false);
        });
        // The picture is clickable in both layouts, so unlike the buttons it reports Type1 or
        // Type2 from the bean's type; any other type opens the URL without reporting.
        picImage.setOnClickListener(v -> {
             if (dialogBean.getType() == 1) {
                 if (AppWorkScheduler.Holder.INSTANCE.appConfig != null) {
                     EventReporter.reportEventWithTwoParams("dialog_message", "Type1", "ok", "interaction", "click");
                 }
             } else if (dialogBean.getType() == 2) {
                 if (AppWorkScheduler.Holder.INSTANCE.appConfig != null) {
                     EventReporter.reportEventWithTwoParams("dialog_message", "Type2", "ok", "interaction", "click");
                 }
             }
             openUrl(DialogMessageActivity.this, dialogBean.getUrl());
             finishDialog(false);
        });
        // Choosing later closes the activity together with its task, the same path that the back
        // key and a missing payload take.
        laterView.setOnClickListener(v -> {
            if (AppWorkScheduler.Holder.INSTANCE.appConfig != null) {
                EventReporter.reportEventWithTwoParams("dialog_message", "Type1", "later", "interaction", "click");
            }
            finishDialog(true);
        });
        // Type 2 hides the first layout and shows the second one plus the close icon; the second
        // button and the close icon get click listeners only in this branch.
        if (dialogBean.getType() == 2) {
            type1Layout.setVisibility(View.GONE);
            type2Layout.setVisibility(View.VISIBLE);
            closeImage.setVisibility(View.VISIBLE);
            type2OkButton.setText(dialogBean.getButton());
            type2OkButton.setOnClickListener(v -> {
                if (AppWorkScheduler.Holder.INSTANCE.appConfig != null) {
                    EventReporter.reportEventWithTwoParams("dialog_message", "Type2", "ok", "interaction", "click");
                }
                openUrl(DialogMessageActivity.this, dialogBean.getUrl());
                finishDialog(false);
            });
            // Closing through the icon calls plain finish, unlike later, so the task is kept.
            closeImage.setOnClickListener(v -> {
                if (AppWorkScheduler.Holder.INSTANCE.appConfig != null) {
                    EventReporter.reportEventWithTwoParams("dialog_message", "Type2", "exit", "interaction", "click");
                }
                finishDialog(false);
            });

            if (AppWorkScheduler.Holder.INSTANCE.appConfig != null) {
                EventReporter.reportEventWithTwoParams("dialog_message", "Type2", "Type2", "interaction", "display");
            }
            // DialogStore records the bean's id as shown only for types 1 and 2, after the layout
            // is set up.
            DialogStore.getInstance().markDialogShown(dialogBean.getId());
        } else if (dialogBean.getType() == 1) {
            if (AppWorkScheduler.Holder.INSTANCE.appConfig != null) {
                EventReporter.reportEventWithTwoParams("dialog_message", "Type1", "Type1", "interaction", "display");
            }
            DialogStore.getInstance().markDialogShown(dialogBean.getId());
        }
    }

    /**
     * true calls finishAndRemoveTask, which also removes the task from recents; false ends only
     * this activity and leaves the task in place.
     */
    public final void finishDialog(boolean later) {
        if (later) {
            finishAndRemoveTask();
        } else {
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        finishDialog(true);
    }

    public static void openUrl(DialogMessageActivity context, String url) {
        try {
            // action:// 开头的链接按名称打开内部页面，其余交给系统打开
            if (url.startsWith("action://")) {
                String name = url.substring(9);
                Bundle extras = context.getIntent() != null ? context.getIntent().getExtras() : null;
                DialogStore.startActivityByName(context, name, extras);
            } else {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
