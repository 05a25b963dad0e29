/*
 * Fills NewPlayer.tracks on its own thread with the song's 24 clips. It reads the files 01.wav to
 * 24.wav from the song's local folder. Each clip takes its group from the matching entry of the
 * comma list and starts an AudioWaveformThread that hands the decoded PCM to SampleLoadCallback.
 * Clips are appended in file order, so track index n plays file n+1, and playTrack can reach a
 * clip only once it has been added.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity.player.bean;

import app.ad.nativead.NativeAdWrapper;

import android.app.Activity;

import com.fentavel.muse.pad.bit.greendao.Song;

import java.io.File;

import app.push.AudioWaveformThread;

public final class SoundLoaderTask implements Runnable {
    public final NewPlayer player;
    public final Song song;
    public final String[] mutexes;
    public final Activity activity;

    public SoundLoaderTask(NewPlayer trackLoader, Song song, String[] mutexArray, Activity activity) {
        this.player = trackLoader;
        this.song = song;
        this.mutexes = mutexArray;
        this.activity = activity;
    }

    @Override
    public final void run() {
        NewPlayer tracks = this.player;
        Song song = this.song;
        String[] mutexes = this.mutexes;
        Activity activity = this.activity;
		//Load the 24 sound clips of the song on a background thread
        for (int trackNumber = 1; trackNumber < 25; trackNumber++) {
			//Build the path to the current sound clip
            String soundSource = new StringBuilder().append(song.getLocalSongUrl())
                    .append(File.separator)
                    .append(trackNumber < 10 ? "0" + trackNumber : String.valueOf(trackNumber)).append(".wav").toString();
            // A missing or non-numeric entry leaves the group at 0, so a short mutex list only
            // takes those clips out of any group.
            int mutex = 0;
			try
			{
				mutex = Integer.parseInt(mutexes[trackNumber - 1]);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			//Initialise the sound clip
            SoundClip clip = new SoundClip(mutex, tracks.soundPool, soundSource);
			//Parse the sound clip into an array of samples
			if(clip.decoder == null)
			{
				// Decoding runs on its own thread for each clip, so the clip can play before its
				// samples exist. Until then, recorded taps on it are dropped.
				clip.decoder = new AudioWaveformThread(soundSource, activity, new SampleLoadCallback(clip), new NativeAdWrapper(clip));
				clip.decoder.start();
			}

			// The clip is added only after its MediaPlayer, if any, is prepared, so playTrack
			// never sees a clip whose player is still being set up.
			tracks.tracks.add(clip);
		}
    }
}
