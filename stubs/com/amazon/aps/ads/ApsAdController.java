// Stand-in for the Amazon APS SDK: the ad controller type.
package com.amazon.aps.ads;

public class ApsAdController {
}
