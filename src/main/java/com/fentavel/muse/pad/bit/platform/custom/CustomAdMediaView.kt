/*
 * Plays a video from a local file on a SurfaceView, with a mute toggle and a replay overlay shown
 * when playback ends. The init block inflates the layout, hooks the surface callback and creates
 * the MediaPlayer. setMediaSource then loads the file and starts playback once it is prepared.
 * onWindowVisibilityChanged pauses or resumes playback, and rebuilds the player if
 * onDetachedFromWindow has released it. The shared isMute flag is flipped by the mute button and
 * reapplied to each new player by checkAudio.
 */
package com.fentavel.muse.pad.bit.platform.custom

import app.ads.callback.AppSession
import app.ads.crypto.LogStringTable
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
import com.fentavel.muse.pad.bit.R
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0
import java.io.File
import java.io.FileInputStream

/**
 * 自定义广告视频播放器封装类
 */
class CustomAdMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var surface: SurfaceView
    var btnMute: ImageView
    var replayContainer: View
    var btnReplay: View

    /**
     * Set to null once onDetachedFromWindow releases it; onWindowVisibilityChanged treats null as
     * a signal to create and load a fresh player.
     */
    var player: MediaPlayer? = null
    var holder: SurfaceHolder? = null
    var completeListener: Action0? = null

    /**
     * Kept so onWindowVisibilityChanged can reload the same file into a rebuilt player; while it
     * is null, visibility changes are ignored.
     */
    var videoFile: File? = null
    /**
     * Starts true, so the first checkAudio call plays at zero volume until the user taps the mute
     * button.
     */
    var isMute = true

    private val holderCallback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            // Covers the case where the player exists before the surface does; the rebuild path in
            // onWindowVisibilityChanged relies on this when the surface is not yet valid.
            player?.setDisplay(holder)
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

        override fun surfaceDestroyed(holder: SurfaceHolder) {}
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_custom_ad_video, this, true)
        btnMute = findViewById(R.id.btnMute)
        replayContainer = findViewById(R.id.replay_container)
        btnReplay = findViewById(R.id.replay_icon)
        surface = findViewById(R.id.surface)
        holder = surface.holder
        holder!!.addCallback(holderCallback)
        btnReplay.setOnClickListener {
            // start() on a player that has completed plays again from the beginning, and hiding
            // the overlay undoes the completion handler.
            player?.start()
            replayContainer.visibility = View.GONE
        }
        initVideoPlayer()
    }

    private fun initVideoPlayer() {
        player = MediaPlayer().apply {
            // The overlay is also shown if isPlaying throws, and completeListener is notified in
            // every case.
            setOnCompletionListener {
                try {
                    if (!it.isPlaying) {
                        replayContainer.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    replayContainer.visibility = View.VISIBLE
                }
                completeListener?.call()
            }
        }

        // 静音开关逻辑
        btnMute.setOnClickListener {
            // The unmuted volume is the music stream level divided by 10. For example, level 7
            // gives 0.7, while level 15 gives 1.5, which exceeds 1 and is replaced by 0.7.
            if (isMute) {
                val audioManager = context.getSystemService(LogStringTable.decode(-63222943656829L)) as AudioManager
                var volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / 10
                if (volume > 1) volume = 0.7f
                player?.setVolume(volume, volume)
                isMute = false
                // Sound-on icon
                btnMute.setImageResource(R.mipmap.ic_ad_sound_off)
            } else {
                val audioManager = context.getSystemService(LogStringTable.decode(-63523591367549L)) as AudioManager
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                player?.setVolume(0f, 0f)
                isMute = true
                // Muted icon
                btnMute.setImageResource(R.mipmap.ic_ad_sound_on)
            }
        }
    }

    /**
     * Reapplies the current isMute state to the player's volume and to the button icon, using the
     * same level-over-10 rule as the mute button. Both load paths call it before start() so that a
     * new player does not ignore the user's choice.
     */
    private fun checkAudio() {
        if (!isMute) {
            val audioManager = context.getSystemService(LogStringTable.decode(-62664597908349L)) as AudioManager
            var volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / 10
            if (volume > 1) volume = 0.7f
            // The log message and logger are still fetched, but nothing is written.
            LogStringTable.decode(-62965245619069L) + volume
            AppSession.getInstance().session
            player?.setVolume(volume, volume)
            // Sound-on icon
            btnMute.setImageResource(R.mipmap.ic_ad_sound_off)
        } else {
            val audioManager = context.getSystemService(LogStringTable.decode(-62363950197629L)) as AudioManager
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            player?.setVolume(0f, 0f)
            // Muted icon
            btnMute.setImageResource(R.mipmap.ic_ad_sound_on)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The log message and logger are still fetched, but nothing is written.
        LogStringTable.decode(-62286640786301L)
        AppSession.getInstance().session
        // The player is nulled only if release() returns normally; a failing stop() does not skip it.
        try {
            player?.apply {
                try {
                    stop()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                release()
            }
            player = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // The log message and logger are still fetched, but nothing is written.
        LogStringTable.decode(-62166381702013L) + visibility
        AppSession.getInstance().session
        val file = videoFile ?: return
        if (visibility == View.VISIBLE) {
            // A null player means the view was detached. The file is prepared synchronously, and
            // the display is attached now only if the surface is valid; otherwise surfaceCreated
            // attaches it.
            if (player == null) {
                initVideoPlayer()
                player?.let { player ->
                    FileInputStream(file).use { fis ->
                        player.reset()
                        player.setDataSource(fis.fd)
                        player.prepare()
                    }
                    if (holder?.surface?.isValid == true) player.setDisplay(holder)
                    checkAudio()
                    player.start()
                }
            } else {
                player?.start()
            }
            // Any visible transition, whether a resume or a rebuild, hides the replay overlay.
            replayContainer.visibility = View.GONE
        } else {
            player?.pause()
        }
    }

    /**
     * The file is always stored, but it is only loaded if a player currently exists; otherwise
     * loading waits for the next visible state.
     */
    fun setMediaSource(videoFile: File) {
        this.videoFile = videoFile

        try {
            player?.let { player ->
                FileInputStream(videoFile).use { fis ->
                    player.reset()
                    player.setDataSource(fis.fd)
                    player.prepare()
                }
                player.setOnPreparedListener {
                    checkAudio()
                    it.start()
                }
            }
        } catch (e: Exception) {
            // Open or prepare failures are printed and swallowed, which leaves videoFile set for a
            // later retry through onWindowVisibilityChanged.
            e.printStackTrace()
        }
    }
}
