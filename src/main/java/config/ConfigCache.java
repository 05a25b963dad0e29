package config;

/**
 * The config manager's in-memory cache; it holds nothing until a config is fetched.
 */
public final class ConfigCache {
}
