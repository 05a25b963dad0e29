/*
 * Gives screens built on the library's base activity the same skin support as BaseActivity. The
 * skin inflater is installed in beforeSuperOnCreate, the screen registers with SkinManager on
 * resume, and it removes itself on destroy. applySkin restyles the inflated views and then calls
 * applySkinBackground, the hook for screens whose background image also follows the skin.
 */
package com.fentavel.muse.pad.bit.ui.common;

import app.skin.SkinLayoutInflater;
import app.skin.SkinManager;

import android.os.Bundle;

import androidx.core.view.LayoutInflaterCompat;

import java.util.ArrayList;

import callback.ActivityCallback;

public abstract class BaseApacheActivity extends org.apache.commons.base.BaseActivity implements ActivityCallback {

    public SkinLayoutInflater inflaterFactory;

    @Override
    public void applySkin() {
        if (null != inflaterFactory) {
            inflaterFactory.applySkin();
        }
        applySkinBackground();
    }

    /**
     * Screens with a skinned background image redraw it here after a skin change.
     */
    public void applySkinBackground() {
    }

    @Override
    public void beforeSuperOnCreate(Bundle savedInstanceState) {
        super.beforeSuperOnCreate(savedInstanceState);
        inflaterFactory = new SkinLayoutInflater(this);
        LayoutInflaterCompat.setFactory2(getLayoutInflater(), inflaterFactory);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Added on every resume and removed only in onDestroy below.
        SkinManager.getInstance().addObserver(this);
    }

    @Override
    public void onDestroy() {
        ArrayList observers = SkinManager.getInstance().observers;
        if (null != observers) {
            observers.remove(this);
        }
        if (inflaterFactory != null) {
            inflaterFactory.scanSkinAttrs();
        }
        super.onDestroy();
    }
}
