// Stand-in for the older Mintegral SDK: the rewarded video activity type.
package com.mintegral.msdk.reward.player;

import android.app.Activity;

public class MTGRewardVideoActivity extends Activity {

    public com.mintegral.msdk.base.entity.CampaignEx getCampaign() {
        return null;
    }
}
