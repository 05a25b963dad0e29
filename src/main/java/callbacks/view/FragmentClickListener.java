package callbacks.view;

import android.view.View;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.statistics.utils.CustomAdMediaView;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;
import com.fentavel.muse.pad.bit.utils.SubscriptionNavigator;
import com.fentavel.muse.pad.bit.utils.beans.StartPageStyle;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public FragmentClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 is the ad view's primary click, and every other value is treated as the song book
        // banner tap.
        switch (this.type) {
            case 0:
                CustomAdMediaView.onFocusPrimaryClick((CustomAdMediaView) this.target, view);
                return;
            default:
                {
                    SongBookFragment fragment = (SongBookFragment) this.target;
                    // Reads the static field to trigger class initialization.
                    int unused = SongBookFragment.INITIAL_INDEX;
                    // VIP users get no action; otherwise the subscription page is started and
                    // preview playback is stopped, as the song book's other banner taps do.
                    if (!App.isVip()) {
                        SubscriptionNavigator.openSubscribePage(fragment.getActivity(), false, "S_VIPBANNER_SUB", "main_banner_pro",
                                StartPageStyle.PAGE_STYLE_INNER);
                        fragment.stopAllPlayback();
                    }
                    return;
                }
        }
    }
}
