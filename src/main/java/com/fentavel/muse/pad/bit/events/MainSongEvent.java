package com.fentavel.muse.pad.bit.events;

import com.fentavel.muse.pad.bit.greendao.Song;

/**
 * Asks the main screen to open a song (from a notification or a launch extra).
 */
public class MainSongEvent {
    public final Song song;

    public MainSongEvent(Song song) {
        this.song = song;
    }

    public Song getSong() {
        return song;
    }
}
