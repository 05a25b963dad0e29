/*
 * A Glide target at original size whose only job is to clear itself once a resource is ready. The
 * resource is never displayed; instead the target posts itself to a shared main-thread handler,
 * which calls clear on the target's RequestManager. onLoadCleared does nothing.
 */
package app.strings;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class HandlerTarget<Z> extends CustomTarget<Z>
{
    private static final int MSG_CLEAR = 1;
    /**
     * The handler is shared across all instances and runs on the main looper. MSG_CLEAR messages
     * carry the target in obj; any other message returns false, which leaves it unhandled.
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper(), new Handler.Callback()
    {
        @Override
        public final boolean handleMessage(@NonNull Message msg)
        {
            if (msg.what == MSG_CLEAR)
            {
                HandlerTarget target = (HandlerTarget) msg.obj;
                target.requestManager.clear(target);
                return true;
            }
            return false;
        }
    });
    public final RequestManager requestManager;

    public HandlerTarget(RequestManager requestManager)
    {
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL value, so the load keeps the source
        // dimensions.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.requestManager = requestManager;
    }

    @Override
    public final void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition)
    {
        // Glide rejects clear calls made from inside its own target callbacks. The clear is
        // therefore queued on the main looper and runs after this callback returns.
        HANDLER.obtainMessage(MSG_CLEAR, this).sendToTarget();
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {}
}
