/*
 * One class fills three roles through a single stored object, and each method casts that object to
 * the type it needs. As an activity result callback, it takes the notification permission result
 * for a PermissionRequestTestActivity, updates the status icon and text colour, reports an event
 * on grant and picks the next step. As an extractor factory it passes an ExtractorsFactory and a
 * PlayerId on, and as a listener event it passes a PlayerHost and a listener on. Calling a method
 * whose cast does not match the stored object throws ClassCastException.
 */
package app.drawable.xml;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;

import com.fentavel.muse.pad.bit.databinding.ActivityPermissionRequestTestBinding;
import com.fentavel.muse.pad.bit.ui.activity.permission.PermissionRequestTestActivity;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.OooO00o_2;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaExtractor;
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaSource;
import io.bidmachine.media3.extractor.ExtractorsFactory;

import app.stat.EventReporter;

import com.fentavel.muse.pad.bit.R;
import player.PlayerHost;

import kotlin.jvm.internal.Intrinsics;

/**
 * 通知权限请求结果回调
 * 作用：Activity中ActivityResultLauncher的回调实现，接收系统权限请求的结果，分支处理权限授予/拒绝的页面跳转与埋点逻辑；
 * 同时作为播放器监听事件与渐进式媒体提取器工厂使用
 */
public final class NotificationPermissionCallback implements ActivityResultCallback, ListenerSet.Event, ProgressiveMediaExtractor.Factory {

    /** 回调目标对象：PermissionRequestTestActivity、ExtractorsFactory 或 PlayerHost */
    public final Object activity;

    /**
     * 回调方法：当系统返回权限请求结果时触发
     * @param value 权限请求结果（Boolean类型，true=授予，false=拒绝）
     */
    @Override
    public final void onActivityResult(Object value) {
        PermissionRequestTestActivity activity = (PermissionRequestTestActivity) this.activity;
        // A null result would throw NullPointerException on unboxing.
        boolean result = (Boolean) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (result) {
            // 权限授予：修改UI提示、埋点上报
            ActivityPermissionRequestTestBinding binding = activity.binding;
            if (binding != null) {
                // 替换为成功图标
                binding.statusOne.setImageResource(R.mipmap.ic_permission_ok);
                // 埋点：通知权限授予成功
                EventReporter.reportEvent("S_NOTI_OK");
            } else {
                // throwUninitializedProperty throws, so a missing binding aborts the callback
                // before any step runs; the throw null after it is never reached.
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
        } else {
            // 权限拒绝：替换为失败图标
            ActivityPermissionRequestTestBinding binding = activity.binding;
            if (binding != null) {
                binding.statusOne.setImageResource(R.mipmap.ic_permission_denied);
            } else {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
        }

        // 更新提示文案颜色
        ActivityPermissionRequestTestBinding binding = activity.binding;
        if (binding != null) {
            binding.textView2.setTextColor(activity.activeTextColor);
        } else {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }

        // 显示结果状态UI
        activity.showResultStatus();
        // 分支跳转：按权限结果与引导方案决定下一步
        if (result) {
            // A grant always leads to runStep(1, false), whatever guidePlan is.
            activity.runStep(1, false);
        } else {
            // Denial trace by guidePlan: 1 gives runStep(0, false) only when fromGuidePage is set
            // and a rationale should show, otherwise runStep(0, true); 2 gives runStep(1, false)
            // with a rationale, otherwise runStep(0, true); 3 gives runStep(0, true) either way;
            // any other value gives runStep(1, false).
            int guidePlan = activity.guidePlan;
            if (guidePlan != 1) {
                if (guidePlan != 2 && guidePlan != 3) {
                    activity.runStep(1, false);
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS")) {
                    if (activity.guidePlan == 3) {
                        activity.runStep(0, true);
                    } else {
                        activity.runStep(1, false);
                    }
                } else {
                    activity.runStep(0, true);
                }
            } else if (activity.fromGuidePage) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS")) {
                    activity.runStep(0, false);
                } else {
                    activity.runStep(0, true);
                }
            } else {
                activity.runStep(0, true);
            }
        }


    }

    /**
     * 构造方法：接收回调目标对象
     * @param activity 回调目标对象
     */
    public NotificationPermissionCallback(Object activity) {
        super();

        this.activity = activity;
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return ProgressiveMediaSource.Factory.OooO00o((ExtractorsFactory) activity, playerId);
    }

    @Override
    public final void invoke(Object listener) {
        OooO00o_2.OooOO0((PlayerHost) activity, (Player.Listener) listener);
    }
}
