/*
 * Plain field holder for an app-open ad, with the closed and failed flags explicitly starting
 * false.
 */
package app.ads.state;

import android.widget.RelativeLayout;

import com.fentavel.muse.pad.bit.platform.open.BaseOpenUtils;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

// 应用开启广告状态管理
public final class OpenAdState {
    public RelativeLayout container;
    public String placement;
    public BaseOpenUtils openUtils;
    public Action0 closeCallback;
    public boolean closed = false;
    public boolean loaded;
    public boolean failed = false;
}
