/*
 * Combines two callbacks on one target object. As a reward listener, it treats the target as a
 * rewarded ad wrapper, notifies the request's listener if one is set, and then records a show on
 * the request. As an Action0, its mode decides the target type. Mode 1 inserts an ad row into a
 * news activity's list and refreshes the adapter. Any other mode posts a task for a songbook
 * fragment to the UI thread.
 */
package resource.transcode;

import app.ads.callback.SkipConfig;
import app.ads.callback.AdSession;

import app.ads.AdEventListener;

import app.ads.crypto.LogStringTable;

import kotlin.jvm.internal.Intrinsics;

import com.applovin.impl.rs;
import com.fentavel.muse.pad.bit.platform.rewarded.RewardedAdmob;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.news.NewsActivity;
import com.fentavel.muse.pad.bit.ui.activity.news.beans.NewsAdapterBeansWithAd;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardedEarnedTask implements OnUserEarnedRewardListener, Action0 {
    /**
     * This value is read only by call: 1 selects the news activity path, and every other value
     * selects the fragment path.
     */
    public final int mode;
    public final Object target;

    public RewardedEarnedTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        RewardedAdmob rewardedAdmob = (RewardedAdmob) this.target;
        Intrinsics.checkNotNull(rewardedAdmob, LogStringTable.getString(-79251761605501L));
        Intrinsics.checkNotNull(rewardItem, LogStringTable.getString(-79281826376573L));
        LogStringTable.getString(-79329071016829L);
        AdSession adSession = SkipConfig.Companion.getInstance().session;
        rewardItem.getAmount();
        Intrinsics.checkNotNullExpressionValue(rewardItem.getType(), LogStringTable.getString(-79419265330045L));
        // The listener is optional. Without one, only the show is recorded, and the show is
        // recorded in either case.
        AdEventListener adEventListener = rewardedAdmob.getRequest().cacheRef;
        if (adEventListener != null) {
            rewardedAdmob.getAdsStatus();
            rewardedAdmob.getPage();
            rewardedAdmob.getAdid();
            adEventListener.onAdLoadFailed();
        }
        rewardedAdmob.getRequest().recordShow();
    }

    @Override
    public final void call() {
        NewsAdapterBeansWithAd newsAdapterBeansWithAd;
        switch (this.mode) {
            case 1:
                {
                    NewsActivity activity = (NewsActivity) this.target;
                    // The activity's ad layout is wrapped as a list item so it can sit among the
                    // news entries.
                    newsAdapterBeansWithAd = new NewsAdapterBeansWithAd(activity.adLayout);
                    // Inserts the ad at index 4, or at the end of a shorter list.
                    activity.newsItems.add(Math.min(4, activity.newsItems.size()), newsAdapterBeansWithAd);
                    // The whole list is refreshed because the insertion shifts every later item by
                    // one place.
                    activity.newsAdapter.notifyDataSetChanged();
                    return;
                }
            default:
                {
                    SongBookFragment songBookFragment = (SongBookFragment) this.target;
                    int i = SongBookFragment.INITIAL_INDEX;
                    // A fragment that is no longer attached has no activity, so the UI work is
                    // skipped rather than failing on null.
                    if (songBookFragment.getActivity() != null) {
                        // runOnUiThread runs the task at once if already on the UI thread, and
                        // otherwise posts it there.
                        songBookFragment.getActivity().runOnUiThread(new rs(songBookFragment, 2));
                    }
                    return;
                }
        }
    }
}
