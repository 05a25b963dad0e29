package shared.data.referrer.campaign;

import android.content.Context;
import android.content.SharedPreferences;

import com.fentavel.muse.pad.bit.App;

/**
 * What the install referrer told about the campaign the app came from: its type, and whether it
 * matched a campaign. It is kept in the app's preferences, so it holds across restarts.
 */
public final class CampaignInfo {
    public static CampaignInfo instance;

    public final SharedPreferences prefs;

    public CampaignInfo(Context context) {
        this.prefs = context.getSharedPreferences("campaign_info", Context.MODE_PRIVATE);
    }

    public static synchronized CampaignInfo getInstance() {
        if (instance == null) {
            instance = new CampaignInfo(App.getAppContext());
        }
        return instance;
    }

    public final void setReferrerType(String type) {
        prefs.edit().putString("referrer_type", type).apply();
    }

    public final void setReferrerMatched(boolean matched) {
        prefs.edit().putBoolean("referrer_matched", matched).apply();
    }

    // The campaign is the referrer type stored last, empty before any referrer came.
    public final String getCampaign() {
        return prefs.getString("referrer_type", "");
    }

    // A campaign is active when the referrer matched one.
    public final boolean isActive() {
        return prefs.getBoolean("referrer_matched", false);
    }
}
