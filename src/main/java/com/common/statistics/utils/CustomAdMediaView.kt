/*
 * Plays a local video file through a MediaPlayer drawn on a SurfaceView, with mute and replay
 * buttons taken from the ad_media_video layout. The player is created in init and released on
 * detach. It is rebuilt when the window becomes visible again, but only if videoFile was set
 * through setMediaSource. On completion, the replay overlay is shown and completeListener is
 * called; replay restarts the same player. isMute chooses between silence and a volume scaled from
 * the music stream. checkAudio applies that choice when playback starts, and onMuteClick toggles
 * it.
 */
package com.common.statistics.utils

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.common.statistics.R
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0

import java.io.File
import java.io.FileInputStream

import app.ads.crypto.StringDecoder
import com.fentavel.muse.pad.bit.statistics.utils.L

class CustomAdMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: kotlin.Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    var btnMute: ImageView

    var replayContainer: View

    var btnReplay: View
    /**
     * Called after every playback completion, including the ends of replays.
     */
    var completeListener: Action0? = null
    /**
     * Null between detach and the next visible window change; every call goes through ?., so it is
     * skipped while null.
     */
    var player: MediaPlayer? = null

    /**
     * Set by setMediaSource; while it is null, visibility changes do nothing.
     */
    var videoFile: File? = null
    /**
     * Starts as true, so the video is silent unless a caller clears it before playback
     * (MobfoxFullActivity sets false).
     */
    var isMute = true
    var surface: SurfaceView
    var holder: SurfaceHolder? = null
    private val holderCallback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            // Frames can only be drawn after the player has been given this holder.
            player?.setDisplay(holder);
        }

        override fun surfaceChanged(
            holder: SurfaceHolder,
            format: kotlin.Int,
            width: kotlin.Int,
            height: kotlin.Int
        ) {

        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {

        }
    }

    init {
        // Inflating with attachToRoot true makes the layout's views children of this view, so the
        // lookups below search it directly.
        val view = LayoutInflater.from(context).inflate(R.layout.ad_media_video, this, true)
        btnMute = view.findViewById<View?>(R.id.btn_mute) as ImageView
        replayContainer = view.findViewById(R.id.fullscreen_replay_container)
        btnReplay = view.findViewById(R.id.btn_replay)
        surface = view.findViewById<SurfaceView>(R.id.video_view)
        holder = surface.holder
        holder!!.addCallback(holderCallback)

        btnReplay.setOnClickListener { onReplayClick(this, it) }
        initVideoPlayer()
    }

    /**
     * Creates a fresh MediaPlayer on each call and re-registers the completion and mute handlers
     * against it.
     */
    private fun initVideoPlayer() {
        player = MediaPlayer()
        player!!.setOnCompletionListener(object : OnCompletionListener {
            override fun onCompletion(mediaPlayer: MediaPlayer) {
                try {
                    // The overlay shows only if the player has stopped; if isPlaying throws, the
                    // overlay is shown anyway, and completeListener runs in both cases.
                    if (!mediaPlayer.isPlaying) {
                        replayContainer.setVisibility(View.VISIBLE)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    replayContainer.setVisibility(View.VISIBLE)
                }

                completeListener?.call()
            }
        })
        btnMute.setOnClickListener { onMuteClick(this, it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Applies isMute to the player without changing it. The unmuted volume is the music-stream
     * level divided by 10, and anything above 1 becomes 0.7. For example, level 5 gives 0.5, while
     * level 15 gives 1.5, so 0.7 is used. Throws NullPointerException when the audio service
     * lookup returns null.
     */
    private fun checkAudio() {
        if (isMute) {
            val audioManager =
                context.getSystemService(StringDecoder.decode(-58146545049621L)) as AudioManager?
            if (audioManager == null) {
                throw NullPointerException(StringDecoder.decode(-58241034330133L))
            } else {
                val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
                player?.setVolume(0f, 0f)
                btnMute.setImageResource(R.mipmap.ic_mute)
            }
        } else {
            val audioManager =
                context.getSystemService(StringDecoder.decode(-57966156423189L)) as AudioManager?
            if (audioManager == null) {
                throw NullPointerException(StringDecoder.decode(-57991926226965L))
            } else {
                var currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
                currentVolume /= 10F
                if (currentVolume > 1f) {
                    currentVolume = 0.7f
                }
                L.log(StringDecoder.decode(-58816559947797L) + currentVolume)
                player?.setVolume(currentVolume, currentVolume)
                btnMute.setImageResource(R.mipmap.ic_unmute)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        L.log(StringDecoder.decode(-58069235638293L));
        // Stops, releases and nulls the player so the next visible window change builds a new one;
        // if stop or release throws, the error is printed and the field keeps its old player.
        try {
            player?.stop()
            player?.release()
            player = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        L.log(StringDecoder.decode(-57399220740117L) + visibility)
        if (videoFile == null) return
        if (visibility == VISIBLE) {
            // Runs after a detach: rebuilds the player, loads videoFile by its descriptor,
            // prepares synchronously, applies volume and starts; any failure is printed and
            // playback does not start.
            if (player == null) {
                initVideoPlayer()
                try {
                    player?.let {
                        // setDataSource reads the descriptor before use closes the stream at the
                        // end of the block.
                        FileInputStream(videoFile).use { fis ->
                            it.reset()
                            it.setDataSource(fis.fd)
                        }
                        it.prepare()
                        checkAudio()
                        it.start()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // An existing player resumes from its current position.
                player?.start()
            }
            // The replay overlay is hidden every time the window becomes visible, even if playback
            // did not start.
            replayContainer.visibility = GONE
        } else {
            // Any visibility other than VISIBLE pauses the player.
            player?.pause()

        }
    }

    /**
     * Stores the file for later rebuilds and, if a player exists, resets it, loads the file,
     * prepares it synchronously, and registers a prepared listener that applies volume and starts
     * playback. Errors are printed, and videoFile stays set.
     */
    fun setMediaSource(videoFile: File) {
        try {
            this.videoFile = videoFile
            if (player != null) {
                FileInputStream(videoFile).use { fis ->
                    player?.reset()
                    player?.setDataSource(fis.fd)
                }
                player?.prepare()
                player?.setOnPreparedListener {
                    checkAudio()
                    it.start()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun onReplayClick(mediaView: CustomAdMediaView, view: View) {
            // Restarts the current player, which begins from the start after a completion; does
            // nothing to the player while it is null.
            mediaView.player?.start()
            mediaView.replayContainer.visibility = View.GONE
        }

        @JvmStatic
        fun onMuteClick(mediaView: CustomAdMediaView, view: View) {
            val mute = mediaView.isMute
            if (mute) {
                val audioManager =
                    mediaView.context.getSystemService(StringDecoder.decode(-58524502171669L)) as AudioManager?
                if (audioManager == null) {
                    throw NullPointerException(StringDecoder.decode(-58481552498709L))
                } else {
                    var currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
                    currentVolume /= 10.0f
                    if (currentVolume > 1.0f) {
                        currentVolume = 0.7f
                    }
                    mediaView.player?.setVolume(currentVolume, currentVolume)
                    mediaView.isMute = false
                    mediaView.btnMute.setImageResource(R.mipmap.ic_unmute)
                }
                return
            }
            val audioManager =
                mediaView.context.getSystemService(StringDecoder.decode(-59306186219541L)) as AudioManager?
            if (audioManager == null) {
                throw NullPointerException(StringDecoder.decode(-59331956023317L))
            } else {
                val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
                mediaView.player?.setVolume(0.0f, 0.0f)
                mediaView.isMute = true
                mediaView.btnMute.setImageResource(R.mipmap.ic_mute)
            }
        }
    }
}
