/*
 * Runnable that either moves a PermissionRequestTestActivity past the notification permission step
 * or asks for that permission. It stops if the activity is destroyed, finishing or already marked
 * navigated, and it advances with runStep(1, false) when the permission is already granted. It
 * launches the activity's permissionLauncher when a rationale should show or when showSettings is
 * false. Otherwise it opens the app's notification settings screen and schedules
 * notificationDialogTask.
 */
package app.drawable.xml;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.databinding.ActivityPermissionRequestTestBinding;
import com.fentavel.muse.pad.bit.ui.activity.permission.PermissionRequestTestActivity;

import app.stat.EventReporter;

import com.fentavel.muse.pad.bit.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * 权限请求任务
 * 作用：触发权限请求/设置跳转，并做页面状态兜底校验，避免页面销毁后执行无效操作
 */
public final class PermissionRequestRunnable implements Runnable {

    /** 任务所属的PermissionRequestTestActivity实例 */
    public final PermissionRequestTestActivity activity;
    /** 是否允许跳转系统通知设置页的标记 */
    public final boolean showSettings;

    /**
     * 任务执行核心方法：触发权限请求/设置跳转，增加页面状态兜底校验
     */
    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // 页面已销毁/完成/已跳转（navigated），不执行任何操作
        if (activity.isDestroyed() || activity.isFinishing() || activity.navigated) {
            return;
        }
        // 二次校验：权限已授予则直接跳转下一步，不再请求/跳转
        if (PermissionRequestTestActivity.isNotificationGranted()) {
            activity.showResultStatus();
            ActivityPermissionRequestTestBinding binding = activity.binding;
            if (binding != null) {
                binding.textView2.setTextColor(activity.activeTextColor);
            } else {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }

            binding = activity.binding;
            if (binding != null) {
                binding.statusOne.setImageResource(R.mipmap.ic_permission_ok);
            } else {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }

            // 权限已开：跳转下一个页面
            activity.runStep(1, false);
            return;
        }

        // 权限未开且应展示权限说明：直接调用权限请求Launcher
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS")) {
            EventReporter.reportEvent("S_NOTI_SHOW");
            activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            return;
        }

        // 仅跳转系统通知设置页（不直接弹权限窗）
        if (showSettings) {
            // The settings intent carries the package name three times: as the app package extra,
            // under the fragment args key, and inside a bundle stored under the show fragment args
            // key.
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            intent.putExtra(":settings:fragment_args_key", activity.getPackageName());
            Bundle bundle = new Bundle();
            bundle.putString(":settings:fragment_args_key", activity.getPackageName());
            intent.putExtra(":settings:show_fragment_args", bundle);
            activity.resumeCode = 291;
            activity.overridePendingTransition(R.anim.permission_in, R.anim.slide_out_to_right);
            activity.startActivityForResult(intent, 101);
            App.postDelayedUi(activity.notificationDialogTask, 500L);
            return;
        }

        // 其他情况：直接请求权限
        EventReporter.reportEvent("S_NOTI_SHOW");
        activity.overridePendingTransition(R.anim.slide_in_from_left, R.anim.permission_out);
        activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
    }

    /**
     * 构造方法：接收权限测试Activity与是否显示系统通知设置的标记
     * @param activity 任务所属Activity实例
     * @param showSettings 是否允许跳转系统通知设置页
     */
    public PermissionRequestRunnable(PermissionRequestTestActivity activity, boolean showSettings) {
        super();

        this.activity = activity;
        this.showSettings = showSettings;
    }
}
