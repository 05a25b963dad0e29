/*
 * Plays a local video file in a SurfaceView through one MediaPlayer that this view owns, with a
 * mute toggle and a replay overlay from an inflated layout. setMediaSource records the file and
 * loads it into an existing player, while onWindowVisibilityChanged resumes, pauses, or rebuilds
 * and reloads the player when it was released on detach. The isMute flag is shared by the mute
 * button and checkAudio, which apply it to the player volume and the button icon. Completion shows
 * the replay overlay and calls completeListener, and the replay button restarts playback and hides
 * it again.
 */
package com.github.mitefen.custom

import com.fentavel.muse.pad.bit.R
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0
import java.io.File
import java.io.FileInputStream
import kotlin.jvm.JvmOverloads
import app.ads.callback.AppSession
import app.ads.crypto.StringDecoder

class CustomAdMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Starts true, so the first checkAudio call loads the video with both channels at volume 0 and
     * the closed-sound icon.
     */
    var isMute = true

    lateinit var btnMute: ImageView
    lateinit var replayContainer: View
    lateinit var btnReplay: View
    lateinit var surface: SurfaceView

    var videoFile: File? = null
    var holder: SurfaceHolder? = null

    /**
     * Set to null after detach releases it, which makes the next visible window state build a
     * fresh player.
     */
    var player: MediaPlayer? = null
    /**
     * Invoked after every playback completion, after the replay overlay has been updated.
     */
    var completeListener: Action0? = null

    private val holderCallback: SurfaceHolder.Callback =
        object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                // The surface can be created after the player is set up, so the display is bound
                // here; the other two callbacks do nothing.
                player?.setDisplay(holder)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.cus_ad_media, this, true)
        btnMute = findViewById(R.id.media_btn_mute)
        replayContainer = findViewById(R.id.media_replay_container)
        btnReplay = findViewById(R.id.media_replay_btn)
        surface = findViewById(R.id.media_surface)
        holder = surface.holder
        // Registering the callback before any playback lets surfaceCreated attach whichever player
        // exists when the surface appears.
        holder!!.addCallback(holderCallback)
        btnReplay.setOnClickListener {
            player?.start()
            replayContainer.visibility = GONE
        }
        initVideoPlayer()
    }

    private fun initVideoPlayer() {
        player = MediaPlayer()
        player?.setOnCompletionListener {
            // isPlaying can throw IllegalStateException in some player states, and the catch still
            // shows the replay overlay in that case.
            try {
                if (it.isPlaying) {
                } else {
                    replayContainer.visibility = VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
                replayContainer.visibility = VISIBLE
            }
            completeListener?.call()
        }
        btnMute.setOnClickListener {
            if (isMute) {
                val audioManager = context.getSystemService(StringDecoder.decode(-90575340513196L)) as AudioManager
                // Player volume follows the music stream volume, capped at 0.7 when it exceeds 1
                var crtVolume = audioManager.getStreamVolume(
                    AudioManager.STREAM_MUSIC,
                ).toFloat() / 10
                // For example, a stream volume of 7 gives 0.7 and one of 10 gives exactly 1.0, but
                // 15 gives 1.5, which becomes 0.7.
                if (crtVolume > 1f) crtVolume = 0.7f
                player?.setVolume(crtVolume, crtVolume)
                isMute = false
                btnMute.setImageResource(R.mipmap.btn_sound_open)
            } else {
                val audioManager = context.getSystemService(StringDecoder.decode(-90875988223916L)) as AudioManager
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                // Muting only zeroes the player's own left and right volume and leaves the system
                // stream volume unchanged.
                player?.setVolume(0f, 0f)
                isMute = true
                btnMute.setImageResource(R.mipmap.btn_sound_close)
            }
        }
    }

    /**
     * Applies the current isMute value to the player and icon without toggling it, unlike the mute
     * button handler.
     */
    private fun checkAudio() {
        if (isMute) {
            val audioManager = context.getSystemService(StringDecoder.decode(-89716347053996L)) as AudioManager
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            player?.setVolume(0f, 0f)
            btnMute.setImageResource(R.mipmap.btn_sound_close)
        } else {
            val audioManager = context.getSystemService(StringDecoder.decode(-90016994764716L)) as AudioManager
            var crtVolume = audioManager.getStreamVolume(
                AudioManager.STREAM_MUSIC,
            ).toFloat() / 10
            if (crtVolume > 1f) crtVolume = 0.7f
            StringDecoder.decode(-90317642475436L) + crtVolume
            AppSession.getInstance().session
            player?.setVolume(crtVolume, crtVolume)
            btnMute.setImageResource(R.mipmap.btn_sound_open)
        }
    }

    /**
     * Stopping and releasing here frees the player when the view leaves the window; the null below
     * forces a rebuild on the next visible state.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        StringDecoder.decode(-89639037642668L)
        AppSession.getInstance().session
        try {
            player?.let {
                it.stop()
                it.release()
            }
            player = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        StringDecoder.decode(-89518778558380L) + visibility
        AppSession.getInstance().session
        // Without a file, visibility changes neither start nor pause anything.
        if (videoFile == null) return
        if (visibility == View.VISIBLE) {
            // The local copy shadows the field, and it is read again after initVideoPlayer because
            // that call replaces the field.
            var player = player
            if (player == null) {
                initVideoPlayer()

                player = this@CustomAdMediaView.player
                if (player != null) {
                    try {
                        FileInputStream(videoFile!!).use { fis ->
                            player.reset()
                            player.setDataSource(fis.fd)
                        }
                        player.prepare()
                        // The display is attached only when the surface is already valid;
                        // otherwise surfaceCreated attaches it later.
                        if (holder?.surface?.isValid == true) player.setDisplay(holder)
                        // The saved mute state is applied before start so playback begins at the
                        // chosen volume.
                        checkAudio()
                        player.start()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                player?.start()
            }
            // The replay overlay is hidden for both a rebuilt player and a resumed one.
            replayContainer.visibility = GONE
        } else {
            player?.pause()
        }
    }

    /**
     * Stores the file so a later visibility change can reload it, then, if a player exists, resets
     * it, loads the file descriptor and prepares synchronously.
     */
    fun setMediaSource(videoFile: File) {
        this.videoFile = videoFile
        try {
            player?.let {
                FileInputStream(videoFile).use { fis ->
                    it.reset()
                    it.setDataSource(fis.fd)
                }
                it.prepare()
                it.setOnPreparedListener { mediaPlayer ->
                    checkAudio()
                    mediaPlayer.start()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
