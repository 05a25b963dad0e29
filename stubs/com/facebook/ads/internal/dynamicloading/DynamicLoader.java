// Stand-in for the Meta Audience Network SDK (internal): the dynamic loader type.
package com.facebook.ads.internal.dynamicloading;

public interface DynamicLoader {
}
