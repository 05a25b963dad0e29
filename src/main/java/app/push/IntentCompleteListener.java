/*
 * When the task completes, with any outcome, passes the stored intent to IntentHandler.complete;
 * the task's result is not read.
 */
package app.push;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import messaging.IntentHandler;

public final class IntentCompleteListener implements OnCompleteListener {

    public final Intent intent;

    public IntentCompleteListener(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void onComplete(Task task) {
        IntentHandler.complete(intent);
    }
}
