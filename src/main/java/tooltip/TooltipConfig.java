package tooltip;

import android.view.Gravity;
import android.view.View;

/**
 * How a guide's tooltip is shown: where it sits next to the highlighted view, whether it casts a
 * shadow, closes by itself or takes clicks, and the view it shows.
 */
public final class TooltipConfig {
    public int gravity = Gravity.CENTER;
    public boolean shadow = true;
    public boolean autoDismiss = true;
    public boolean clickable = true;
    public View customView;

    public TooltipConfig setCustomView(View view) {
        this.customView = view;
        return this;
    }
}
