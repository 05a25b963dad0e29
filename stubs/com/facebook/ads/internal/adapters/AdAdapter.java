// Stand-in for the Meta Audience Network SDK (internal): the adapter type.
package com.facebook.ads.internal.adapters;

public interface AdAdapter {
}
