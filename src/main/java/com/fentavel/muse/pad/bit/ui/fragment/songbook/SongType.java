/*
 * Holds the Song type as a Gson TypeToken, so that JSON can be parsed into a single Song.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import com.fentavel.muse.pad.bit.greendao.Song;
import com.google.gson.reflect.TypeToken;

class SongType extends TypeToken<Song> {
    public SongType() {}
}
