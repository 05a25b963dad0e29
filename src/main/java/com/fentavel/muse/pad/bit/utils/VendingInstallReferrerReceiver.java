/*
 * Classifies the install-referrer extra against three decrypted patterns. It records the outcome
 * in CampaignInfo and SharedPrefs, stores the raw referrer, and then has SubscriptionNavigator
 * refresh the user type. While a flag is set and a stored time falls on today, it reports one of
 * five timing events and clears the flag. It then triggers the StatTools upload. One outer try
 * block means any exception stops the remaining steps and is only printed.
 */
package com.fentavel.muse.pad.bit.utils;

import shared.data.referrer.campaign.CampaignInfo;
import app.stat.EventReporter;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.SubscriptionNavigator;

import app.ads.crypto.StringDecoder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;

import com.common.core.utils.DesUtils;
import com.common.statistics.utils.StatTools;

public class VendingInstallReferrerReceiver extends BroadcastReceiver {

    // Decodes strings at class load; the results are not used.
    static {
        StringDecoder.decode(-5230989334793784387L);
        StringDecoder.decode(-5230989493707574339L);
        StringDecoder.decode(-5230989910319402051L);
        StringDecoder.decode(-5230990052053322819L);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Marks the call as the broadcast path, which changes how a missing referrer is stored
        // below.
        handleInstallReferrer(context, intent, true);
    }


    public void handleInstallReferrer(Context context, Intent intent, boolean isReceiver) {
        // An intent without an action is ignored, so nothing is recorded and no upload runs.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        try {

            String referrerString = intent.getStringExtra(StringDecoder.decode(-5230987359108828227L));

            // A match needs a non-null referrer that equals the first decrypted value or contains
            // either of the other two; a null referrer always takes the else branch.
            if (referrerString != null
                    && (referrerString.equals(DesUtils.decrypt(StringDecoder.decode(-5230987397763533891L))) ||
                    referrerString.contains(DesUtils.decrypt(StringDecoder.decode(-5230987814375361603L))) ||
                    referrerString.contains(DesUtils.decrypt(StringDecoder.decode(-5230987956109282371L))))
            ) {


                SharedPrefs.getInstance().putBoolean(StringDecoder.decode(-5230988097843203139L), true);

                CampaignInfo.getInstance().setReferrerType(StringDecoder.decode(-5230988196627450947L));


            } else {
                CampaignInfo.getInstance().setReferrerMatched(false);

                CampaignInfo.getInstance().setReferrerType(StringDecoder.decode(-5230988230987189315L));
            }
            // The broadcast path stores a substitute value when the referrer is null; the other
            // path stores the referrer under a different key even when it is null.
            if (isReceiver) {
                SharedPrefs.getInstance().putString(StringDecoder.decode(-5230988261051960387L),
                        referrerString == null ? StringDecoder.decode(-5230988359836208195L) : referrerString
                );
            } else {
                SharedPrefs.getInstance().putString(StringDecoder.decode(-5230988381311044675L),
                        referrerString
                );
            }


            SubscriptionNavigator.updateUserType();
            // Requires the flag (true when never written) and a stored time that falls on today;
            // with no time stored, the default 0 is not today, so the block is skipped.
            if (SharedPrefs.getInstance().getBoolean(StringDecoder.decode(-5230988437145619523L), true) && DateUtils.isToday(SharedPrefs.getInstance().getLong(StringDecoder.decode(-5230988535929867331L), 0L))) {

                long elapsedSeconds = (int) ((System.currentTimeMillis() - SharedPrefs.getInstance().getLong(StringDecoder.decode(-5230988681958755395L), 0L)) / 1000L);

                // Buckets are 0–3 s, 4–5, 6–7, 8–9 and 10 or more; for example, 7 s fails the
                // first two tests and reports the third event.
                if (elapsedSeconds < 4L) {
                    EventReporter.reportEventWithParam(StringDecoder.decode(-5230988827987643459L), StringDecoder.decode(-5230988870937316419L), StringDecoder.decode(-5230988901002087491L));
                } else if (elapsedSeconds < 6L) {
                    EventReporter.reportEventWithParam(StringDecoder.decode(-5230988909592022083L), StringDecoder.decode(-5230988952541695043L), StringDecoder.decode(-5230988982606466115L));

                } else if (elapsedSeconds < 8L) {
                    EventReporter.reportEventWithParam(StringDecoder.decode(-5230988991196400707L), StringDecoder.decode(-5230989034146073667L), StringDecoder.decode(-5230989064210844739L));
                } else if (elapsedSeconds < 10L) {
                    EventReporter.reportEventWithParam(StringDecoder.decode(-5230989072800779331L), StringDecoder.decode(-5230989115750452291L), StringDecoder.decode(-5230989145815223363L));

                } else {
                    EventReporter.reportEventWithParam(StringDecoder.decode(-5230989154405157955L), StringDecoder.decode(-5230989197354830915L), StringDecoder.decode(-5230989227419601987L));

                }
                // Clearing the flag stops this block from reporting again until the flag is set
                // back to true.
                SharedPrefs.getInstance().putBoolean(StringDecoder.decode(-5230989236009536579L), false);
            }


            try {
                StatTools.uploadData8Hours(context);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
