// Stand-in for the ironSource SDK (internal, obfuscated names): a controller message and its builder.
package com.ironsource.sdk.controller;

public class m {
    private final String adUnitId;
    private final String controllerState;

    m(String adUnitId, String controllerState) {
        this.adUnitId = adUnitId;
        this.controllerState = controllerState;
    }

    public static class b {
        private final String adUnitId;
        private final String controllerState;

        public b(String adUnitId, String controllerState) {
            this.adUnitId = adUnitId;
            this.controllerState = controllerState;
        }

        public m a() {
            return new m(adUnitId, controllerState);
        }
    }
}
