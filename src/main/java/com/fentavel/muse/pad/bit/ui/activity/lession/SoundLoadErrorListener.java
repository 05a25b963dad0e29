/*
 * Recovers from a MediaPlayer error for one sound. It drops and releases that player, then loads
 * the same file into the activity's SoundPool under the same key. Once loading completes, it plays
 * the sample and records the stream.
 */
package com.fentavel.muse.pad.bit.ui.activity.lession;

import android.media.MediaPlayer;

final public class SoundLoadErrorListener implements MediaPlayer.OnErrorListener {

    public final LessionActivity activity;

    public final int soundKey;

    public final String soundPath;

    public SoundLoadErrorListener(LessionActivity activity, int key, String path) {
        this.activity = activity;
        this.soundKey = key;
        this.soundPath = path;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (activity.mediaPlayers.containsKey(soundKey)) {
            activity.mediaPlayers.remove(Integer.valueOf(soundKey));
            mediaPlayer.release();
        }

        int id = activity.soundPool.load(soundPath, 1);
        activity.soundIds.put(soundKey, id);
        // The load is asynchronous: the sample can be played only once it has finished loading.
        activity.soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
            if (sampleId != id) {
                return;
            }
            int streamId = soundPool.play(activity.soundIds.get(soundKey), 1.0F, 1.0F, 1, 0, 1.0F);
            activity.playedStreams.add(streamId);
            activity.streamIds.put(soundKey, streamId);
        });
        return false;
    }
}
