/*
 * Lists skins in a two-column grid: two built-in entries are added first, then remote skins parsed
 * from AdConfig2.skinListJson by loadSkinList are appended on the UI thread. Any remote skin whose
 * file already sits in the skin directory with a matching MD5 is marked as downloaded, the same
 * check DownloadObserver applies after a fresh download. The background image follows the active
 * skin and is refreshed on every resume. Download subscriptions collect in disposables and are
 * disposed in onDestroy. saveSelectedSkin stores the chosen skin as JSON in SharedPrefs.
 */
package com.fentavel.muse.pad.bit.ui.activity.skin;

import app.util.SkinStorage;

import app.media.ResultHandler;

import app.main.handlers.BackClickListener;

import app.skin.SkinManager;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.adview.OooOO0_2;
import com.applovin.impl.sdk.o000oOoO_2;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.ui.activity.skin.adapter.SkinAdapter;
import com.fentavel.muse.pad.bit.ui.activity.skin.beans.SkinBeans;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.utils.AdConfig2;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.ToolbarHelper;
import app.stat.EventReporter;
import com.google.gson.Gson;
import com.ironsource.sdk.mediation.R;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.listener.DownloadClickListener;

import io.reactivex.rxjava3.disposables.Disposable;

public class SkinActivity extends BaseActivity {

    public ArrayList<SkinBeans> skinBeans = new ArrayList<>();
    public SkinAdapter skinAdapter;
    public RecyclerView skinList;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Filled by DownloadObserver.onSubscribe and emptied in onDestroy.
     */
    public ArrayList<Disposable> disposables = new ArrayList<>();
    public View actionButton;
    public String returnPage;

    public String pageName;

    public ImageView backgroundImage;


    @Override
    public final int getLayoutRes() {
        return R.layout.activity_skin;
    }

    @Override
    public final void bindViews() {
        actionButton = findViewById(R.id.iv_back);
        actionButton.setOnClickListener(new BackClickListener(this, 1));
        Intent intent = getIntent();
        pageName = intent.getStringExtra("key_page");
        // Cleared before the adapter is built, so the list starts from just the two built-in
        // entries added below.
        skinBeans.clear();
        skinList = findViewById(R.id.rv_skin);
        skinAdapter = new SkinAdapter(this, skinBeans);
        skinAdapter.onSelectClick = new ResultHandler(this, 1);
        skinAdapter.onDownloadClick = new DownloadClickListener(this);

        SkinBeans beans = new SkinBeans(getResources().getString(R.string.skin_default)
                , "", "", "",
                0, 0, 2);
        skinBeans.add(beans);

        SkinBeans beans1 = new SkinBeans(getResources().getString(R.string.bright_white)
                , "", "", "",
                0, 0, 2);
        skinBeans.add(beans1);

        // Posts an o000oOoO_2 task to App.workerHandler, and the adapter is attached without
        // waiting for it.
        o000oOoO_2 loadTask = new o000oOoO_2(this, 2);
        App.workerHandler.post(loadTask);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        skinList.setLayoutManager(gridLayoutManager);
        skinList.setAdapter(skinAdapter);
        EventReporter.reportEventWithTwoParams("normal_page", "skin", "page", "interaction", "display");
        DatabaseLogUtils.recordPageShow(3);
        backgroundImage = findViewById(R.id.imageView);
        ToolbarHelper.setupToolbar(this, findViewById(R.id.toolbar));
        updateBackground();
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateBackground();
    }

    public static void loadSkinList(SkinActivity mActivity) {
        Objects.requireNonNull(mActivity);
        Gson gson = new Gson();

        try {
            // An empty config string skips loading and leaves only the built-ins. A parse or file
            // error is caught and logged with the same result, because the UI-thread append comes
            // last in the try block.
            if (!TextUtils.isEmpty(AdConfig2.skinListJson)) {
                List<SkinBeans> remoteSkins = gson.fromJson(AdConfig2.skinListJson, new SkinBeanListType().getType());
                File dir = SkinStorage.getSkinDir(mActivity);

                for (SkinBeans beans : remoteSkins) {
                    // Target names come from the last URL segment, so two skins whose URLs end in
                    // the same segment share one file.
                    File target = new File(dir, mActivity.getFileName(beans.getSkinDownloadUrl()));
                    if (target.exists()) {
                        // Only a file whose digest matches is marked 2; every other entry keeps
                        // the download type it was parsed with.
                        if (beans.getMd5().equalsIgnoreCase(computeMd5(target))) {
                            beans.setDownloadType(2);
                        }
                    }
                }

                // The list is changed only on the UI thread, where the adapter reads it, and the
                // OooOO0_2 task runs there right after.
                mActivity.runOnUiThread(() -> {
                    mActivity.skinBeans.addAll(remoteSkins);
                    new OooOO0_2(mActivity, 6).run();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String getFileName(String downloadUrl) {
        // An empty or null URL gives defaultSkin.zip, and a/b/neon.zip gives neon.zip. A URL
        // without a slash gives lastIndexOf -1 plus 1 = 0, which is the whole string.
        if (TextUtils.isEmpty(downloadUrl)) {
            return "defaultSkin.zip";
        } else {
            return downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
        }
    }

    /**
     * Returns the digest as lowercase hex from BigInteger, zero-padded to 32 chars. Returns null
     * when file is not a regular file or reading fails. Callers compare ignoring case.
     */
    public static String computeMd5(File file) {
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Signum 1 keeps a digest whose top bit is set positive.
        BigInteger bigInt = new BigInteger(1, digest.digest());

        // BigInteger drops leading zeros, so a digest starting with byte 0x00 would print as 30
        // digits; %032x pads it back to 32.
        return String.format("%032x", bigInt);

    }

    /**
     * The background comes from the active skin, and the view is hidden when the skin has no such
     * drawable. onResume calls this again, so a skin switch shows up on return.
     */
    public final void updateBackground() {
        if (backgroundImage != null) {
            Drawable bg = SkinManager.getInstance().getMipmapDrawable("skin_skin_bg_1", null);
            if (bg == null) {
                backgroundImage.setVisibility(View.GONE);
            } else {
                backgroundImage.setBackground(bg);
                backgroundImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 8229 is handled. A skin record is written only when
        // App.isAbVariantThree() holds and both returnPage and pageName are non-empty.
        if (requestCode == 8229) {
            if (App.isAbVariantThree() && !TextUtils.isEmpty(returnPage) && !TextUtils.isEmpty(pageName)) {
                DatabaseLogUtils.recordSkin(returnPage, pageName, false
                        , false, false, true);
            }

        }
    }

    @Override
    public final void onDestroy() {
        // Disposing before super.onDestroy cancels downloads that are still running. Null and
        // already disposed entries are skipped.
        for (Disposable rxDisposable : disposables) {
            if (rxDisposable != null && !rxDisposable.isDisposed()) {
                rxDisposable.dispose();
            }
        }
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public final boolean isCreatorScreen() {
        return true;
    }

    @Override
    public final void initData() {

    }

    /**
     * Stores the skin as Gson JSON under key_skin. SkinApplyCallback passes null when the default
     * skin is in use.
     */
    public static void saveSelectedSkin(SkinBeans beans) {
        if (beans == null) {
            SharedPrefs.getInstance().putString("key_skin", null);
        }

        Gson gson = new Gson();
        try {
            SharedPrefs.getInstance().putString("key_skin", gson.toJson(beans));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
