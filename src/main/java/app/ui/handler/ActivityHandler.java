/*
 * Handler bound to a given looper that holds a BaseActivity; handleMessage ignores the message and
 * only checks that the activity is non-null, throwing NullPointerException otherwise.
 */
package app.ui.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fentavel.muse.pad.bit.ui.common.BaseActivity;

import java.util.Objects;

public final class ActivityHandler extends Handler {
    public final BaseActivity activity;

    public ActivityHandler(BaseActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        Objects.requireNonNull(this.activity);
    }
}
