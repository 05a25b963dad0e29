package com.fentavel.muse.pad.bit.greendao;

/**
 * Entity stored in the NEW_SONG table: the id of one song on the new-songs list. Rows keep the
 * order in which the list was stored.
 */
public class NewSong {

    private Long id;
    private Long songId;

    public NewSong(Long id, Long songId) {
        this.id = id;
        this.songId = songId;
    }

    public NewSong() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSongId() {
        return this.songId;
    }

    public void setSongId(Long songId) {
        this.songId = songId;
    }
}
