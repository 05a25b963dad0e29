/*
 * Gives the app's screens a shared lifecycle. onCreate runs a fixed sequence of hooks, installs a
 * skin-aware layout inflater, builds the content once through the subclass's layout and binding
 * methods, and registers a key watcher. onResume registers the screen with SkinManager, and
 * applySkin then restyles the inflated views. onDestroy undoes that registration and the key
 * watcher. hideSystemUi puts only the creator screen into sticky immersive full screen, and
 * dialogs call it on dismiss to reapply that state.
 */
package com.fentavel.muse.pad.bit.ui.common;

import app.skin.SkinLayoutInflater;
import app.skin.SkinManager;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.LayoutInflaterCompat;

import com.fentavel.muse.pad.bit.ui.activity.creator.CreatorActivity;
import com.fentavel.muse.pad.bit.ui.dialog.PermissionGuideDialog;
import com.fentavel.muse.pad.bit.utils.ActivityInitializer;
import com.fentavel.muse.pad.bit.utils.LanguageUtils;
import com.fentavel.muse.pad.bit.utils.ToolbarHelper;

import java.util.ArrayList;

import app.ui.handler.ActivityHandler;
import app.ui.handler.HomeKeyWatcher;

import callback.ActivityCallback;

import org.apache.commons.utils.KeyUtils;

public abstract class BaseActivity extends AppCompatActivity implements ActivityCallback {

    public ActivityHandler handler;

    public boolean contentPending = true;

    public SkinLayoutInflater inflaterFactory;

    public KeyUtils keyUtils = null;

    @Override
    public void applySkin() {
        if (null != inflaterFactory) {
            inflaterFactory.applySkin();
        }
    }

    /**
     * Declared final so every screen goes through this order. Subclasses plug in through
     * onBeforeInit, onAfterInit, createContentView, getLayoutRes, bindViews and initData instead.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        if (!(this instanceof PermissionGuideDialog)) {
            ToolbarHelper.setStatusBarMode(this, 0);
        }
        ActivityInitializer.init(this);
        onBeforeInit();
        // The skin inflater is installed before super.onCreate because a LayoutInflater accepts
        // only one factory, and AppCompat sets its own during onCreate when none is present yet.
        inflaterFactory = new SkinLayoutInflater(this);
        LayoutInflaterCompat.setFactory2(getLayoutInflater(), inflaterFactory);
        super.onCreate(savedInstanceState);
        hideSystemUi();
        onAfterInit();
        LanguageUtils.applyLanguage(this);
        // Content is set up only once per instance
        if (contentPending) {
            // A view returned by createContentView wins over getLayoutRes. If there is no view and
            // the layout id is 0, no content is set.
            if (null != createContentView()) {
                setContentView(createContentView());
            } else if (0 != getLayoutRes()) {
                setContentView(getLayoutRes());
            }
            // An existing handler is kept, so a subclass may create its own in an earlier hook.
            if (handler == null) {
                handler = new ActivityHandler(this, getMainLooper());
            }
            // bindViews runs after the content is set, so findViewById calls in it see the
            // inflated layout, and it runs before initData.
            bindViews();
            initData();
            contentPending = false;
        }
        // If building the key watcher fails, the error is only logged and keyUtils stays null;
        // onDestroy checks for that.
        try {
            keyUtils = new KeyUtils(this, new HomeKeyWatcher(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean immersiveEnabled = true;

    public void onBeforeInit() {
    }

    public void onAfterInit() {
    }

    public View createContentView() {
        return null;
    }

    public abstract int getLayoutRes();

    public abstract void bindViews();

    public abstract void initData();

    @Override
    public void onResume() {
        super.onResume();
        // Registration happens on every resume, but removal happens only in onDestroy.
        SkinManager.getInstance().addObserver(this);
        hideSystemUi();
        onAfterResume();
    }

    /**
     * Runs at the end of every onResume, for screens that refresh what may have changed meanwhile
     * (for example the skin's background).
     */
    public void onAfterResume() {
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void onDestroy() {
        try {
            if (keyUtils != null) {
                keyUtils.unregisterReceiver();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Removes this screen from the SkinManager observer list before super.onDestroy runs.
        ArrayList observers = SkinManager.getInstance().observers;
        if (null != observers) {
            observers.remove(this);
        }
        if (inflaterFactory != null) {
            inflaterFactory.scanSkinAttrs();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Does nothing on any screen except CreatorActivity, so dialogs may call it on any
     * BaseActivity.
     */
    public void hideSystemUi() {
        if (!isCreatorScreen()) {
            return;
        }
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // With IMMERSIVE_STICKY, a swipe shows the bars only briefly before they hide again. The
        // LAYOUT flags keep the content laid out as if the bars were hidden.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public boolean isCreatorScreen() {
        return this instanceof CreatorActivity;
    }
}
