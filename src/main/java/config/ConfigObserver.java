package config;

/**
 * Observer slot of the config manager; no caller sets or calls it.
 */
public interface ConfigObserver {
}
