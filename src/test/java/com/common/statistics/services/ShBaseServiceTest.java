package com.common.statistics.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.common.statistics.constant.StatConstants;
import com.fentavel.muse.pad.bit.ui.activity.StartServiceAssistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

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
}
