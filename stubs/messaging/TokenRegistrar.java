// Stand-in for Firebase Cloud Messaging's topics subscriber, which syncs the token's topic
// subscriptions with the messaging server; no server is reached here, so it has nothing to hold.
package messaging;

public class TokenRegistrar {
}
