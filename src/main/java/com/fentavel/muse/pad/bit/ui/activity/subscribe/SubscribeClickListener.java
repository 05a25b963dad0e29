/*
 * Serves as one click handler whose behaviour is chosen by kind. Kind 0 opens the terms page from
 * a SubscribeVideoActivity, kind 1 handles the standard-quality choice in a ShareVideoDialog, and
 * any other value hands the click to PlayerControlView.OooO0O0_2. In the dialog, page 0 counts
 * shares, may raise the user type and schedule a push time, writes a temporary WAV and sends it
 * through a share Intent, then closes the dialog. Page 1 asks the system where to save the
 * recording.
 */
package com.fentavel.muse.pad.bit.ui.activity.subscribe;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.ui.dialog.ShareVideoDialog;
import com.fentavel.muse.pad.bit.utils.AnalyticsHelper;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.TimeUtil;

import io.bidmachine.media3.ui.PlayerControlView;

import java.io.File;
import java.io.IOException;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.stat.EventReporter;

import com.fentavel.muse.pad.bit.R;

/**
 * 主要功能：实现所有点击事件监听器的合并。
 */
public final class SubscribeClickListener implements View.OnClickListener {
    /**
     * Kind and target must agree; a mismatch fails with ClassCastException when clicked, not when
     * the listener is built.
     */
    public final int               kind;
    public final Object target;

    public SubscribeClickListener(Object target, int kind) {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                SubscribeVideoActivity videoActivity = (SubscribeVideoActivity) target;
                videoActivity.openUrl(videoActivity.getResources().getString(R.string.terms_url));
                break;
            }
            case 1: {
                // 分享对话框中标准音质选项的点击事件
                ShareVideoDialog svd = (ShareVideoDialog) target;
                EventReporter.reportEventWithTwoParams("normal_page", "records_quality_choice_pop", "standard_quality", "interaction", "click");
                if (svd.page == 0) {
                    // 更新用户分享记录
                    if (!TextUtils.isEmpty(svd.sharePath)) {
                        // The count key_share_times goes up to 5: stored values 0 to 4 become 1 to
                        // 5. From 5 on the count stays the same and the user-type step runs
                        // instead.
                        int tm = SharedPrefs.getInstance().getInt("key_share_times", 0);
                        if (tm < 5) {
                            SharedPrefs.getInstance().putInt("key_share_times", (tm + 1));
                        } else {
                            int userType = SharedPrefs.getInstance().getInt("key_user_type", -1);
                            // The default of -1, or any type below 4, is raised to 4, so later
                            // shares skip this block while the stored type stays 4 or more.
                            if (userType < 4) {
                                AnalyticsHelper.logEventWithContext(App.getAppContext(), "stabilize_user");
                                SharedPrefs.getInstance().putInt("key_user_type", 4);
                                long pushTime = TimeUtil.getTodayStartMillis();
                                int hourChoice = new Random().nextInt(3);
                                int pushHour = 10;
                                if (hourChoice == 0) {
                                    pushHour = 10;
                                } else if (hourChoice == 1) {
                                    pushHour = 16;
                                } else if (hourChoice == 2) {
                                    pushHour = 18;
                                }
                                // The push time is the start of today plus one day plus 10, 16 or
                                // 18 hours. For hourChoice 1 that is start + 24 h + 16 h, which is
                                // 16:00 on the following day.
                                pushTime += TimeUnit.DAYS.toMillis(1) + TimeUnit.HOURS.toMillis(pushHour);
                                SharedPrefs.getInstance().putLong("key_last_push_time", pushTime);
                            }
                        }
                        PadActivity.shouldShowRate = true;

                        // 保存要分享的文件
                        String path = System.getProperty("java.io.tmpdir") + File.separator + "shareFile.wav";
                        File shareFile = new File(path);
                        // The old file is deleted first because createNewFile returns false and
                        // leaves an existing file untouched.
                        if (shareFile.exists()) {
                            shareFile.delete();
                        }
                        try {
                            shareFile.createNewFile();
                            svd.writeScaledCopy(shareFile);

                            String shareVideoPath = Uri.parse(shareFile.getPath()).toString();
                            // FileProvider turns the file into a content Uri that other apps can
                            // read. The file must lie under a path configured for this authority.
                            Uri uri = FileProvider.getUriForFile(svd, "com.fentavel.muse.pad.bit.fileprovider", new File(shareVideoPath));
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("audio/*");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            try {
                                if (shareIntent.resolveActivity(svd.getPackageManager()) != null) {
                                    svd.startActivity(shareIntent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // The dialog closes on page 0 even when sharePath is empty and nothing was
                    // shared.
                    svd.finish();
                } else if (svd.page == 1) {
                    // 只有存在分享路径时才触发
                    if (TextUtils.isEmpty(svd.sharePath)) {
                        return;
                    }
                    PadActivity.shouldShowRate = true;

                    File file = new File(svd.sharePath);
                    if (!file.exists()) {
                        return;
                    }
                    String fileName = svd.recordName;
                    Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("audio/x-wav"); //要保存的文件类型
                    intent.putExtra(Intent.EXTRA_TITLE, fileName);
                    // The chosen location returns through the dialog's onActivityResult under this
                    // request code; the dialog is not finished here.
                    svd.startActivityForResult(intent, 0x2022);
                }
                break;
            }
            default: {
                // 播放控制视图的点击事件
                PlayerControlView.OooO0O0_2 svA = (PlayerControlView.OooO0O0_2) target;
                // Any other kind passes the target and the clicked view to the static OooO0O0
                // method.
                PlayerControlView.OooO0O0_2.OooO0O0(svA, v);
                break;
            }
        }
    }
}
