package com.fentavel.muse.pad.bit.statistics.route;

/**
 * Route scheme, host and their joined form; ROUTE_DOMAIN is SCHEMA + "://" + HOST.
 */
public interface IRouteUrl {
    String SCHEMA = "step";
    String HOST = "route";
    String ROUTE_DOMAIN = "step://route";
}
