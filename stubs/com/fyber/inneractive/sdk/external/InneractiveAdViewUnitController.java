// Stand-in for the Fyber (DT Exchange) SDK: the banner unit controller.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewUnitController extends InneractiveUnitController {

    public InneractiveAdSpot getAdSpot() {
        return null;
    }
}
