/*
 * Plays a video file on a surface, with a mute toggle and a replay overlay, through one
 * MediaPlayer held in player. The player is created in the constructor, loaded by setMediaSource,
 * released on detach, and rebuilt from videoFile when the window becomes visible again. Window
 * visibility also drives pausing and resuming. isMute is the shared sound state: the mute button
 * flips it, and checkAudio reapplies it after a reload.
 */
package com.fentavel.muse.pad.bit.statistics.utils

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
import app.ads.crypto.OooOOO0_2

class CustomAdMediaView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attr, defStyleAttr) {

    lateinit var btnMute: ImageView
    lateinit var btnReplay: View
    lateinit var replayContainer: View

    lateinit var surface: SurfaceView


    var holder: SurfaceHolder? = null

    var videoFile: File? = null

    var player: MediaPlayer? = null
    var completeListener: Action0? = null
    /**
     * Starts true, so sound stays off until the mute button is tapped. checkAudio reads this flag
     * but never changes it.
     */
    var isMute: Boolean = true

    /**
     * Only surfaceCreated does anything: it binds the surface to whichever player exists at that
     * moment.
     */
    private val holderCallback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            player?.setDisplay(holder)
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

        override fun surfaceDestroyed(holder: SurfaceHolder) = Unit
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_ad_media, this, true)

        btnMute = findViewById(R.id.btnVolumeState)
        replayContainer = findViewById(R.id.replayCont)
        btnReplay = findViewById(R.id.btnReplay)
        surface = findViewById(R.id.surface)

        holder = surface.holder
        holder!!.addCallback(holderCallback)
        // Resumes the current player without seeking or reloading, and hides the overlay at once.
        btnReplay.setOnClickListener {
            player?.start()
            replayContainer.visibility = View.GONE
        }

        // Runs after the views are found, because the listeners it installs use btnMute and
        // replayContainer.
        initVideoPlayer()
    }


    private fun initVideoPlayer() {
        player = MediaPlayer()
        // The overlay is shown when isPlaying is false or throws. completeListener is called in
        // every case, after the overlay change.
        player?.setOnCompletionListener {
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
        btnMute.setOnClickListener {
            if (isMute) {
                val audioManager = context.getSystemService(OooOOO0_2.OooO00o(1390840996224792506L)) as AudioManager
                // Scale the music stream volume down to the player's volume range
                var maxVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
                maxVolume /= 10
                // A stream volume of 5 gives 0.5 and 10 gives 1.0, both kept. A volume of 15 gives
                // 1.5, which is replaced by 0.7.
                if (maxVolume > 1f) {
                    maxVolume = 0.7f
                }
                player?.setVolume(maxVolume, maxVolume)
                isMute = false
                btnMute.setImageResource(R.drawable.ic_sound)

            } else {
                val audioManager = context.getSystemService(OooOOO0_2.OooO00o(1390840712756950970L)) as AudioManager
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                val maxVolume = 0
                player?.setVolume(maxVolume.toFloat(), maxVolume.toFloat())
                isMute = true
                btnMute.setImageResource(R.drawable.ic_mute)
            }

        }

    }

    /**
     * Applies the current isMute state to the player volume and the icon without toggling it,
     * using the same mapping as the button's unmute branch.
     */
    private fun checkAudio() {
        if (!isMute) {
            val audioManager = context.getSystemService(OooOOO0_2.OooO00o(1390839372727154618L)) as AudioManager
            var maxVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
            maxVolume /= 10
            if (maxVolume > 1f) {
                maxVolume = 0.7f
            }
            L.log(OooOOO0_2.OooO00o(1390841253922830266L) + maxVolume)
            player?.setVolume(maxVolume, maxVolume)
            btnMute.setImageResource(R.drawable.ic_sound)

        } else {
            val audioManager = context.getSystemService(OooOOO0_2.OooO00o(1390839656194996154L)) as AudioManager
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val maxVolume = 0
            player?.setVolume(maxVolume.toFloat(), maxVolume.toFloat())
            btnMute.setImageResource(R.drawable.ic_mute)
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Releases the player and sets it to null, so onWindowVisibilityChanged builds a fresh one.
     * Errors from stop or release are only printed.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        L.log(OooOOO0_2.OooO00o(1390839750684276666L))
        try {
            player?.stop()
            player?.release()
            player = null;
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        L.log(OooOOO0_2.OooO00o(1390839870943360954L) + visibility)
        // With no file set, every visibility change is ignored, including the pause.
        val file = videoFile ?: return
        if (visibility == View.VISIBLE) {
            // A null player means it was released on detach. A new one is created, loaded from
            // videoFile, prepared synchronously, given the isMute volume and started.
            if (player == null) {
                initVideoPlayer()
                player?.let {
                    // The stream is closed as soon as setDataSource returns, before prepare runs.
                    FileInputStream(file).use { vFile ->
                        it.reset()
                        it.setDataSource(vFile.fd)
                    }
                    it.prepare()
                    checkAudio()
                    it.start()
                }
            } else {
                // An existing player is only resumed, so it keeps its current position.
                player?.start()
            }
            replayContainer.visibility = View.GONE
        } else {
            player?.pause()
        }

    }

    fun setMediaSource(videoFile: File) {
        // Stored first, so a later visibility change can reload this file even if loading here
        // fails.
        this.videoFile = videoFile
        try {
            player?.let {
                FileInputStream(videoFile).use { vFile ->
                    it.reset()
                    it.setDataSource(vFile.fd)
                }
                it.prepare()
                it.setOnPreparedListener { preparedPlayer ->
                    checkAudio()
                    preparedPlayer.start()
                }

            }
        } catch (e: Exception) {
            // A failure in reset, loading or prepare is only printed, and videoFile stays set.
            e.printStackTrace()
        }
    }

    /**
     * Both helpers act on the view passed in and ignore the clicked argument.
     */
    companion object {
        /** A tap on the sound control turns the sound on or off, as the mute button does. */
        @JvmStatic
        fun onFocusPrimaryClick(view: CustomAdMediaView, clicked: View) {
            view.btnMute.performClick()
        }

        /** A tap on the finished video plays it again from the start, as the replay button does. */
        @JvmStatic
        fun onFocusSecondaryClick(view: CustomAdMediaView, clicked: View) {
            view.player?.start()
            view.replayContainer.visibility = View.GONE
        }
    }
}
