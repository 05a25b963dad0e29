// Stand-in for the InMobi SDK: facts about a loaded ad (the stand-in loads none).
package com.inmobi.ads;

public class AdMetaInfo {
}
