/*
 * Turns touches on a transparent view into player gestures: taps and double taps are forwarded,
 * vertical drags change screen brightness on the left half or music-stream volume on the right
 * half, and horizontal drags report a seek offset. A GestureDetector drives everything; onDown
 * snapshots the starting volume, brightness and seek value, the first onScroll picks a gesture
 * mode, and later onScroll calls apply changes relative to that snapshot. onTouchEvent reports the
 * final seek value when the finger lifts. The view must be created with an Activity context
 * because it writes to that Activity's window attributes.
 */
package com.weldemex.live.widgets

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.provider.Settings
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class GestureDiscernView : View {

    /**
     * Gesture modes held in gestureMode; NONE means the current drag has not yet chosen a
     * direction.
     */
    companion object {
        const val GESTURE_NONE = 0
        const val GESTURE_VOLUME = 1
        const val GESTURE_BRIGHTNESS = 2
        const val GESTURE_SEEK = 3
    }

    var onSingleTapListener: (() -> Unit)? = null
        set(value) {
            field = value
        }

    var onDoubleTapListener: (() -> Unit)? = null
        set(value) {
            field = value
        }

    var onVolumeListener: ((volume: Int, isVolume: Boolean) -> Unit)? = null
        set(value) {
            field = value
        }

    var onSeekListener: ((seekPosition: Int, scrolling: Boolean) -> Unit)? = null
        set(value) {
            field = value
        }


    /**
     * Built in the constructor body, after the property initializers below have run, so its
     * callbacks can read audioManager, maxVolume and window.
     */
    private val gestureDetector: GestureDetector
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Upper bound for the music stream, used both to clamp the new volume and to size how many
     * pixels one volume step takes.
     */
    private val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    /**
     * Brightness in the 0 to 1 range captured at touch down; each brightness scroll is computed
     * from this value rather than accumulated.
     */
    private var startBrightness = 1.0f;
    /**
     * Stays at its last mode after the finger lifts, which lets onTouchEvent check for a seek on
     * ACTION_UP; onDown resets it for the next gesture.
     */
    private var gestureMode: Int = GESTURE_NONE
    private var startVolume = 0
    /**
     * The cast to Activity fails at construction if the view is inflated with any other context.
     */
    private val window = (context as Activity).window
    /**
     * Horizontal offset of the current drag, recomputed on every seek scroll and reset to 0 on
     * down so a plain tap never reports a seek on release.
     */
    private var seekPosition = 0

    constructor(context: Context?) : super(context) {
        // Each constructor builds a detector with the same callbacks.
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                onSingleTapListener?.invoke()
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                onDoubleTapListener?.invoke()
                return true
            }

            // Returning true from onDown is what makes the detector go on to deliver scroll and
            // tap callbacks for this gesture.
            override fun onDown(e: MotionEvent): Boolean {
                gestureMode = GESTURE_NONE
                startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                startBrightness = window.attributes.screenBrightness
                // A screenBrightness of -1 means the window follows the system setting, so the
                // system value from 0 to 255 is read and scaled; 128 becomes about 0.5, and 255 is
                // the fallback when the setting cannot be read.
                if (startBrightness == -1.0f) {
                    val brightnessPercent = Settings.System.getInt(getContext().contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255)
                    startBrightness = brightnessPercent / 255.0f
                }
                seekPosition = 0
                return true;
            }

            override fun onScroll(
                e1: MotionEvent,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                when (gestureMode) {
                    // The first scroll event only chooses the mode and changes nothing; distanceX
                    // and distanceY are the movement since the previous event, so dx 5 and dy 2
                    // gives 3 > 1 and selects seek, while dx 2 and dy 2 gives 0 and selects
                    // brightness or volume by which half was touched.
                    GESTURE_NONE -> {
                        gestureMode = if (abs(distanceX) - abs(distanceY) > 1) {
                            // 滑动方向倾向于左右，进度
                            GESTURE_SEEK
                        } else {
                            if (e1.x < this@GestureDiscernView.width / 2) {
                                // 滑动方向倾向于上下，并且按下在左侧，亮度
                                GESTURE_BRIGHTNESS
                            } else {
                                GESTURE_VOLUME
                            }
                        }
                    }

                    GESTURE_BRIGHTNESS -> {
                        // A drag over the full view height moves brightness by 1; starting at 0.5
                        // and dragging up 200px on an 800px view gives 0.75, reported as 75 with
                        // isVolume false, and the window override stays in place after the
                        // gesture.
                        var brightness = startBrightness + (e1.y - e2.y) / height
                        brightness = brightness.coerceAtLeast(0.0f).coerceAtMost(1f)
                        val brightnessAttributes = window.attributes
                        brightnessAttributes.screenBrightness = brightness
                        window.attributes = brightnessAttributes
                        onVolumeListener?.invoke((brightness * 100).toInt(), false)
                    }

                    GESTURE_VOLUME -> {
                        // Pixels per volume step, in integer division; a 1500px view with
                        // maxVolume 15 gives 100px per step.
                        val volumeRange = height / maxVolume
                        var currentVolume = e1.y - e2.y
                        // Dragging up 250px from start volume 5 gives 5 + 2.5 = 7.5, truncated to
                        // 7 and then clamped to 0..maxVolume before being applied with the system
                        // volume UI shown.
                        currentVolume = startVolume + currentVolume / volumeRange
                        currentVolume = currentVolume.toInt()
                            .coerceAtLeast(0).coerceAtMost(maxVolume).toFloat()
                        audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            currentVolume.toInt(),
                            AudioManager.FLAG_SHOW_UI
                        )
                        // 7 of 15 becomes 46 after truncation, passed on with isVolume true.
                        val percent = (currentVolume / maxVolume * 100).toInt()
                        onVolumeListener?.invoke(percent, true)
                    }

                    GESTURE_SEEK -> {
                        // The full view width maps to 120 units, signed by direction: dragging
                        // right 500px on a 1000px view gives 60, dragging left gives a negative
                        // value, and the callback gets scrolling false while the finger is still
                        // down.
                        seekPosition = ((e2.x - e1.x) / this@GestureDiscernView.width * 120).toInt()
                        onSeekListener?.invoke(seekPosition, false)
                    }
                }
                return true
            }
        })
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // Same detector callbacks as the single-argument constructor.
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                onSingleTapListener?.invoke()
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                onDoubleTapListener?.invoke()
                return true
            }

            override fun onDown(e: MotionEvent): Boolean {
                gestureMode = GESTURE_NONE
                startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                startBrightness = window.attributes.screenBrightness
                if (startBrightness == -1.0f) {
                    val brightnessPercent = Settings.System.getInt(getContext().contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255)
                    startBrightness = brightnessPercent / 255.0f
                }
                seekPosition = 0
                return true;
            }

            override fun onScroll(
                e1: MotionEvent,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                when (gestureMode) {
                    GESTURE_NONE -> {
                        gestureMode = if (abs(distanceX) - abs(distanceY) > 1) {
                            // 滑动方向倾向于左右，进度
                            GESTURE_SEEK
                        } else {
                            if (e1.x < this@GestureDiscernView.width / 2) {
                                // 滑动方向倾向于上下，并且按下在左侧，亮度
                                GESTURE_BRIGHTNESS
                            } else {
                                GESTURE_VOLUME
                            }
                        }
                    }

                    GESTURE_BRIGHTNESS -> {
                        var brightness = startBrightness + (e1.y - e2.y) / height
                        brightness = brightness.coerceAtLeast(0.0f).coerceAtMost(1f)
                        val brightnessAttributes = window.attributes
                        brightnessAttributes.screenBrightness = brightness
                        window.attributes = brightnessAttributes
                        onVolumeListener?.invoke((brightness * 100).toInt(), false)
                    }

                    GESTURE_VOLUME -> {
                        val volumeRange = height / maxVolume
                        var currentVolume = e1.y - e2.y
                        currentVolume = startVolume + currentVolume / volumeRange
                        currentVolume = currentVolume.toInt()
                            .coerceAtLeast(0).coerceAtMost(maxVolume).toFloat()
                        audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            currentVolume.toInt(),
                            AudioManager.FLAG_SHOW_UI
                        )
                        val percent = (currentVolume / maxVolume * 100).toInt()
                        onVolumeListener?.invoke(percent, true)
                    }

                    GESTURE_SEEK -> {
                        seekPosition = ((e2.x - e1.x) / this@GestureDiscernView.width * 120).toInt()
                        onSeekListener?.invoke(seekPosition, false)
                    }
                }
                return true
            }
        })
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Same detector callbacks as the other constructors.
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                onSingleTapListener?.invoke()
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                onDoubleTapListener?.invoke()
                return true
            }

            override fun onDown(e: MotionEvent): Boolean {
                gestureMode = GESTURE_NONE
                startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                startBrightness = window.attributes.screenBrightness
                if (startBrightness == -1.0f) {
                    val brightnessPercent = Settings.System.getInt(getContext().contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255)
                    startBrightness = brightnessPercent / 255.0f
                }
                seekPosition = 0
                return true;
            }

            override fun onScroll(
                e1: MotionEvent,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                when (gestureMode) {
                    GESTURE_NONE -> {
                        gestureMode = if (abs(distanceX) - abs(distanceY) > 1) {
                            // 滑动方向倾向于左右，进度
                            GESTURE_SEEK
                        } else {
                            if (e1.x < this@GestureDiscernView.width / 2) {
                                // 滑动方向倾向于上下，并且按下在左侧，亮度
                                GESTURE_BRIGHTNESS
                            } else {
                                GESTURE_VOLUME
                            }
                        }
                    }

                    GESTURE_BRIGHTNESS -> {
                        var brightness = startBrightness + (e1.y - e2.y) / height
                        brightness = brightness.coerceAtLeast(0.0f).coerceAtMost(1f)
                        val brightnessAttributes = window.attributes
                        brightnessAttributes.screenBrightness = brightness
                        window.attributes = brightnessAttributes
                        onVolumeListener?.invoke((brightness * 100).toInt(), false)
                    }

                    GESTURE_VOLUME -> {
                        val volumeRange = height / maxVolume
                        var currentVolume = e1.y - e2.y
                        currentVolume = startVolume + currentVolume / volumeRange
                        currentVolume = currentVolume.toInt()
                            .coerceAtLeast(0).coerceAtMost(maxVolume).toFloat()
                        audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            currentVolume.toInt(),
                            AudioManager.FLAG_SHOW_UI
                        )
                        val percent = (currentVolume / maxVolume * 100).toInt()
                        onVolumeListener?.invoke(percent, true)
                    }

                    GESTURE_SEEK -> {
                        seekPosition = ((e2.x - e1.x) / this@GestureDiscernView.width * 120).toInt()
                        onSeekListener?.invoke(seekPosition, false)
                    }
                }
                return true
            }
        })
    }

    /**
     * Replaces all four callbacks at once, so any passed as null are cleared.
     */
    fun setGestureListeners(
        onSingleTapListener: (() -> Unit)?,
        onDoubleTapListener: (() -> Unit)?,
        onVolumeListener: ((volume: Int, isVolume: Boolean) -> Unit)?,
        onSeekListener: ((seekPosition: Int, scrolling: Boolean) -> Unit)?
    ) {
        this.onSingleTapListener = onSingleTapListener
        this.onDoubleTapListener = onDoubleTapListener
        this.onVolumeListener = onVolumeListener
        this.onSeekListener = onSeekListener
    }

    /**
     * Every event still goes to the detector afterwards, so the release check does not stop tap
     * detection.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // On release after a seek drag the last offset is sent again with true; a drag that
            // ended back at offset 0 sends nothing.
            if (gestureMode == GESTURE_SEEK && seekPosition != 0) {
                onSeekListener?.invoke(seekPosition, true)
            }
        }
        return gestureDetector.onTouchEvent(event)
    }
}
