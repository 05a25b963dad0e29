/*
 * Holds the generic type List<NewSong> as a Gson TypeToken, so that JSON can be parsed into that
 * list.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import com.fentavel.muse.pad.bit.greendao.NewSong;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class NewSongListType extends TypeToken<List<NewSong>> {
    public NewSongListType() {}
}
