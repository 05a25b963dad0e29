// Stand-in for the Fyber (DT Exchange) SDK: the placements handler.
package com.fyber.fairbid.sdk.placements;

public class PlacementsHandler {
}
