// Stand-in for the Vungle (Liftoff) SDK: per-ad options (none are set by the app).
package com.vungle.ads;

public class AdConfig {
}
