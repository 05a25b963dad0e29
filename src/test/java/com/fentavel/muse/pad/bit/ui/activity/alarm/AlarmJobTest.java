/*
 * Drives the alarm screens as a user would, under Robolectric: the list opens from the More tab's
 * settings icon, and alarms are edited through EditAlarmActivity and its dialog activities. Each
 * test then checks what greenDAO stored, how the list's adapter draws the row, what AlarmManager
 * was given and what AlarmService plays. setUp clears the process singletons so every test starts
 * from an empty database and prefs, and clockAt moves the local clock by replacing the default
 * time zone, which tearDown restores. Activities are built from the intent their starter recorded,
 * and their results are handed back explicitly with receiveResult.
 */
package com.fentavel.muse.pad.bit.ui.activity.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.StartTest;
import com.fentavel.muse.pad.bit.greendao.Alarm;
import com.fentavel.muse.pad.bit.greendao.AlarmDao;
import com.fentavel.muse.pad.bit.ui.activity.alarm.adapter.UserAlarmAdapter;
import com.fentavel.muse.pad.bit.ui.activity.alarm.delete.AlarmDeleteDialog;
import com.fentavel.muse.pad.bit.ui.activity.alarm.utils.AlarmService;
import com.fentavel.muse.pad.bit.ui.fragment.more.MoreFragment;
import com.fentavel.muse.pad.bit.utils.ActivityStack;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.view.SelectWeekView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import app.database.GreenDaoManager;
import app.skin.SkinManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmJobTest {
    /**
     * Captured when the test instance is built, before any clockAt call, so tearDown can put back
     * the zone the test replaced.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openList. listedRow and row read it, so they work only after openList or openEditor
     * has run.
     */
    private ActivityController<AlarmActivity> list;

    @Before
    public void setUp() {
        // Singletons of the process start afresh with each test's application.
        GreenDaoManager.instance = null;
        AlarmService.instance = null;
        ActivityStack.instance = null;
        SharedPrefs.instance = null;
        SkinManager.instance = null;
        // Reports that exact alarms are allowed, so scheduling code that checks this permission
        // goes ahead.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Every data source reports a 1000 ms duration and no preparation delay, so MediaPlayer
        // can prepare and start on any ring, including an asset file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Stored before any screen opens, so every screen reads the same time-format value.
        SharedPrefs.getInstance().putInt("key_time_format", 1);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /** Makes the local clock read hour:minute now, on the local day it is, by the time zone. */
    private static void clockAt(int hour, int minute) {
        // The clock itself is left alone; only the zone offset changes, so the local date stays
        // the same.
        long now = System.currentTimeMillis();
        long day = 24 * 3600_000L;
        // Local midnight on the epoch-ms scale. floorDiv keeps this correct for negative values.
        long midnight = Math.floorDiv(now + TimeZone.getDefault().getOffset(now), day) * day;
        // Worked example: say it is 10:00 UTC and the zone is +2h, so the local time is 12:00 and
        // midnight is that day's 00:00. For 13:00 the new offset is midnight + 13h − (midnight +
        // 10h) = 3h, so the local time reads 13:00. SimpleTimeZone has no DST rules, so the offset
        // stays fixed.
        TimeZone.setDefault(new SimpleTimeZone((int) (midnight + hour * 3600_000L + minute * 60_000L - now), "test"));
    }

    /** Runs what is posted, with a frame's time for lists to lay out their rows. */
    private static void idle() {
        // Fifty milliseconds lets posted work and one layout pass run without moving the clock
        // far.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** More tab's settings icon opens the list. */
    private void openList() {
        // A bare AppCompatActivity hosts MoreFragment alone, so the list opens without going
        // through MainActivity's start.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MoreFragment more = new MoreFragment();
        // commitNow creates the fragment's views at once, so settingsAnimation exists before it is
        // clicked.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, more).commitNow();
        more.settingsAnimation.performClick();
        // The list is built from the intent the click recorded on the host, and then idled once so
        // its rows are laid out.
        list = Robolectric.buildActivity(AlarmActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        idle();
    }

    /** The list's add icon opens the editor. */
    private EditAlarmActivity openEditor() {
        openList();
        list.get().binding.imageView.performClick();
        // The add icon's click records the editor's intent on the list activity, and the editor is
        // built from that intent.
        return Robolectric.buildActivity(EditAlarmActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
    }

    /** The label row opens EditTextDialog, whose OK hands the text back. */
    private void setLabel(EditAlarmActivity edit, String label) {
        edit.binding.firstLayout.performClick();
        Intent request = shadowOf(edit).getNextStartedActivity();
        // The dialog activity is built from the request intent, as the system would build it.
        EditTextDialog dialog = Robolectric.buildActivity(EditTextDialog.class, request).setup().get();
        dialog.binding.editText.setText(label);
        dialog.binding.secondTextView.performClick();
        // Robolectric does not deliver results between activities, so the dialog's result code and
        // intent are handed to the editor here.
        shadowOf(edit).receiveResult(request, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
    }

    /** Back on the list: its row of the alarm with this time, as the list's adapter draws it. */
    private View listedRow(int time) {
        // A pause and resume gives the list the same resume it gets when the user comes back,
        // before its adapter data is read.
        list.pause().resume();
        UserAlarmAdapter adapter = list.get().adapter;
        List<Alarm> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getTime() == time) {
                // A fresh holder is created and bound instead of reading the RecyclerView's
                // children, so the row can be checked even when it is not laid out on screen.
                BaseViewHolder row = adapter.createViewHolder(list.get().binding.recyclerView, 0);
                adapter.bindViewHolder(row, i);
                return row.itemView;
            }
        }
        throw new AssertionError("alarm not listed");
    }

    private List<Alarm> saved(int time) {
        // Alarms are matched by their stored time of day in milliseconds, so this returns every
        // saved alarm at that time.
        return GreenDaoManager.getInstance().getSession().getAlarmDao().queryBuilder()
                .where(AlarmDao.Properties.Time.eq(time)).list();
    }

    @Test
    public void addedAlarmIsListedScheduledAndRingsWithItsRingAndCloseScreen() throws Exception {
        // At 12:00, the 13:00 alarm set below is one hour ahead, later on the same day.
        clockAt(12, 0);
        Calendar now = Calendar.getInstance();
        // This maps Calendar's Sunday=1 to Saturday=7 onto Monday=1 to Sunday=7. For example,
        // Monday (2) gives 7 % 7 + 1 = 1, and Sunday (1) gives 6 + 1 = 7.
        int today = (now.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        // This picks the day three days after today in the same numbering, so it never equals
        // today. For example, 1 gives 4 and 7 gives 9 % 7 + 1 = 3.
        int other = (today + 2) % 7 + 1;
        EditAlarmActivity edit = openEditor();
        edit.binding.numberPicker1.setValue(13);
        edit.binding.numberPicker2.setValue(0);
        SelectWeekView[] days = {edit.binding.weekView1, edit.binding.weekView2, edit.binding.weekView3,
                edit.binding.weekView4, edit.binding.weekView5, edit.binding.weekView6, edit.binding.weekView7};
        // Day number N is clicked on weekViewN, since the array's index is the number minus one.
        days[today - 1].performClick();
        days[other - 1].performClick();
        setLabel(edit, "Wake up");
        // The ring row opens RingSelectActivity; the second built-in ring is picked, then back.
        edit.binding.thirdLayout.performClick();
        Intent ringRequest = shadowOf(edit).getNextStartedActivity();
        RingSelectActivity rings = Robolectric.buildActivity(RingSelectActivity.class, ringRequest).setup().get();
        idle();
        RecyclerView ringRows = rings.findViewById(R.id.recyclerView);
        // Adapter position 1 is the second ring; its stored path and played file are checked
        // further down.
        ringRows.findViewHolderForAdapterPosition(1).itemView.performClick();
        rings.onBackPressed();
        // The back press leaves the ring screen's result, which is handed to the editor the same
        // way the label was.
        shadowOf(edit).receiveResult(ringRequest, shadowOf(rings).getResultCode(), shadowOf(rings).getResultIntent());
        // The receiver drops a second reschedule within 300 ms of the list's first one.
        Thread.sleep(301);
        // textView1 saves the alarm. Per the comment above, the sleep before it lets the receiver
        // take this reschedule.
        edit.binding.textView1.performClick();
        idle();

        // The time is stored as milliseconds since midnight: 13 × 3,600,000 = 46,800,000.
        int time = 13 * 3600_000;
        List<Alarm> kept = saved(time);
        assertEquals(1, kept.size());
        Alarm alarm = kept.get(0);
        assertEquals("Wake up", alarm.getNote());
        // The repeat value separates day numbers with semicolons, so dropping them leaves exactly
        // one digit per chosen day.
        String repeat = alarm.getRepeat().replace(";", "");
        assertTrue(repeat.length() == 2 && repeat.contains("" + today) && repeat.contains("" + other));
        assertEquals("inner_2", alarm.getRingPath());
        TextView title = listedRow(time).findViewById(R.id.title_tv);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Wake up", title.getText().toString());

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // This is the earliest alarm the app handed to AlarmManager.
        ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        Calendar trigger = Calendar.getInstance();
        trigger.setTimeInMillis(next.triggerAtTime);
        // Since 13:00 is after the pinned 12:00, the trigger falls on today's date.
        assertEquals(now.get(Calendar.DATE), trigger.get(Calendar.DATE));
        assertEquals(13, trigger.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, trigger.get(Calendar.MINUTE));
        // Once the alarm is set, scheduling keeps the device awake no longer.
        assertFalse(AlarmService.getInstance().wakeLock.isHeld());

        // The clock is moved to the alarm's time before firing, so the service runs at 13:00 as it
        // would on a device.
        clockAt(13, 0);
        alarms.fireAlarm(next);
        idle();
        ShadowMediaPlayer player = shadowOf(AlarmService.getInstance().mediaPlayer);
        // The player must have started, on the asset file of the ring picked above.
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(DataSource.toDataSource(app.getAssets().openFd("ring/sunflower.mp3")), player.getDataSource());
        // The service starts the close screen, and the test builds that screen from the recorded
        // intent to read the label it shows.
        Intent close = shadowOf(app).getNextStartedActivity();
        ActivityController<AlarmCloseDialog> closeScreen = Robolectric.buildActivity(AlarmCloseDialog.class, close).setup();
        assertEquals("Wake up", closeScreen.get().binding.secondTextView.getText().toString());
        closeScreen.pause();
    }

    @Test
    public void oneOffAlarmAlreadyPastGoesToTomorrowAndAnEmptyLabelHidesTheTitle() {
        // At 12:30, a one-off alarm at 11:45 is already past for today.
        clockAt(12, 30);
        EditAlarmActivity edit = openEditor();
        edit.binding.numberPicker1.setValue(11);
        edit.binding.numberPicker2.setValue(45);
        setLabel(edit, "");
        edit.binding.textView1.performClick();
        idle();

        // 11 × 3,600,000 + 45 × 60,000 = 42,300,000 ms.
        int time = 11 * 3600_000 + 45 * 60_000;
        Alarm alarm = saved(time).get(0);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // The date is stored as year × 10000 + month × 100 + day, with Calendar's zero-based month
        // raised by one.
        assertEquals(tomorrow.get(Calendar.YEAR) * 10000 + (tomorrow.get(Calendar.MONTH) + 1) * 100
                + tomorrow.get(Calendar.DATE), alarm.getDate());
        // Because the label was empty, the row hides its title instead of showing blank text.
        assertEquals(View.GONE, listedRow(time).findViewById(R.id.title_tv).getVisibility());
    }

    /** The list's row at this position, as the list lays it out in the window. */
    private View row(int position) {
        // Unlike listedRow, this reads the holder the RecyclerView actually laid out.
        // findViewHolderForAdapterPosition returns null for a position that has no laid-out row.
        return list.get().binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean inWindow(View root, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Only the vertical range is checked: the view's top must be at or below 0 and its bottom
        // at or above the window's height.
        return at[1] >= 0 && at[1] + view.getHeight() <= root.getHeight();
    }

    @Test
    public void withFiveAlarmsTheThirdIsReachedByASwipeAndSwitchedEditedAndDeleted() {
        clockAt(12, 0);
        // Three alarms on the days after the two the list seeds today, each repeating on Wednesdays.
        Calendar day = Calendar.getInstance();
        // Hours 9, 10 and 11 are inserted on the three following days, one day each.
        for (int hour = 9; hour < 12; hour++) {
            day.add(Calendar.DATE, 1);
            Alarm alarm = new Alarm();
            alarm.setType(0);
            // Calendar's month is zero-based, so one is added to match the stored date.
            alarm.setDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DATE));
            alarm.setTime(hour, 30);
            alarm.setIsOpen(true);
            alarm.setName("Alarm");
            alarm.setNote("Alarm " + hour);
            alarm.setRepeat("3;");
            alarm.setRingName("Canon");
            alarm.setRingPath("inner_1");
            GreenDaoManager.getInstance().getSession().getAlarmDao().insert(alarm);
        }
        openList();
        View window = list.get().getWindow().getDecorView();
        // The list shows five alarms: the three inserted here plus the two the list seeds.
        assertEquals(5, list.get().adapter.getItemCount());
        Alarm third = list.get().adapter.getItem(2);
        // The third row is the 9:30 alarm, 34,200,000 ms.
        assertEquals(9 * 3600_000 + 30 * 60_000, third.getTime());
        // Before any scrolling, the third row's switch lies below the window.
        assertFalse(inWindow(window, row(2).findViewById(R.id.alarm_switch)));

        // A finger drags the list up until the third row's switch shows; a tap turns the alarm off.
        View alarmSwitch = row(2).findViewById(R.id.alarm_switch);
        // The loop swipes at most three times and stops as soon as the switch is fully inside the
        // window.
        for (int i = 0; i < 3 && !inWindow(window, alarmSwitch); i++) {
            // The drag runs from 80% down to 20% of the height, so the finger moves up and the
            // list scrolls toward its later rows.
            StartTest.swipe(window, window.getWidth() / 2f, window.getHeight() * 0.8f, window.getWidth() / 2f, window.getHeight() * 0.2f);
        }
        assertTrue(inWindow(window, alarmSwitch));
        StartTest.touch(window, alarmSwitch);
        idle();
        // The switch tap must have stored the alarm as off.
        assertFalse(GreenDaoManager.getInstance().getSession().getAlarmDao().load(third.getId()).getIsOpen());

        // Its row opens the editor on it; 10:15 is saved over it (saving turns it on again).
        StartTest.touch(window, row(2).findViewById(R.id.bg_rl));
        idle();
        // The row tap records the editor's intent on the list activity, and the editor is built
        // from it.
        EditAlarmActivity edit = Robolectric.buildActivity(EditAlarmActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        idle();
        // The editor must open on the same alarm the row showed.
        assertEquals(third.getId(), edit.alarm.getId());
        edit.binding.numberPicker1.setValue(10);
        edit.binding.numberPicker2.setValue(15);
        StartTest.touch(edit.getWindow().getDecorView(), edit.binding.textView1);
        idle();
        Alarm edited = GreenDaoManager.getInstance().getSession().getAlarmDao().load(third.getId());
        assertEquals(10 * 3600_000 + 15 * 60_000, edited.getTime());
        // Saving stored the alarm as on again, even though it was switched off just before.
        assertTrue(edited.getIsOpen());

        // Back on the list, the row opens the editor again, whose delete asks and, confirmed, deletes it.
        list.pause().resume();
        idle();
        // After the resume, position 2 still holds this alarm, now at 10:15.
        assertEquals(10 * 3600_000 + 15 * 60_000, list.get().adapter.getItem(2).getTime());
        StartTest.touch(window, row(2).findViewById(R.id.bg_rl));
        idle();
        edit = Robolectric.buildActivity(EditAlarmActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        idle();
        StartTest.touch(edit.getWindow().getDecorView(), edit.binding.imageView);
        idle();
        // The delete icon starts the confirmation for a result, so the intent is taken from the
        // for-result record.
        Intent ask = shadowOf(edit).getNextStartedActivityForResult().intent;
        AlarmDeleteDialog dialog = Robolectric.buildActivity(AlarmDeleteDialog.class, ask).setup().get();
        dialog.binding.secondTextView.performClick();
        // The confirming result reaches the editor, which deletes the alarm and finishes.
        shadowOf(edit).receiveResult(ask, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        assertTrue(edit.isFinishing());
        assertNull(GreenDaoManager.getInstance().getSession().getAlarmDao().load(third.getId()));
        list.pause().resume();
        // After the resume, the list reloads with one fewer alarm.
        assertEquals(4, list.get().adapter.getItemCount());
    }
}
