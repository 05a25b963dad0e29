package app.ui.listener;

import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.ui.activity.guide.GuideActivity;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import java.io.File;

/**
 * Receives the built-in song once the guide's loader thread has imported it, and loads its two
 * demo pad sounds into the guide, as the guide does itself when the song is already there.
 */
public final class SongLoadCallback implements Action1<Song> {
    public final GuideActivity activity;

    public SongLoadCallback(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Song song) {
        SharedPrefs.getInstance().putBoolean("key_has_load_local_song", true);
        if (song == null || activity.soundPool == null) {
            return;
        }
        activity.firstSoundId = activity.soundPool.load(song.getLocalSongUrl() + File.separator + "11.wav", 1);
        activity.secondSoundId = activity.soundPool.load(song.getLocalSongUrl() + File.separator + "12.wav", 1);
        activity.currentSong = song;
    }
}
