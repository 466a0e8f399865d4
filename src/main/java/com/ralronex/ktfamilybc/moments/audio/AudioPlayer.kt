package com.ralronex.ktfamilybc.moments.audio

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.AppConfig
import message.MessageUtils

/**
 * MediaPlayer-based audio player for circle voice messages.
 *
 * Lifecycle-aware: pass the host activity's [Lifecycle] to [startPlay] so the
 * player stops automatically when the activity is destroyed.
 *
 * Results are delivered through [PlaybackListener], scoped to a single
 * [startPlay] call.
 *
 * Usage:
 *   AudioPlayer.getInstance().startPlay(lifecycle, url, object : PlaybackListener {
 *       override fun onPlayFinished(finished: Boolean) { … }
 *   })
 */
class AudioPlayer : LifecycleObserver {

    companion object {
        private val TAG: String = AudioPlayer::class.java.simpleName
        /**
         * Single shared player: only one clip plays app-wide, and only the listener from the
         * latest startPlay call is held.
         */
        private val instance = AudioPlayer()

        fun getInstance(): AudioPlayer = instance
    }

    /** Notified once when playback ends; `finished` is true only on normal completion. */
    fun interface PlaybackListener {
        fun onPlayFinished(finished: Boolean)
    }

    private var mediaPlayer: MediaPlayer? = null
    private var currentFilePath: String? = null
    private var onFinishListener: PlaybackListener? = null
    private var observedLifecycle: Lifecycle? = null

    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        val player = mediaPlayer
        // Any focus loss, even a transient duckable one, stops playback and reports false rather
        // than pausing or lowering the volume.
        if (player != null &&
            (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS) &&
            player.isPlaying
        ) {
            stopPlay()
        }
    }

    /**
     * Start playing audio from an HTTP/file URL.
     *
     * @param lifecycle  host activity's lifecycle. The player stops automatically
     *                   when the activity is destroyed. Pass `null` to disable.
     * @param filePath   HTTP URL or local file path.
     * @param listener   invoked once when playback finishes or fails.
     */
    fun startPlay(lifecycle: Lifecycle?, filePath: String, listener: PlaybackListener?) {
        // Tears down any earlier player and audio focus before the new listener is stored.
        stopPlay()
        onFinishListener = listener
        currentFilePath = filePath

        try {
            observedLifecycle?.removeObserver(this)
            observedLifecycle = lifecycle
            lifecycle?.addObserver(this)

            val audioManager = AppConfig.getContext()
                .getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.requestAudioFocus(
                audioFocusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )

            val player = MediaPlayer()
            mediaPlayer = player
            player.setDataSource(filePath)
            player.setOnCompletionListener {
                // Released before notifying, so isPlaying() already returns false inside the
                // listener.
                releasePlayer()
                notifyPlayFinished(true)
            }
            // Prepared off the calling thread, as an HTTP clip is fetched first; it starts once
            // ready, and a failed prepare is reported as the catch below reports one.
            player.setOnPreparedListener { it.start() }
            player.setOnErrorListener { _, _, _ ->
                MessageUtils.showMessage(AppConfig.getContext(), "语音文件已损坏或不存在")
                releasePlayer()
                notifyPlayFinished(false)
                true
            }
            player.prepareAsync()
            mediaPlayer = player
        } catch (e: Exception) {
            Log.w(TAG, "startPlay failed", e)
            MessageUtils.showMessage(AppConfig.getContext(), "语音文件已损坏或不存在")
            releasePlayer()
            // A bad source found here runs the listener before startPlay returns.
            notifyPlayFinished(false)
        }
    }

    /**
     * Stop current playback, release resources, and deliver a `false`
     * (incomplete) result to the active [PlaybackListener].
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stopPlay() {
        releasePlayer()
        notifyPlayFinished(false)
    }

    /** Release the MediaPlayer and abandon audio focus. */
    private fun releasePlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
        currentFilePath = null
        val audioManager = AppConfig.getContext()
            .getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.abandonAudioFocus(audioFocusListener)
    }

    /** Deliver completion result and clear listener. */
    private fun notifyPlayFinished(finished: Boolean) {
        val listener = onFinishListener
        // Cleared before the call, so each startPlay listener fires at most once; later stopPlay
        // calls reach no one.
        onFinishListener = null
        listener?.onPlayFinished(finished)
    }

    /**
     * @return true if playback is currently in progress.
     */
    fun isPlaying(): Boolean {
        try {
            // MediaPlayer.isPlaying throws IllegalStateException in some states; those states
            // count as not playing.
            val player = mediaPlayer ?: return false
            return player.isPlaying
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
