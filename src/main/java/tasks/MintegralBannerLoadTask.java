package tasks;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.fentavel.muse.pad.bit.platform.banner.MintegralBannerListener;
import com.fentavel.muse.pad.bit.platform.banner.BannerMintegral;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;

/**
 * Loads a Mintegral banner on the UI thread. Kind 3: with no ad id the request goes on to its next
 * candidate; otherwise the banner view is made at 320x50 dp (banner shape, size type 4) or
 * 300x250 dp (size type 2) and loaded, its results going to MintegralBannerListener.
 */
public final class MintegralBannerLoadTask implements Runnable {
    public final BannerMintegral banner;
    public final int kind;

    public MintegralBannerLoadTask(BannerMintegral banner, int kind) {
        this.banner = banner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 3) {
            return;
        }
        if (TextUtils.isEmpty(banner.getAdid())) {
            banner.getLoader().loadAd(banner.getRequest());
            return;
        }
        try {
            MBBannerView view = new MBBannerView(banner.getActivity());
            banner.setMbBannerView(view);
            boolean isBanner = banner.isBanner();
            view.init(new BannerSize(isBanner ? 4 : 2, 0, 0), banner.getAdid(), banner.getAdid());
            view.setBannerAdListener(new MintegralBannerListener(banner));
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, isBanner ? 320 : 300, banner.getActivity().getResources().getDisplayMetrics());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, isBanner ? 50 : 250, banner.getActivity().getResources().getDisplayMetrics());
            view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            view.load();
        } catch (Exception e) {
            e.printStackTrace();
            banner.getLoader().loadAd(banner.getRequest());
        }
    }
}
