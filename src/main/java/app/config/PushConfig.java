package app.config;

/**
 * The push setup's config: the key events are reported under and the value reported when a push
 * opens the app.
 */
public final class PushConfig {
    public String key;
    public String configValue;

    public PushConfig(String key, String configValue) {
        this.key = key;
        this.configValue = configValue;
    }

    public String getKey() {
        return key;
    }

    public String getConfigValue() {
        return configValue;
    }
}
