/*
 * Shows a list of app languages and, on confirm, switches the app to the chosen one by restarting
 * it. onActivityCreate sets up the window and views and then starts LangLoaderThread, which fills
 * langList off the main thread and sends message 1 to the handler. The handler builds the
 * LangAdapter and its item callback, and taps on rows change only selectedLangCode.
 * LangConfirmClickListener copies that code into currentLangCode and sets languageChanged, and
 * finish() acts on the flag by saving the code, updating the locale and relaunching SplashActivity
 * in a fresh task before killing the process.
 */
package com.fentavel.muse.pad.bit.ui.activity.Setting;

import app.skin.SkinManager;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.ui.activity.SplashActivity;
import com.fentavel.muse.pad.bit.ui.common.BaseApacheActivity;
import com.fentavel.muse.pad.bit.utils.LanguageUtils;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.ToolbarHelper;
import com.ironsource.sdk.mediation.R;

import java.util.ArrayList;
import java.util.Locale;

import ads.StringPair;

public class LangListActivity extends BaseApacheActivity {
    public static final int DEFAULT_INDEX = 0;
    public LangListActivity activityRef;
    public LangAdapter adapter;
    public View backView;
    public View confirmView;
    public Toolbar toolbar;
    public ImageView backgroundImage;
    /**
     * Holds StringPair entries, with the name in first and the code in second, filled by
     * LangLoaderThread; finish() sets it to null.
     */
    public ArrayList langList = new ArrayList();
    public RecyclerView langRecyclerView;
    /**
     * Set only by LangConfirmClickListener, and cleared by LangCancelClickListener when the codes
     * match; when true, finish() saves currentLangCode and restarts the app.
     */
    public boolean languageChanged = false;
    /**
     * currentLangCode is the applied language and selectedLangCode the highlighted row; both start
     * as "en", and LangLoaderThread resets them to the saved code when that code is in the list.
     */
    public String currentLangCode = "en";
    public String selectedLangCode = "en";
    /**
     * Message 1 arrives from LangLoaderThread once langList is filled, so the adapter is built and
     * attached to the RecyclerView on this handler's thread rather than on the loader thread.
     */
    public Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            if (message.what == 1) {
                LangListActivity langListActivity = LangListActivity.this;
                langListActivity.adapter = new LangAdapter(langListActivity.activityRef, langListActivity.langList, langListActivity.selectedLangCode);
                LangAdapter langAdapter = langListActivity.adapter;
                langAdapter.languageCallback = new Action1<Integer>() {
                    @Override
                    public void call(Integer position) {
                        StringPair stringPair;
                        if (position == null) {
                            return;
                        }
                        ArrayList langList = LangListActivity.this.langList;
                        // Taps are ignored for a null position, a list already nulled by finish(),
                        // a null entry, or the language already selected. Example: with "en"
                        // selected, tapping a row coded "de" sets selectedLangCode to "de" and
                        // redraws every row, while currentLangCode stays "en" until confirm.
                        if (langList == null || (stringPair = (StringPair) langList.get(position.intValue())) == null || LangListActivity.this.selectedLangCode.equals(stringPair.second)) {
                            return;
                        }
                        LangListActivity.this.selectedLangCode = stringPair.second;
                        LangAdapter langAdapter2 = LangListActivity.this.adapter;
                        langAdapter2.currentLanguage = stringPair.second;
                        langAdapter2.notifyDataSetChanged();
                    }
                };
                langListActivity.langRecyclerView.setAdapter(langAdapter);
            }
        }
    };

    @Override
    public final void applySkinBackground() {
        // Repeats the background lookup from onActivityCreate: a missing skin_setting_bg_1
        // drawable hides the image, and otherwise the image is shown with that drawable.
        if (this.backgroundImage != null) {
            Drawable mipmapDrawable = SkinManager.getInstance().getMipmapDrawable("skin_setting_bg_1", null);
            if (mipmapDrawable == null) {
                this.backgroundImage.setVisibility(View.GONE);
            } else {
                this.backgroundImage.setBackground(mipmapDrawable);
                this.backgroundImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void backPressed() {
        // Does not touch languageChanged, and uses the same exit animation as the cancel button.
        super.backPressed();
        finish();
        overridePendingTransition(R.anim.permission_in, R.anim.slide_out_to_right);
    }

    @Override
    public final void finish() {
        // After a confirmed change, the code is saved and applied to the resources' locale,
        // SplashActivity starts in a new cleared task, and the process is killed, so the lines
        // after this block are not reached.
        if (this.languageChanged) {
            SharedPrefs.getInstance().putString("CURRENT_APP_LANGUAGE_CODE", this.currentLangCode);
            // An empty code selects the JVM default locale; any other code builds a Locale from
            // it, so "de" gives new Locale("de").
            if (this.currentLangCode.equals("")) {
                Locale locale = Locale.getDefault();
                Configuration configuration = getResources().getConfiguration();
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                configuration.locale = locale;
                getResources().updateConfiguration(configuration, displayMetrics);
            } else {
                Locale locale = new Locale(this.currentLangCode);
                Configuration configuration = getResources().getConfiguration();
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                configuration.locale = locale;
                getResources().updateConfiguration(configuration, displayMetrics);
            }
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            Process.killProcess(Process.myPid());
            System.exit(0);
        }
        // Nulling the list makes the item callback ignore any tap that arrives after finishing.
        this.langList = null;
        super.finish();
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        // Runs before setContentView, so any resource changes LanguageUtils makes are already in
        // place when the layout inflates.
        LanguageUtils.applyLanguage(this);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Hides the status and navigation bars in sticky immersive mode and lets content extend
        // into the display cutout on its short edges.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        setContentView(R.layout.activity_setting);
        this.activityRef = this;
        this.langRecyclerView = (RecyclerView) findViewById(R.id.lang_listview);
        this.backView = findViewById(R.id.back_view);
        this.confirmView = findViewById(R.id.tv_pad_sure);
        this.langRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.backView.setOnClickListener(new LangCancelClickListener(this));
        this.confirmView.setOnClickListener(new LangConfirmClickListener(this));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar = toolbar;
        this.backgroundImage = (ImageView) findViewById(R.id.background_image);
        Drawable mipmapDrawable = SkinManager.getInstance().getMipmapDrawable("skin_setting_bg_1", null);
        if (mipmapDrawable == null) {
            this.backgroundImage.setVisibility(View.GONE);
        } else {
            this.backgroundImage.setBackground(mipmapDrawable);
            this.backgroundImage.setVisibility(View.VISIBLE);
        }
        ToolbarHelper.setupToolbar(this, this.toolbar);
        // Starts last, after activityRef and langRecyclerView are set, because the thread reads
        // activityRef and its message makes the handler set the adapter on langRecyclerView.
        new LangLoaderThread(this).start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
