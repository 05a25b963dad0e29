// Stand-in for the Smaato SDK: MRAID orientation properties.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidOrientationProperties {
}
