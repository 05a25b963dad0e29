package com.common.statistics.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import com.common.core.utils.DesUtils;
import com.common.statistics.constant.StatConstants;
import com.fentavel.muse.pad.bit.BroadcastRegisterCenter;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.ui.activity.StartServiceAssistActivity;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import app.ads.crypto.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ShBaseServiceTest {
    /**
     * The assist screen starts the upload service; a run uploads, stores the next upload time 8
     * hours on and sets the alarm that wakes the service again.
     */
    @Test
    public void assistScreenStartsTheServiceWhichUploadsAndWakesItselfIn8Hours() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(StartServiceAssistActivity.class).setup();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ShBaseService.class.getName(), started.getComponent().getClassName());

        long before = System.currentTimeMillis();
        Robolectric.buildService(ShBaseService.class, started).create().get().onHandleIntent(started);
        long next = PreferenceManager.getDefaultSharedPreferences(app).getLong(StatConstants.TARGET_TIME_8_HOUR, 0);
        assertTrue(next >= before + StatConstants.TIME_8_HOUR);
        long wake = 0;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            Intent woken = shadowOf(alarm.operation).getSavedIntent();
            if (woken.getComponent() != null && ShBaseService.class.getName().equals(woken.getComponent().getClassName())) {
                wake = alarm.getTriggerAtMs();
            }
        }
        assertEquals(next, wake);
    }

    /**
     * A network change reaches the running app without a fault; the install referrer the store
     * sends leaves an organic user not a buy user and makes a bought one a buy user.
     */
    @Test
    public void networkChangePassesAndTheInstallReferrerSetsTheBuyUser() {
        Application app = RuntimeEnvironment.getApplication();
        // Each test's application is a new process: its singletons start afresh and App's
        // registration runs again (the receiver is registered once per process).
        SharedPrefs.instance = null;
        BroadcastRegisterCenter.instance.receiver = null;
        BroadcastRegisterCenter.instance.register(app);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowMainLooper().idle();

        // The store's referrer: an organic one, then the first of the bought ones the receiver knows.
        Intent referrer = new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName());
        String extra = StringDecoder.decode(-45205185378480L);
        app.sendBroadcast(referrer.putExtra(extra, "utm_source=google-play&utm_medium=organic"));
        shadowMainLooper().idle();
        assertFalse(UserManager.getInstance().isProUser());
        app.sendBroadcast(referrer.putExtra(extra, DesUtils.decrypt(StringDecoder.decode(-45243840084144L))));
        shadowMainLooper().idle();
        assertTrue(UserManager.getInstance().isProUser());
    }
}
