package app.work;

import app.config.PushConfig;
import config.AppConfig;

/**
 * Holds the push setup. Push events (message shown, opened, subscription result) are reported
 * only while a config is set here.
 */
public final class AppWorkScheduler {
    public PushConfig config;
    public AppConfig appConfig;

    public static final class Holder {
        public static final AppWorkScheduler INSTANCE = new AppWorkScheduler();
    }
}
