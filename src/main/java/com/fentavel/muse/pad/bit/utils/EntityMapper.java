/*
 * Turns server song and lesson records into database entities, either building a new entity or
 * updating the stored one in place and returning it. Songs keep their stored text fields when the
 * server sends them empty, while lessons take every server value.
 */
package com.fentavel.muse.pad.bit.utils;

import android.text.TextUtils;

import com.fentavel.muse.pad.bit.greendao.Lession;
import com.fentavel.muse.pad.bit.greendao.Pad;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.repository.beans.ResponseLessionResult;
import com.fentavel.muse.pad.bit.repository.beans.ResponseSong;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class EntityMapper {

    /**
     * When dbSong is null, a new Song is built from every server field, so remoteSong must be
     * non-null in that case. When only remoteSong is null, the stored song is returned unchanged.
     */
    public static Song mergeSong(Song dbSong, ResponseSong remoteSong) {
        if(dbSong == null){
            Song song = new Song();
            song.setCategory(remoteSong.category);
            song.setImageUrl(remoteSong.imageUrl);
            song.setAudioUrl(remoteSong.audioUrl);
            song.setIsFree(remoteSong.isFree);
            song.setIsBuyUser(remoteSong.isbuyuser);
            song.setPadsColors(remoteSong.padsColors);
            song.setSinger(remoteSong.singer);
            song.setSongName(remoteSong.songName);
            song.setSort(remoteSong.sort);
            song.setSongId(remoteSong.songId);
            song.setPadsUrl(remoteSong.padsUrl);
            song.setMutexString(remoteSong.mutex);
            song.setDifficulty(remoteSong.difficulty);
            song.setMd5Code(remoteSong.md5Code);
            return song;
        }

        if(remoteSong == null) {
            return dbSong;
        }

        // Purchase state, the free flag, sort and difficulty are always overwritten; songId is
        // left as stored.
        dbSong.setIsBuyUser(remoteSong.isbuyuser);
        dbSong.setIsFree(remoteSong.isFree);
        // Each text field falls back to the stored value when the server sends null or empty, so
        // an audioUrl of "" keeps the existing URL.
        dbSong.setAudioUrl(TextUtils.isEmpty(remoteSong.audioUrl) ? dbSong.getAudioUrl() : remoteSong.audioUrl);
        dbSong.setImageUrl(TextUtils.isEmpty(remoteSong.imageUrl) ? dbSong.getImageUrl() : remoteSong.imageUrl);
        dbSong.setCategory(TextUtils.isEmpty(remoteSong.category) ? dbSong.getCategory() : remoteSong.category);
        dbSong.setPadsColors(TextUtils.isEmpty(remoteSong.padsColors) ? dbSong.getPadsColors() : remoteSong.padsColors);
        dbSong.setSinger(TextUtils.isEmpty(remoteSong.singer) ? dbSong.getSinger() : remoteSong.singer);
        dbSong.setSongName(TextUtils.isEmpty(remoteSong.songName) ? dbSong.getSongName() : remoteSong.songName);
        dbSong.setSort(remoteSong.sort);
        dbSong.setPadsUrl(TextUtils.isEmpty(remoteSong.padsUrl) ? dbSong.getPadsUrl() : remoteSong.padsUrl);
        dbSong.setMutexString(TextUtils.isEmpty(remoteSong.mutex) ? dbSong.getMutexString() : remoteSong.mutex);
        dbSong.setDifficulty(remoteSong.difficulty);
        dbSong.setMd5Code(TextUtils.isEmpty(remoteSong.md5Code) ? dbSong.getMd5Code() : remoteSong.md5Code);
        return dbSong;
    }

    public static Lession mergeLession(Lession lession, ResponseLessionResult responseLession) {

        // The anonymous TypeToken subclass carries the full List<Pad> type, so Gson builds Pad
        // objects. Parsing happens before the null check, so responseLession must be non-null on
        // both paths.
        Gson gson = new Gson();
        Type type = new TypeToken<List<Pad>>() {

        }.getType();
        List<Pad> pads = gson.fromJson(responseLession.pads, type);

        if(lession == null) {
            Lession newLession = new Lession();
            newLession.setIntervel(responseLession.intervel);
            newLession.setSongId(responseLession.songId);
            newLession.setSort(responseLession.sort);
            newLession.setPads(pads);
            // Only the lesson with sort 1 starts unlocked.
            newLession.setHasUnLock(responseLession.sort == 1);
            return newLession;
        }


        // An existing lesson keeps its unlock state, but its pads are replaced by the freshly
        // parsed list.
        lession.setIntervel(responseLession.intervel);
        lession.setSongId(responseLession.songId);
        lession.setSort(responseLession.sort);
        lession.setPads(pads);

        return lession;
    }
}
