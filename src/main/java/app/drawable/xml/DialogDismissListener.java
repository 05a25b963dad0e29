/*
 * Click handler that closes the activity hosting a dialog: kind 0 finishes a
 * NotificationPermissionTestDialog and any other kind finishes a FestivalDialogActivity, with both
 * paths ending in finish() on the same stored object.
 */
package app.drawable.xml;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fentavel.muse.pad.bit.ui.activity.permission.NotificationPermissionTestDialog;
import com.github.dranorix.activity.FestivalDialogActivity;

import app.core2.StringHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * 对话框关闭按钮点击监听器
 * 作用：用户点击后关闭弹窗所在的Activity
 * 支持两种弹窗类型：通知权限测试弹窗、节日弹窗
 */
public final class DialogDismissListener implements View.OnClickListener {

    /** 处理点击的字段：对应要关闭的AppCompatActivity实例（弹窗宿主） */
    public final AppCompatActivity activity;
    /** 弹窗类型：0 为通知权限测试弹窗，其余为节日弹窗 */
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:{
                NotificationPermissionTestDialog activity = (NotificationPermissionTestDialog) this.activity;
                activity.finish();
                return;
            }
            default:{
                // The cast is what ties kind to type: a nonzero kind paired with an activity that
                // is not a FestivalDialogActivity throws ClassCastException here, before finish()
                // is reached.
                FestivalDialogActivity activity = (FestivalDialogActivity) this.activity;
                Intrinsics.checkNotNullParameter(activity, StringHelper.lookup(-3110676319733L));
                activity.finish();
                return;
            }

        }


    }

    /**
     * 构造方法：接收要关闭的弹窗所属Activity
     * @param activity 弹窗所在的AppCompatActivity实例
     * @param kind 弹窗类型
     */
    public DialogDismissListener(AppCompatActivity activity, int kind) {
        this.kind = kind;

        this.activity = activity;
    }
}
