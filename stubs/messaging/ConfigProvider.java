// Stand-in for Firebase Cloud Messaging's app metadata (the app's and Play services' versions); nothing reads it here.
package messaging;

public class ConfigProvider {
}
