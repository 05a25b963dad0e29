package com.common.livelibs.services;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.core.Callback;
import app.dispatch.MediaErrorIgnorer;
import app.dispatch.SyncCompletionListener;

/**
 * The bound end of the keep-alive chain. While bound it plays the audio file named by the start
 * intent's "key_audio_path" over and over (each completion starts it again); call() asks it to
 * stop, which it does a second later.
 */
public class SyncDataService extends Service implements Callback {
    public static final String KEY_AUDIO_PATH = "key_audio_path";
    public static boolean running;

    public boolean stopRequested;
    public boolean isPlaying;
    public String audioPath;
    public MediaPlayer player;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler completionHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        audioPath = intent != null ? intent.getStringExtra(KEY_AUDIO_PATH) : null;
        startPlayback();
        return new Binder();
    }

    /**
     * Starts the next round of playback unless one is running or a stop was asked for.
     */
    public final void startPlayback() {
        if (isPlaying || stopRequested || audioPath == null) {
            return;
        }
        try {
            if (player == null) {
                player = new MediaPlayer();
                player.setOnCompletionListener(new SyncCompletionListener(this));
                player.setOnErrorListener(MediaErrorIgnorer.INSTANCE);
            } else {
                player.reset();
            }
            player.setDataSource(audioPath);
            player.prepare();
            player.start();
            isPlaying = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The delayed stop.
     */
    @Override
    public void call() {
        isPlaying = false;
        if (player != null) {
            player.release();
            player = null;
        }
        stopSelf();
    }

    @Override
    public void onDestroy() {
        running = false;
        mainHandler.removeCallbacksAndMessages(null);
        completionHandler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
