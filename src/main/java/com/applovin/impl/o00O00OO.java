/*
 * Runnable that holds a target, an argument and an index that picks one of seven actions; most
 * pass the pair to a static helper of the target's class. The long branch handles a received
 * broadcast. It first classifies the active network into a small code. It continues only if the
 * intent action matches one decoded constant, the network in the intent extra is connected, the
 * active network is Wi-Fi, and at least a minute has passed since the recorded trigger time. It
 * then either dispatches a ContextTask or marks a promotion as shown, depending on whether
 * notifications are disabled.
 */
package com.applovin.impl;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Pair;

import com.applovin.sdk.AppLovinAdDisplayListener;
import com.fentavel.muse.pad.bit.AdEventRouter;
import com.fentavel.muse.pad.bit.BroadcastRegisterCenter;
import com.fentavel.muse.pad.bit.uiutils.adad.Base10Activity;

import app.ads.crypto.SizeFormatter;
import app.ads.crypto.StringDecoder;
import app.device.PromoHelper;
import app.task.ContextTask;
import app.telemetry.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.MediaSourceList;
import io.bidmachine.media3.exoplayer.offline.DownloadService;
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;

import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

public final class o00O00OO implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;

    public o00O00OO(Object target, Object argument, int index) {
        this.OooO0o0 = index;
        this.OooO0o = target;
        this.OooO0oO = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean intervalElapsed;
        int networkType;
        // Indices above 5, and negative indices, end up in the FullScreenAd branch.
        switch (this.OooO0o0) {
            case 0:
                bc.OooOO0o((AppLovinAdDisplayListener) this.OooO0o, (String) this.OooO0oO);
                return;
            case 1:
                xq.a_2.OooO0OO((xq.a_2) this.OooO0o, (yq) this.OooO0oO);
                return;
            case 2:
                // Here the target is the broadcast Intent and the argument is the Context it
                // arrived with.
                Intent intent = (Intent) this.OooO0o;
                Context context = (Context) this.OooO0oO;
                int receiverCode = BroadcastRegisterCenter.ScreenStatusReceiver.defaultCode;
                // Each Intrinsics check in this branch throws on null, so a missing context,
                // system service or extra ends run with an exception rather than skipping a step.
                Intrinsics.checkNotNullParameter(context, StringDecoder.decode(-5880464816304L));
                String action = intent.getAction();
                Object systemService = context.getSystemService(StringDecoder.decode(-5919119521968L));
                Intrinsics.checkNotNull(systemService, StringDecoder.decode(-5974954096816L));
                // getActiveNetworkInfo returns null when no network is active, which the
                // classification treats like a disconnected network, code 0.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
                ThreadPoolExecutor threadPoolExecutor = AppUtils.executor;
                // Classify the active network; 1 stands for a connected Wi-Fi network
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    networkType = 0;
                } else {
                    // getType values 1 and 0 are ConnectivityManager.TYPE_WIFI and TYPE_MOBILE;
                    // any other type, such as Ethernet, gets code 5.
                    if (activeNetworkInfo.getType() == 1) {
                        if (activeNetworkInfo.isConnected()) {
                            networkType = 1;
                        } else {
                            networkType = 0;
                        }
                    } else {
                        if (activeNetworkInfo.getType() == 0) {
                            String subtypeName = activeNetworkInfo.getSubtypeName();
                            // Mobile subtypes are sorted into three fixed groups; for example,
                            // subtype 13 gives code 4 and subtype 7 gives code 2.
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                case 3:
                                case 5:
                                case 10:
                                case 15:
                                    networkType = 3;
                                    break;
                                case 4:
                                case 7:
                                case 11:
                                    networkType = 2;
                                    break;
                                case 6:
                                case 8:
                                case 9:
                                case 12:
                                case 13:
                                    networkType = 4;
                                    break;
                                default:
                                    // Unlisted subtypes are matched by name, ignoring case,
                                    // against three formatted strings. A match gives code 3, and
                                    // anything else gives code 5.
                                    if (!subtypeName.equalsIgnoreCase(SizeFormatter.formatSize(1390898600326166458L)) && !subtypeName.equalsIgnoreCase(SizeFormatter.formatSize(1390898570261395386L)) && !subtypeName.equalsIgnoreCase(SizeFormatter.formatSize(1390898561671460794L))) {
                                        networkType = 5;
                                        break;
                                    } else {
                                        networkType = 3;
                                        break;
                                    }
                            }
                        } else {
                            networkType = 5;
                        }
                    }
                }
                // Only this action continues; for any other action the computed networkType is
                // discarded.
                if (Intrinsics.areEqual(action, StringDecoder.decode(-6271306840240L))) {
                    NetworkInfo parcelableExtra = intent.getParcelableExtra(StringDecoder.decode(-6430220630192L));
                    Intrinsics.checkNotNull(parcelableExtra);
                    NetworkInfo.DetailedState detailedState = parcelableExtra.getDetailedState();
                    Intrinsics.checkNotNullExpressionValue(detailedState, StringDecoder.decode(-6481760237744L));
                    // The extra describes the network the broadcast is about, while networkType
                    // describes the currently active one; both must show a connected Wi-Fi network
                    // before anything happens.
                    if (detailedState == NetworkInfo.DetailedState.CONNECTED && parcelableExtra.isConnected() && networkType == 1) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Throws if the BroadcastRegisterCenter singleton has not been created,
                        // even though the time is read from a static field.
                        Objects.requireNonNull(BroadcastRegisterCenter.instance);
                        // With lastTriggerTime 100000 and a current time of 145000, the gap is
                        // 45000 ms, under 60000, so nothing happens; from 160000 on the branch
                        // proceeds.
                        long lastTriggerTime = BroadcastRegisterCenter.lastTriggerTime;
                        // React at most once per minute
                        if (currentTimeMillis - lastTriggerTime < 60000L) {
                            intervalElapsed = false;
                        } else {
                            intervalElapsed = true;
                        }
                        if (intervalElapsed) {
                            // With notifications disabled, a ContextTask is dispatched; otherwise
                            // a promotion key is marked shown. Each pass does one or the other,
                            // never both.
                            if (Base10Activity.notificationsDisabled()) {
                                AdEventRouter.forwarder.dispatch(new ContextTask(context));
                                return;
                            } else {
                                PromoHelper.markShown(StringDecoder.decode(-6602019322032L));
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                MediaSourceList.OooO00o_2.OooO0o((MediaSourceList.OooO00o_2) this.OooO0o, (Pair) this.OooO0oO);
                return;
            case 4:
                DownloadService.OooO0O0_2.OooO00o((DownloadService.OooO0O0_2) this.OooO0o, (DownloadService) this.OooO0oO);
                return;
            case 5:
                VideoRendererEventListener.EventDispatcher.OooO((VideoRendererEventListener.EventDispatcher) this.OooO0o, (DecoderCounters) this.OooO0oO);
                return;
            default:
                FullScreenAd.OooO00o((FullScreenAd) this.OooO0o, (io.bidmachine.rendering.model.Error) this.OooO0oO);
                return;
        }
    }
}
