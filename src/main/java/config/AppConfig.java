package config;

/**
 * The push setup's page group, which push-opened dialogs report their clicks under.
 */
public final class AppConfig {
    public String pageGroup;

    public String getPageGroup() {
        return pageGroup;
    }
}
