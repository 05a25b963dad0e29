// Stand-in for the MobileFuse SDK: an ad lifecycle event.
package com.mobilefuse.sdk;

public enum AdLifecycleEvent {
}
