package listeners;

/**
 * Told how a config fetch ended, and when a config is activated.
 */
public interface ConfigListener {
    void onSuccess();

    void onNoChange();

    void onError(boolean active);

    void onActivated(boolean activated);
}
