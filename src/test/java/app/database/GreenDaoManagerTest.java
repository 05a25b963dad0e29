/*
 * Robolectric tests that greenDAO rows written through GreenDaoManager read back intact once the
 * session cache is cleared. The rows are songs, category links, alarms and new-song entries. One
 * test checks that songs listed by SongQueries.getNewSongs follow the stored NewSong order. Two
 * tests run DatabaseMigrationHelper.onUpgrade to version 14 on the live database and check that a
 * stored song survives it. From 13, they also check that the alarm table is usable again. The
 * @Before reset gives each test a fresh manager, and song builds the rows.
 */
package app.database;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.fentavel.muse.pad.bit.greendao.Alarm;
import com.fentavel.muse.pad.bit.greendao.AlarmDao;
import com.fentavel.muse.pad.bit.greendao.Category;
import com.fentavel.muse.pad.bit.greendao.Category_Song;
import com.fentavel.muse.pad.bit.greendao.Category_SongDao;
import com.fentavel.muse.pad.bit.greendao.NewSong;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.greendao.SongDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GreenDaoManagerTest {

    @Before
    public void freshManager() {
        // The manager is a process-wide singleton; each test opens the database anew.
        GreenDaoManager.instance = null;
    }

    /**
     * The name is derived from the id, so a read-back name shows which row came back: song(7, ...)
     * is named "song 7".
     */
    private static Song song(long id, String category) {
        Song song = new Song();
        song.setSongId(id);
        song.setCategory(category);
        song.setSongName("song " + id);
        return song;
    }

    @Test
    public void songWithCategoryLinkAndAlarmAreReadBack() {
        GreenDaoManager manager = GreenDaoManager.getInstance();
        manager.getSongDao().insertOrReplace(song(7L, "Pop"));
        manager.getCategoryDao().insertOrReplace(new Category(3L, "Pop", 1));
        // Ties category 3 to song 7 with sort 2, the values checked after the reload.
        Category_Song link = new Category_Song();
        link.setCategoryId(3L);
        link.setSongId(7L);
        link.setSort(2);
        manager.getCategorySongDao().insertOrReplace(link);
        Alarm alarm = new Alarm();
        alarm.setDate(2024, 5, 6);
        alarm.setTime(7, 30);
        alarm.setIsOpen(true);
        alarm.setRepeat("1;3;");
        alarm.setRingPath("inner_1");
        manager.getSession().getAlarmDao().insertOrReplace(alarm);
        // Drops the cached entities, so everything below is read from the tables.
        manager.getSession().clear();

        // Reads from the table, since the session cache was just cleared.
        Category category = manager.getCategoryDao().load(3L);
        assertEquals("Pop", category.getCategoryName());
        List<Category_Song> links = manager.getCategorySongDao().queryBuilder()
                .where(Category_SongDao.Properties.CategoryId.eq(category.getCategoryId())).list();
        assertEquals(1, links.size());
        assertEquals(2, links.get(0).getSort());
        // unique expects at most one row for the linked song id.
        Song stored = manager.getSongDao().queryBuilder()
                .where(SongDao.Properties.SongId.eq(links.get(0).getSongId())).unique();
        assertEquals("song 7", stored.getSongName());

        // The alarm query of the alarm job: open, later than 7:00 and repeating on Wednesday.
        List<Alarm> due = manager.getSession().getAlarmDao().queryBuilder()
                .where(AlarmDao.Properties.IsOpen.eq(true))
                .where(AlarmDao.Properties.Time.gt(7 * 60 * 60 * 1000))
                .where(AlarmDao.Properties.Repeat.like("%3%")).list();
        // Time.gt compares against 7 × 3,600,000 = 25,200,000 ms, seven hours. Repeat "1;3;"
        // matches "%3%", so the one alarm passes all three filters.
        assertEquals(1, due.size());
        Alarm read = due.get(0);
        assertEquals(7, read.getHour());
        assertEquals(30, read.getMinute());
        assertEquals(2024, read.getYear());
        assertEquals(5, read.getMonth());
        assertEquals(6, read.getDay());
        assertEquals("inner_1", read.getRingPath());
    }

    @Test
    public void newSongsComeBackInStoredOrder() {
        GreenDaoManager manager = GreenDaoManager.getInstance();
        // Both songs get isBuyUser 2 before any NewSong row refers to them.
        for (long id : new long[]{2L, 5L}) {
            Song song = song(id, "Pop");
            song.setIsBuyUser(2);
            manager.getSongDao().insertOrReplace(song);
        }
        // The NewSong rows go in as 5 then 2, against the id order, so the result's order can only
        // come from these rows.
        for (long id : new long[]{5L, 2L}) {
            NewSong newSong = new NewSong();
            newSong.setSongId(id);
            manager.getNewSongDao().insert(newSong);
        }

        List<Song> songs = SongQueries.getNewSongs(false);
        assertEquals(Long.valueOf(5L), songs.get(0).getSongId());
        assertEquals(Long.valueOf(2L), songs.get(1).getSongId());
    }

    @Test
    public void upgradeFrom7KeepsSongs() {
        GreenDaoManager manager = GreenDaoManager.getInstance();
        manager.getSongDao().insertOrReplace(song(9L, "Rock"));
        // onUpgrade takes the platform database, so the raw connection behind the session is
        // passed, and the upgrade works on the table holding song 9.
        SQLiteDatabase db = (SQLiteDatabase) manager.getSession().getDatabase().getRawDatabase();

        new DatabaseMigrationHelper(RuntimeEnvironment.getApplication()).onUpgrade(db, 7, 14);

        manager.getSession().clear();
        assertEquals("song 9", manager.getSongDao().load(9L).getSongName());
    }

    @Test
    public void upgradeFrom13AddsAlarmTableAndKeepsSongs() {
        GreenDaoManager manager = GreenDaoManager.getInstance();
        manager.getSongDao().insertOrReplace(song(9L, "Rock"));
        SQLiteDatabase db = (SQLiteDatabase) manager.getSession().getDatabase().getRawDatabase();
        // Makes the database lack the alarm table, as the upgrade from 13 expects. false drops
        // without IF EXISTS, which works because the table was just created.
        AlarmDao.dropTable(manager.getSession().getDatabase(), false);

        new DatabaseMigrationHelper(RuntimeEnvironment.getApplication()).onUpgrade(db, 13, 14);

        // A failing step would drop and recreate every table, losing the song.
        manager.getSession().clear();
        assertEquals("song 9", manager.getSongDao().load(9L).getSongName());
        Alarm alarm = new Alarm();
        alarm.setRepeat("");
        // An insert and a count of 1 show the alarm table exists again after the upgrade.
        manager.getSession().getAlarmDao().insert(alarm);
        assertEquals(1, manager.getSession().getAlarmDao().count());
    }
}
