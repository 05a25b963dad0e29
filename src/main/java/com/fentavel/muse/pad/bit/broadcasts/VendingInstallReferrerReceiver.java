/*
 * Classifies an install by its referrer string and records the result. onReceive passes each
 * broadcast to handleIntent. handleIntent compares the referrer extra with decrypted values,
 * records a buy-user flag and channel, stores the raw referrer in SharedPrefs, and may start a
 * stats upload. It then refreshes the user type, reports a one-time timing event bucketed by
 * seconds since a stored timestamp, reports a pro or non-pro event, and starts services by config.
 * Every preference key and event name comes from StringDecoder at the point of use.
 */
package com.fentavel.muse.pad.bit.broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;

import com.common.core.utils.DesUtils;
import com.fentavel.muse.pad.bit.statistics.utils.StatTools;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.SubscriptionNavigator;

import app.stat.EventReporter;

import app.ads.crypto.StringDecoder;

import app.telemetry.PrefsStore;

public class VendingInstallReferrerReceiver extends BroadcastReceiver {

    // 类加载时预先解码字符串，结果不保存
    static {
        // Runs once per class load, before any instance can handle an intent.
        StringDecoder.decode(-47344079091888L);
        StringDecoder.decode(-47502992881840L);
        StringDecoder.decode(-47541647587504L);
        StringDecoder.decode(-47958259415216L);
        StringDecoder.decode(-48099993335984L);
    }

    /**
     * isVending only chooses which SharedPrefs key receives the referrer. A null intent, or one
     * without an action, does nothing.
     */
    public final void handleIntent(Context context, Intent intent, boolean isVending) {
        if (intent != null && intent.getAction() != null) {
            try {
                String referer = intent.getStringExtra(StringDecoder.decode(-45205185378480L));
                // A match is either exact equality with the first decrypted value or containment
                // of one of the other two. A null referrer always takes the else branch and is
                // still stored below.
                if (referer != null && (referer.equals(DesUtils.decrypt(StringDecoder.decode(-45243840084144L))) ||
                        referer.contains(DesUtils.decrypt(StringDecoder.decode(-45660451911856L))) ||
                        referer.contains(DesUtils.decrypt(StringDecoder.decode(-45802185832624L))))) {
                    PrefsStore.getInstance().putBoolean(StringDecoder.decode(-45943919753392L), true);
                    UserManager.getInstance().saveBuyUserChannel(StringDecoder.decode(-46042704001200L));
                } else {
                    // A non-matching referrer clears the flag in UserManager rather than
                    // PrefsStore and saves a different channel value.
                    UserManager.getInstance().setIsBuyUser(false);
                    UserManager.getInstance().saveBuyUserChannel(StringDecoder.decode(-46077063739568L));
                }
                if (isVending) {
                    SharedPrefs.getInstance().putString(StringDecoder.decode(-46107128510640L), referer);
                } else {
                    SharedPrefs.getInstance().putString(StringDecoder.decode(-46205912758448L), referer);
                }

                // -1 is the default for a missing key, so the upload runs only after that int has
                // been stored.
                if (SharedPrefs.getInstance().getInt(StringDecoder.decode(-46261747333296L), -1) != -1) {
                    StatTools.uploadData8Hours(context);
                }
                SubscriptionNavigator.updateUserType();
                // The flag defaults to true and is set false only after a report, so the timing
                // event fires at most once, and only when the stamp read next falls on today.
                if (SharedPrefs.getInstance().getBoolean(StringDecoder.decode(-46339056744624L), true)) {

                    if (DateUtils.isToday(SharedPrefs.getInstance().getLong(StringDecoder.decode(-46437840992432L), 0))) {

                        // Whole seconds since a stored timestamp. For example, a stamp 7,500 ms
                        // ago gives 7 after long division, which lands in the below-8 bucket.
                        int f_difftime = (int) ((System.currentTimeMillis() - SharedPrefs.getInstance().getLong(StringDecoder.decode(-46583869880496L), 0)) / 1000);
                        // The buckets are under 4, 4 to 5, 6 to 7, 8 to 9, and 10 or more seconds,
                        // each with its own decoded event name and parameter.
                        if (f_difftime < 4) {
                            EventReporter.reportEventWithParam(StringDecoder.decode(-46729898768560L), StringDecoder.decode(-46772848441520L),
                                    StringDecoder.decode(-46802913212592L));
                        } else if (f_difftime < 6) {
                            EventReporter.reportEventWithParam(StringDecoder.decode(-46811503147184L), StringDecoder.decode(-46854452820144L),
                                    StringDecoder.decode(-46884517591216L));
                        } else if (f_difftime < 8) {
                            EventReporter.reportEventWithParam(StringDecoder.decode(-46893107525808L), StringDecoder.decode(-46936057198768L),
                                    StringDecoder.decode(-46966121969840L));
                        } else if (f_difftime < 10) {
                            EventReporter.reportEventWithParam(StringDecoder.decode(-46974711904432L), StringDecoder.decode(-47017661577392L),
                                    StringDecoder.decode(-47047726348464L));
                        } else {
                            EventReporter.reportEventWithParam(StringDecoder.decode(-47056316283056L), StringDecoder.decode(-47099265956016L),
                                    StringDecoder.decode(-47129330727088L));
                        }
                        SharedPrefs.getInstance().putBoolean(StringDecoder.decode(-47137920661680L), false);
                    }
                }
                // A failure here is printed and ends the method, as the outer catch would, after
                // all the preferences above are already written.
                try {
                    EventReporter.reportEvent(UserManager.getInstance().isProUser() ?
                            StringDecoder.decode(-47236704909488L) :
                            StringDecoder.decode(-47283949549744L));
                    SubscriptionNavigator.startServiceByConfig();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts delivered here are always treated as the vending source.
        handleIntent(context, intent, true);
    }
}
