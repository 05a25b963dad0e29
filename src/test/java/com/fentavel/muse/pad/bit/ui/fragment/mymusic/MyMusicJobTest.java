/*
 * Checks the My Music tab against the data a pad session leaves: song 275 liked and recently
 * played, and a stored one-second take of it. Setup resets three singletons, reads song 275 from
 * the shipped raw catalogue, and writes the song, a recent entry and a take record with a 44-byte
 * WAV header to the database. It then adds a `MusicFragment` to a plain `AppCompatActivity` with
 * `commitNow`, so its lists bind at once. Tests then go through tab switches, row buttons, the
 * row's popup menu and its dialogs, and check the rows, the database, and the service and alarm
 * intents.
 */
package com.fentavel.muse.pad.bit.ui.fragment.mymusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Recent;
import com.fentavel.muse.pad.bit.greendao.Record;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.services.DrumPadService;
import com.fentavel.muse.pad.bit.ui.activity.alarm.EditAlarmActivity;
import com.fentavel.muse.pad.bit.ui.dialog.RecordNameDialog;
import com.fentavel.muse.pad.bit.ui.dialog.SongOptionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.Date;

import app.common.RecordPlayer;
import codec.LineDecoder;
import com.google.gson.Gson;
import app.database.GreenDaoManager;
import app.skin.SkinManager;

/** The My Music tab with what the pad job leaves behind: a liked, recently played song and a take of it. */
@RunWith(RobolectricTestRunner.class)
public class MyMusicJobTest {
    /**
     * A plain host holds the fragment, so no `MainActivity` startup chain runs.
     */
    private AppCompatActivity host;
    private MusicFragment music;
    /**
     * The catalogue entry for song 275, kept so tests compare against its name and image rather
     * than hard-coded values.
     */
    private Song song;

