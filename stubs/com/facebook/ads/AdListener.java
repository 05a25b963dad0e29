// Stand-in for the Meta Audience Network SDK: the ad listener type.
package com.facebook.ads;

public interface AdListener {
}
