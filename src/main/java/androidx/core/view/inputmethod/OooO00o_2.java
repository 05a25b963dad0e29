package androidx.core.view.inputmethod;

import com.github.dranorix.activity.FestivalActivity;
import com.github.dranorix.utils.action.MiddleAction1;

/**
 * Receives the week plan's price: it becomes the week label and the prices are redrawn.
 */
public final class OooO00o_2 implements MiddleAction1<String> {
    public final Object OooO0o;

    public OooO00o_2(Object target) {
        this.OooO0o = target;
    }

    @Override
    public final void call(String content) {
        FestivalActivity festivalActivity = (FestivalActivity) this.OooO0o;
        festivalActivity.weekLabel = content;
        festivalActivity.refreshPriceViews();
    }
}
