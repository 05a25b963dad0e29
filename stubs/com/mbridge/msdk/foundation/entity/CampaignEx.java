// Stand-in for the Mintegral SDK: the full campaign model type.
package com.mbridge.msdk.foundation.entity;

import com.mbridge.msdk.out.Campaign;

public class CampaignEx extends Campaign {
}
