/*
 * Once a skin switch finishes, saves the chosen bean, or null when SkinManager reports the default
 * skin in use. It then tells the adapter that every item changed so the grid redraws.
 */
package com.fentavel.muse.pad.bit.ui.activity.skin;

import app.skin.SkinManager;

import com.fentavel.muse.pad.bit.ui.activity.skin.beans.SkinBeans;

import callback.SkinListener;

public final class SkinApplyCallback implements SkinListener {

    public final SkinActivity activity;
    public final SkinBeans beans;

    public SkinApplyCallback(SkinActivity activity, SkinBeans beans) {
        this.activity = activity;
        this.beans = beans;
    }

    @Override
    public void onFinished() {
        if (!SkinManager.getInstance().usingDefault) {
            SkinActivity.saveSelectedSkin(beans);
        } else {
            SkinActivity.saveSelectedSkin(null);
        }
        activity.skinAdapter.notifyDataSetChanged();
    }
}
