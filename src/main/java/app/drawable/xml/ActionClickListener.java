/*
 * Click handler whose behaviour is picked by kind. With kind 0 it treats the held object as a
 * PermissionRequestTestActivity and moves that activity to its next screen. With any other kind it
 * treats the object as a SongBookFragment and may open the subscribe page from that fragment's
 * host activity.
 */
package app.drawable.xml;

import android.view.View;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.ui.activity.permission.PermissionRequestTestActivity;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;
import com.fentavel.muse.pad.bit.utils.beans.StartPageStyle;
import com.fentavel.muse.pad.bit.utils.SubscriptionNavigator;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * 点击监听器
 * 作用：kind 为 0 时处理权限测试页按钮点击，进入下一个页面；其余情况在歌曲本页面打开订阅页
 */
public final class ActionClickListener implements View.OnClickListener {

    /** 处理点击的字段：PermissionRequestTestActivity 或 SongBookFragment 实例 */
    public final Object activity;
    /** 点击类型：0 为权限测试页，其余为歌曲本页面 */
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:{
                // The cast throws ClassCastException if the object does not match the kind given
                // to the constructor.
                PermissionRequestTestActivity activity = (PermissionRequestTestActivity) this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.exitToNextScreen();
                return;
            }
            default:{
                SongBookFragment it = (SongBookFragment) this.activity;
                Objects.requireNonNull(it);
                // When isAbVariantThree() is true the click does nothing; otherwise the subscribe
                // page opens with the fixed source and product strings shown.
                if (!App.isAbVariantThree()) {
                    SubscriptionNavigator.openSubscribePage(it.getActivity(), false, "S_DIAMOND_SUB", "remove_ads_pro", StartPageStyle.PAGE_STYLE_INNER);
                }
                return;
            }

        }

    }

    /**
     * 构造方法：接收点击事件对应的目标对象
     * @param activity 处理点击的目标对象
     * @param kind 点击类型
     */
    public ActionClickListener(Object activity, int kind) {
        this.kind = kind;

        this.activity = activity;
    }
}