    @Before
    public void openTabAfterThePadJob() throws Exception {
        // Cleared because these singletons outlive each test's application and would keep the
        // previous test's database and player.
        GreenDaoManager.instance = null;
        RecordPlayer.instance = null;
        SkinManager.instance = null;
        // Every media source reports a 1000 ms length, so the player can prepare and play the
        // take.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The built-in song 275 as the song book stores it from its shipped catalogue line, liked.
        BufferedReader catalogue = new BufferedReader(new InputStreamReader(
                RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.song_tab_normal)));
        String line;
        // Skips lines not starting with "{" and decodes each remaining line until one has song id
        // 275.
        do {
            line = catalogue.readLine();
        } while (!line.startsWith("{") || (song = new Gson().fromJson(LineDecoder.decode(line), Song.class)).getSongId() != 275);
        // A love value of 1 puts the song in the favorites tab.
        song.setLove(1);
        GreenDaoManager.getInstance().getSongDao().insertOrReplace(song);
        GreenDaoManager.getInstance().getRecentDao().insertOrReplace(new Recent(null, 275L, new Date()));
        // A one-second take, with the WAV header fields the row reads its length from.
        File take = new File(RuntimeEnvironment.getApplication().getFilesDir(), "take.wav");
        // In the WAV layout, offset 4 holds the RIFF chunk size and offset 28 the byte rate. Both
        // are 176400 here, which the row shows as "/00:01".
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(176400).position(28);
        header.putInt(176400);
        try (FileOutputStream out = new FileOutputStream(take)) {
            out.write(header.array());
        }
        // As SaveRecordAction stores it.
        GreenDaoManager.getInstance().getRecordDao().insertOrReplace(new Record(null, take.getPath(), new Date(), "My take", 275L));

        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        music = new MusicFragment();
        // `commitNow` attaches the fragment synchronously, so its views and lists exist when setup
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, music).commitNow();
    }

    /**
     * Lays the list out on a 1080 by 1920 screen so the row's view holder is bound before it is
     * read.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void idle() throws InterruptedException {
        // Row buttons drop a second tap within 100 ms.
        Thread.sleep(110);
        // Then runs half a second of posted work such as database reloads and player callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void recentTabListsTheLastPlayedSongFirst() throws Exception {
        Song later = new Song();
        later.setSongId(900L);
        later.setSongName("Later song");
        later.setImageUrl(song.getImageUrl());
        GreenDaoManager.getInstance().getSongDao().insertOrReplace(later);
        // The later song's recent time is one minute ahead, so it must sort above song 275.
        GreenDaoManager.getInstance().getRecentDao().insertOrReplace(new Recent(null, 900L, new Date(System.currentTimeMillis() + 60000)));
        music.recentTab.performClick();
        assertEquals("Later song", text(row(music.recentList, 0), R.id.my_song_text));
        assertEquals(song.getSongName(), text(row(music.recentList, 1), R.id.my_song_text));
    }

    @Test
    public void takeIsListedPlaysThroughTheServiceIsRenamedAndDeleted() throws Exception {
        assertEquals(View.VISIBLE, music.recordsList.getVisibility());
        View take = row(music.recordsList, 0);
        assertEquals("My take", text(take, R.id.my_records_item_name));
        // The total time comes from the header alone, since the file has no audio data.
        assertEquals("/00:01", text(take, R.id.layout_player_total_time));
        music.recentTab.performClick();
        assertEquals(song.getSongName(), text(row(music.recentList, 0), R.id.my_song_text));
        music.favoritesTab.performClick();
        // The favorites tab reuses `recentList` to list the liked song.
        assertEquals(song.getSongName(), text(row(music.recentList, 0), R.id.my_song_text));

        // Play: the player starts the take and tells the service it plays.
        take.findViewById(R.id.my_records_start_bt).performClick();
        idle();
        assertTrue(RecordPlayer.getInstance().isPlaying());
        assertEquals("My take", RecordPlayer.getInstance().currentRecord.getRecordName());
        Intent service = null;
        // Drains every started service and keeps the last one, which carries the newest playing
        // state.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            service = next;
        }
        assertEquals(DrumPadService.class.getName(), service.getComponent().getClassName());
        // The default of 0 would not pass, so the extra must be present.
        assertEquals(DrumPadService.STATE_PLAYING, service.getIntExtra(DrumPadService.EXTRA_STATE, 0));

        // Rename through the row's menu.
        take.findViewById(R.id.my_records_more_bt).performClick();
        assertTrue(music.popupWindow.isShowing());
        music.popupWindow.renameButton.performClick();
        // The rename dialog is a plain `Dialog`, found as the latest one shown.
        RecordNameDialog rename = (RecordNameDialog) ShadowDialog.getLatestDialog();
        assertEquals("My take", rename.nameInput.getText().toString());
        rename.nameInput.setText("Night take");
        rename.confirmButton.performClick();
        idle();
        // The new name is written to the database, not only shown on screen.
        assertEquals("Night take", GreenDaoManager.getInstance().getRecordDao().loadAll().get(0).getRecordName());
        assertEquals("Night take", text(row(music.recordsList, 0), R.id.my_records_item_name));

        // Set as alarm: the alarm editor opens with the take as its ring.
        row(music.recordsList, 0).findViewById(R.id.my_records_more_bt).performClick();
        music.popupWindow.alarmButton.performClick();
        EditAlarmActivity edit = Robolectric.buildActivity(EditAlarmActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The alarm editor takes the renamed take's name and file path as its ring.
        assertEquals("Night take", edit.alarm.getRingName());
        assertEquals(music.records.get(0).getRecordUrl(), edit.alarm.getRingPath());

        // Delete through the menu and its confirmation.
        music.popupWindow.deleteButton.performClick();
        ((SongOptionDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        // Waits for the deletion and reload before checking the store and the list.
        idle();
        assertEquals(0, GreenDaoManager.getInstance().getRecordDao().count());
        assertEquals(0, music.recordsAdapter.getItemCount());
        // An empty take list is hidden rather than shown empty.
        assertEquals(View.GONE, music.recordsList.getVisibility());
    }

    @Test
    public void withNoTakesButARecentSongTheTakesListStaysHidden() {
        GreenDaoManager.getInstance().getRecordDao().deleteAll();
        // Reloads after the direct delete, since the fragment bound its lists during setup.
        music.loadData();
        assertEquals(View.GONE, music.recordsList.getVisibility());
        music.recentTab.performClick();
        // The recent tab leaves the empty take list hidden.
        assertEquals(View.GONE, music.recordsList.getVisibility());
    }
}
