package com.fentavel.muse.pad.bit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fentavel.muse.pad.bit.services.NotificationListener;
import com.fentavel.muse.pad.bit.ui.activity.Setting.CheckNotiActivity;
import com.fentavel.muse.pad.bit.ui.activity.alarm.RequestFSIActivity;
import com.fentavel.muse.pad.bit.ui.activity.permission.PermissionRequestTestActivity;
import com.fentavel.muse.pad.bit.ui.dialog.PermissionGuideDialog;
import com.fentavel.muse.pad.bit.ui.dialog.GetNotiDialog;
import com.fentavel.muse.pad.bit.ui.dialog.HighlightDialog;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;
import com.fentavel.muse.pad.bit.utils.AdConfig2;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import app.ads.ActivityAction;
import app.database.GreenDaoManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PermissionFlowTest {
    @Before
    public void freshDatabase() {
        // The manager is a process-wide singleton; each test opens the database anew.
        GreenDaoManager.instance = null;
    }

    @After
    public void resetRemoteConfig() {
        AdConfig2.mode = 0;
    }

    /**
     * The main screen's startup chain first reminds the user to allow notifications (the reminder
     * opens the app's notification settings and closes once they are allowed), then explains
     * full-screen alerts when the system can grant them, whose button opens the app's page for them.
     */
    @Test
    public void startupChainAsksForNotificationsThenForFullScreenAlerts() {
        Application app = RuntimeEnvironment.getApplication();
        AdConfig2.mode = 1;
        shadowOf(app).grantPermissions(Manifest.permission.USE_FULL_SCREEN_INTENT);
        ResolveInfo settingsScreen = new ResolveInfo();
        settingsScreen.activityInfo = new ActivityInfo();
        settingsScreen.activityInfo.packageName = "com.android.settings";
        settingsScreen.activityInfo.name = "FullScreenIntentSettings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT,
                Uri.fromParts("package", app.getPackageName(), null)), settingsScreen);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.IntentForResult reminderAsk = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(GetNotiDialog.class.getName(), reminderAsk.intent.getComponent().getClassName());
        assertEquals(4678, reminderAsk.requestCode);

        ActivityController<GetNotiDialog> reminder = Robolectric.buildActivity(GetNotiDialog.class, reminderAsk.intent).setup();
        reminder.get().findViewById(2131362103).performClick();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(reminder.get()).getNextStartedActivity().getAction());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        reminder.pause().resume();
        assertTrue(reminder.get().isFinishing());

        shadowOf(main).receiveResult(reminderAsk.intent, Activity.RESULT_CANCELED, null);
        ShadowActivity.IntentForResult fsiAsk = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RequestFSIActivity.class.getName(), fsiAsk.intent.getComponent().getClassName());
        assertEquals(4677, fsiAsk.requestCode);

        RequestFSIActivity fsi = Robolectric.buildActivity(RequestFSIActivity.class, fsiAsk.intent).setup().get();
        assertFalse(fsi.isFinishing());
        fsi.binding.firstTextView.performClick();
        Intent settings = shadowOf(fsi).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, settings.getAction());
        assertEquals(app.getPackageName(), settings.getData().getSchemeSpecificPart());

        // Step 2 asks a buyer without notification access in a HighlightDialog, built as the chain
        // builds it: its trial button opens the access list under the request code 564. Back
        // without access, the dialog is still open on its second panel, whose button asks again.
        // No access yet (NotificationManagerCompat keeps the last list it read, so it is set empty).
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        HighlightDialog.DialogParams params = new HighlightDialog.DialogParams(main);
        params.action = new ActivityAction(main, 0);
        main.pendingDialog = new HighlightDialog(params.context, params);
        HighlightDialog ask = main.pendingDialog;
        ask.show();
        ask.findViewById(R.id.free_sample_premium_trial_btn).performClick();
        ShadowActivity.IntentForResult access = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(564, access.requestCode);
        shadowOf(main).receiveResult(access.intent, Activity.RESULT_CANCELED, null);
        assertTrue(ask.isShowing());
        assertEquals(View.GONE, ask.primaryPanel.getVisibility());
        assertEquals(View.VISIBLE, ask.secondaryPanel.getVisibility());
        ask.findViewById(R.id.free_sample_premium_btn).performClick();
        access = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(564, access.requestCode);
        shadowOf(main).receiveResult(access.intent, Activity.RESULT_CANCELED, null);
        assertTrue(ask.isShowing());
    }

    /**
     * The permission screen, started as the main screen starts it (no stored plan, notifications
     * not granted), asks at runtime once its loading animation has shown, and a deny closes it.
     * Started from the guide with plan 2, the one plan that offers "Open settings", a deny the
     * system would explain keeps it open, and "Open settings" opens the app's notification settings.
     */
    @Test
    public void permissionScreenAsksAtRuntimeAndOffersSettingsAfterADeny() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionRequestTestActivity.start(app, false);
        PermissionRequestTestActivity screen = Robolectric.buildActivity(PermissionRequestTestActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowActivity.IntentForResult ask = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.intent.getAction());
        screen.onRequestPermissionsResult(ask.requestCode, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(screen.isFinishing());

        SharedPrefs.getInstance().putInt("KEY_PERMISSION_GUIDE_PLAN_51", 2);
        PermissionRequestTestActivity.start(app, true);
        screen = Robolectric.buildActivity(PermissionRequestTestActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ask = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.intent.getAction());
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        screen.onRequestPermissionsResult(ask.requestCode, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        StartTest.touch(screen.getWindow().getDecorView(), screen.binding.textView);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(settings);
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.intent.getAction());
    }

    /**
     * The song book's help button opens the new songs and permission check screen. Its listener
     * switch opens the system's notification access list with the guide over it; once access is
     * on, the row is gone when the user comes back.
     */
    @Test
    public void songBookHelpLeadsToNotificationAccessAndTheRowGoesOnceGranted() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_tuja).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SongBookFragment songBook = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SongBookFragment) {
                songBook = (SongBookFragment) fragment;
            }
        }
        assertNotNull(songBook);
        songBook.helpView.performClick();
        Intent check = shadowOf(main).getNextStartedActivity();
        assertEquals(CheckNotiActivity.class.getName(), check.getComponent().getClassName());

        ActivityController<CheckNotiActivity> screen = Robolectric.buildActivity(CheckNotiActivity.class, check).setup();
        CheckNotiActivity checkScreen = screen.get();
        assertEquals(View.VISIBLE, checkScreen.listenerRow.getVisibility());
        checkScreen.listenerSwitch.setChecked(true);
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(checkScreen).getNextStartedActivity().getAction());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(PermissionGuideDialog.class.getName(),
                shadowOf(checkScreen).getNextStartedActivity().getComponent().getClassName());

        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListener.class).flattenToString());
        screen.pause().resume();
        assertEquals(View.GONE, checkScreen.listenerRow.getVisibility());
    }
}
