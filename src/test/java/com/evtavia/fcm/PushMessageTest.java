/*
 * Robolectric test that follows a pushed message from arrival to display. It checks which service
 * the manifest routes the Firebase messaging event to, then delivers an event with a title and
 * body to BWorker. It then follows the posted notification's tap intent through NActivity to
 * DialogMessageActivity, whose title and content views must show the same text.
 */
package com.evtavia.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.evtavia.fcm.services.BWorker;
import com.evtavia.fcm.ui.DialogMessageActivity;
import com.evtavia.fcm.ui.NActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    /**
     * A message event goes to the service the app registers for it; its notification's tap opens
     * NActivity, which shows the message in DialogMessageActivity.
     */
    @Test
    public void pushedMessageIsNotifiedAndItsTapShowsTheMessage() {
        Application app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // Resolves against the app's manifest, so the test fails if another service claims the
        // event.
        ResolveInfo handler = app.getPackageManager().resolveService(event, 0);
        assertEquals(BWorker.class.getName(), handler.serviceInfo.name);
        // These extras are the keys Firebase uses for a notification's title and body.
        event.putExtra("gcm.n.title", "New beats");
        event.putExtra("gcm.n.body", "Ten new songs this week");
        // startCommand passes flags 0 and start id 1; idling the main looper next runs whatever
        // the service posted there.
        Robolectric.buildService(BWorker.class, event).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        // getSavedIntent gives the intent wrapped inside the notification's PendingIntent.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(NActivity.class.getName(), tap.getComponent().getClassName());
        // Taps within 6 s of boot count as repeats of the last one, so the device has been up a while.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        // Creating NActivity is enough for it to start the dialog screen, which is then read as
        // the next started activity.
        Robolectric.buildActivity(NActivity.class, tap).create();
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(DialogMessageActivity.class.getName(), shown.getComponent().getClassName());
        DialogMessageActivity dialog = Robolectric.buildActivity(DialogMessageActivity.class, shown).setup().get();
        assertEquals("New beats", dialog.titleText.getText().toString());
        assertEquals("Ten new songs this week", dialog.contentText.getText().toString());
    }
}
