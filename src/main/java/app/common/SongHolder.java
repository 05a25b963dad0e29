/*
 * Wraps one greendao Song in a mutable field that can be replaced after construction.
 */
package app.common;

import com.fentavel.muse.pad.bit.greendao.Song;

public final class SongHolder {
    public Song song;

    public SongHolder(Song song) {
        this.song = song;
    }
}
