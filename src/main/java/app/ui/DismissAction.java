/*
 * Shared stateless action that only dismisses the dialog passed to it; an argument that is not a
 * RewardedCloseDialog fails at the cast.
 */
package app.ui;

import com.fentavel.muse.pad.bit.platform.custom.rewarded.RewardedCloseDialog;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

/** 关闭窗口不退出 */
public final class DismissAction implements Action1 {
    public static final DismissAction INSTANCE = new DismissAction();

    @Override
    public void call(Object dialog) {
        ((RewardedCloseDialog) dialog).dismiss();
    }
}
