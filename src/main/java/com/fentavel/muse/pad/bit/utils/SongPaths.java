/*
 * Builds absolute paths under the app's private files directory for a song's game folder, song
 * folder and zip file. The two folder helpers create their folder when it is absent; the zip
 * helper only builds a path.
 */
package com.fentavel.muse.pad.bit.utils;

import android.content.Context;

import com.fentavel.muse.pad.bit.greendao.Song;

import java.io.File;

public final class SongPaths {
    /**
     * With songId 42 this returns "<filesDir>/game/42", creating game and 42 if needed. Unlike
     * getSongDirectory, it takes the id directly rather than a Song.
     */
    public static String getGameDirectory(Context context, long songId) {
        StringBuilder sb = new StringBuilder();
        sb.append(context.getFilesDir());
        String separator = File.separator;
        sb.append(separator);
        sb.append("game");
        sb.append(separator);
        sb.append(songId);
        File file = new File(sb.toString());
        if (!file.exists()) {
            // mkdirs also creates any missing parent folders, so a fresh install gets both game
            // and the id folder in one call.
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * With a song whose id is 42 this gives "<filesDir>/song/42", created on demand in the same
     * way as the game folder.
     */
    public static String getSongDirectory(Context context, Song song) {
        StringBuilder sb = new StringBuilder();
        sb.append(context.getFilesDir());
        String separator = File.separator;
        sb.append(separator);
        sb.append("song");
        sb.append(separator);
        sb.append(song.getSongId());
        File file = new File(sb.toString());
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * With song id 42 this returns "<filesDir>/zips/42.zip". The zips folder is not created here,
     * so writers must create it before saving.
     */
    public static String getZipPath(Context context, Song song) {
        StringBuilder sb = new StringBuilder();
        sb.append(context.getFilesDir());
        String separator = File.separator;
        sb.append(separator);
        sb.append("zips/");
        return new File(sb.toString(), song.getSongId() + ".zip").getAbsolutePath();
    }
}
