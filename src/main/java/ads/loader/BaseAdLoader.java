package ads.loader;

import android.app.Activity;

import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;

/**
 * One platform's ad for one candidate of a request: the page (placement) and ad unit id it
 * loads, the candidate's status, the waterfall that made it and the request it answers.
 */
public abstract class BaseAdLoader {
    public Activity activity;
    public String page;
    public String adid;
    public AdsStatus adsStatus;
    public AdLoader2 loader;
    public AdSelector request;
    public boolean destroyed;

    public BaseAdLoader(Activity activity, String page, String adid, AdsStatus adsStatus, AdLoader2 loader, AdSelector request) {
        this.activity = activity;
        this.page = page;
        this.adid = adid;
        this.adsStatus = adsStatus;
        this.loader = loader;
        this.request = request;
    }

    public abstract void load();

    // Subclasses release their platform objects and call this.
    public void onDestroy() {
        destroyed = true;
    }

    public boolean isDestroy() {
        return destroyed;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public AdsStatus getAdsStatus() {
        return adsStatus;
    }

    public void setAdsStatus(AdsStatus adsStatus) {
        this.adsStatus = adsStatus;
    }

    public AdLoader2 getLoader() {
        return loader;
    }

    public void setLoader(AdLoader2 loader) {
        this.loader = loader;
    }

    public AdSelector getRequest() {
        return request;
    }

    public void setRequest(AdSelector request) {
        this.request = request;
    }
}
