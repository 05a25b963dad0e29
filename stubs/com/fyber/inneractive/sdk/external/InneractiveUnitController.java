// Stand-in for the Fyber (DT Exchange) SDK: base of the unit controllers.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {

    public Object getAdSpot() {
        return null;
    }
}
