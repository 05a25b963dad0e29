/*
 * Routes a view click to one of three actions chosen by the integer type given at construction,
 * casting the two stored objects to whatever that action needs. Type 0 takes a custom banner and
 * an Application: it opens the ad's link, reports the click when an ad session exists and tells
 * the request's listener. Type 1 hands a song book fragment, a banner message and the clicked view
 * to the fragment's handler. Any other type treats the pair as an activity and a festival,
 * refreshing the ad config before opening it. If the type and the objects don't match, the click
 * fails with a ClassCastException.
 */
package app.media;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fentavel.muse.pad.bit.platform.banner.BannerCustom;
import com.fentavel.muse.pad.bit.platform.beans.PlatformMessage;
import com.fentavel.muse.pad.bit.repository.beans.BannerMessage;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;
import com.github.dranorix.beans.ResponseFestival;

import app.ads.callback.SkipConfig;
import app.ads.crypto.LogStringTable;
import app.ads.AdEventListener;
import app.core2.StringHelper;
import app.festival.FestivalHelper;
import app.festival.AdConfigManager;
import kotlin.jvm.internal.Intrinsics;
import app.stat.EventReporter;
import app.telemetry.StatsReporter;

/**
 * Click listener dispatched by type: 0 opens a custom banner ad's link, 1 forwards a song book
 * banner click, anything else shows a festival.
 */
public final class ClickHandler implements android.view.View.OnClickListener {
    /**
     * Their meaning depends on type; ResultHandler creates type 0 with a banner first and the
     * application context second.
     */
    public final Object first, second;
    public final int type;

    public ClickHandler(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        int id = type;
        Object payload = second;
        Object owner = first;
        switch (id) {
            case 0: {
                BannerCustom banner = (BannerCustom) owner;
                // The cast needs the Application itself, not an activity; ResultHandler passes
                // App.appContext here.
                Context context = (Application) payload;
                Intrinsics.checkNotNullParameter(banner, LogStringTable.decode(-117481265507197L));
                Intrinsics.checkNotNullParameter(context, LogStringTable.decode(-117511330278269L));
                PlatformMessage message = banner.platformMessage;
                // Kotlin's checkNotNull throws NullPointerException when the banner has no
                // message, before anything is opened or reported.
                Intrinsics.checkNotNull(message);
                String link = message.getLink();
                // With no link nothing is opened, but the reporting and listener steps below still
                // run.
                if (link != null) {
                    Uri uri = Uri.parse(link);
                    Intrinsics.checkNotNullExpressionValue(uri, LogStringTable.decode(-117549984983933L));
                    Intent intent = new Intent(LogStringTable.decode(-117592934656893L), uri);
                    // Needed because the context is not an activity; starting an activity from a
                    // non-activity context without this flag throws.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                // Click reporting happens only when an ad session exists; the listener call below
                // does not depend on it.
                if (SkipConfig.Companion.getInstance().session != null) {
                    EventReporter.reportEventWithFourParams(LogStringTable.decode(-117708898773885L),
                            LogStringTable.decode(-117726078643069L), banner.getPage(),
                            LogStringTable.decode(-117747553479549L),
                            PlatformName.getName(banner.getAdsStatus().name),
                            LogStringTable.decode(-117790503152509L),
                            PlatformType.getName(banner.getAdsStatus().type),
                            LogStringTable.decode(-117824862890877L),
                            LogStringTable.decode(-117876402498429L));
                    // Besides the event report, the click is saved with the banner's activity,
                    // page, platform name and type, and ad id.
                    StatsReporter.saveEventDefault(banner.getActivity(), banner.getPage(),
                            LogStringTable.decode(-117902172302205L),
                            PlatformName.getName(banner.getAdsStatus().name),
                            PlatformType.getName(banner.getAdsStatus().type), banner.getAdid());
                }
                // The request's listener is optional; a null listener just skips the click
                // callback.
                AdEventListener adRequestCallback = banner.getRequest().cacheRef;
                if (adRequestCallback != null) {
                    banner.getAdsStatus();
                    banner.getPage();
                    banner.getAdid();
                    adRequestCallback.onAdClicked();
                }
                return;
            }
            case 1:
                // The fragment's static handler receives the clicked view along with the message.
                SongBookFragment.onBannerMessageClick((SongBookFragment) owner, (BannerMessage) payload, v);
                return;
            default: {
                Activity activity = (Activity) owner;
                ResponseFestival festival = (ResponseFestival) payload;
                // The ad config is refreshed first, then the event is reported and the festival is
                // opened with the given activity.
                AdConfigManager.getInstance().refresh();
                EventReporter.reportEvent(StringHelper.lookup(-17653435583989L));
                FestivalHelper.openFestival(activity, festival);
                return;
            }
        }
    }
}
