// Stand-in for the Chartboost SDK: the delegate type that the ad quality bridge hands on.
package com.chartboost.sdk;

public abstract class ChartboostDelegate {
}
