// Stand-in for Firebase Cloud Messaging's topics subscriber, which syncs the token's topic
// subscriptions with the messaging server; no server is reached here, so it has nothing to hold.
package messaging;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.ScheduledExecutorService;

public class TokenRegistrar {
    public TokenRegistrar(FirebaseMessaging messaging, ConfigProvider config, AppIdCache cache, TokenStore store, Context context, ScheduledExecutorService executor) {
    }
}
