package guide.view.core.listener;

import android.view.View;

/**
 * Told when a guide overlay is shown, tapped and dismissed.
 */
public interface GuideListener {
    void onShow();

    void onClick(View view);

    void onDismiss();
}
