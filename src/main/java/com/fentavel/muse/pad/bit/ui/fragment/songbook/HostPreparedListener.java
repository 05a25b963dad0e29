/*
 * Starts the MediaPlayer of the host PreviewObserver's adapter once it is prepared, then posts an
 * AdTaskRunner bound to that host to the main thread.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import app.ads3.AdTaskRunner;

import android.media.MediaPlayer;

import com.fentavel.muse.pad.bit.App;

public final class HostPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PreviewObserver host;

    public HostPreparedListener(PreviewObserver previewObserver) {
        this.host = previewObserver;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.host.adapter.player.start();
        App.postOnMain(new AdTaskRunner(this.host, 1));
    }
}
