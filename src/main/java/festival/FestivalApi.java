package festival;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.github.dranorix.utils.action.MiddleAction0;
import com.github.dranorix.utils.action.MiddleAction1;

/**
 * What the festival pages ask of the app's billing: a subscription's price, and a purchase from a
 * context or from an activity.
 */
public interface FestivalApi {
    void querySubscriptionPrice(Activity context, String productId, @NonNull MiddleAction1<String> successCallBack, String planId, String contextType, MiddleAction0 runnable, MiddleAction0 failureRunnable);

    void subscribeFromContext(String productId, String contextType, Context context, MiddleAction0 runnable, MiddleAction0 failureRunnable);

    void subscribeFromActivity(Activity activity, String productId, String planId, String contextType, MiddleAction0 successCallBack, MiddleAction0 failureRun);
}
