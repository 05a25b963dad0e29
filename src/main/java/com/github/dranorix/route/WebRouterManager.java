/*
 * Holds one process-wide WebRouter that parses URIs with UriParser and dispatches them to the
 * common, data and subscribe host parsers with general value converters.
 */
package com.github.dranorix.route;

import com.github.dranorix.route.common.CommonHostParser;
import com.github.dranorix.route.data.DataHostParser;
import com.github.dranorix.route.subscribe.SubscribeHostParser;
import com.github.route.core.WebRouter;
import com.github.route.core.WebRouterBuilder;
import com.github.route.core.driver.UriParser;

import app.festival.AdConfigManager;

public class WebRouterManager {

    private WebRouter webRouter;

    /**
     * Built during class initialisation, so the router build and AdConfigManager init run once, on
     * first use of the class.
     */
    private static WebRouterManager webRouterManager =
            new WebRouterManager();

    private WebRouterManager() {
        webRouter = new WebRouterBuilder()
                .setParser(new UriParser())
                .addHostParser(CommonHostParser.class)
                .addHostParser(DataHostParser.class)
                .addHostParser(SubscribeHostParser.class)
                .addGeneralValueConverters().build();
        webRouter.setDebug(false);
        // AdConfigManager is initialised as a side effect of the first access to this manager.
        AdConfigManager.getInstance().init();
    }


    public static WebRouterManager getInstance() {
        return webRouterManager;
    }

    public WebRouter getWebRouter() {
        return webRouter;
    }

}
