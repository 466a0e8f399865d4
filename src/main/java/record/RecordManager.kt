/*
 * One shared instance holds the recorder, the listener, the output file and a second count.
 * startRecord prepares and starts a MediaRecorder and schedules a tick on the main looper every
 * second. stopRecord, called by the caller or by the tick at the limit, stops and releases the
 * recorder, hands the outcome to the listener and then drops it.
 */
package record

import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.AppConfig
import java.io.File

/**
 * Records one voice clip at a time (AAC in an MP4 file in the app's cache) for a circle post. The
 * listener hears when recording has started, each whole second recorded, and the result (the
 * file's path) when it is stopped or reaches the two-minute limit.
 */
class RecordManager private constructor() {

    interface RecordListener {
        fun onPrepared()

        fun onProgress(seconds: Int)

        fun onResult(success: Boolean, path: String?)
    }

    companion object {
        /** The longest clip, in seconds. */
        const val MAX_SECONDS = 120

        private val instance = RecordManager()

        @JvmStatic
        fun getInstance(): RecordManager = instance
    }

    private val handler = Handler(Looper.getMainLooper())
    private var recorder: MediaRecorder? = null
    private var listener: RecordListener? = null
    private var file: File? = null
    private var seconds = 0

    private val tick = object : Runnable {
        override fun run() {
            seconds++
            listener?.onProgress(seconds)
            // Counting is by ticks: going from 119 to 120 reports onProgress(120) and then stops,
            // so the last second is reported before the result.
            if (seconds >= MAX_SECONDS) {
                stopRecord()
            } else {
                handler.postDelayed(this, 1000)
            }
        }
    }

    fun startRecord(listener: RecordListener) {
        // A clip still recording is stopped first, so its own listener gets its result before the
        // new one is set.
        if (recorder != null) {
            stopRecord()
        }
        this.listener = listener
        seconds = 0
        val out = File(AppConfig.getContext().cacheDir, "record_${System.currentTimeMillis()}.m4a")
        var r: MediaRecorder? = null
        try {
            r = MediaRecorder()
            r.setAudioSource(MediaRecorder.AudioSource.MIC)
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            r.setOutputFile(out.absolutePath)
            r.prepare()
            r.start()
            recorder = r
            file = out
            listener.onPrepared()
            handler.postDelayed(tick, 1000)
        } catch (e: Exception) {
            Log.w("RecordManager", "startRecord failed", e)
            r?.release()
            recorder = null
            this.listener = null
            // The listener argument is still called here although the field was cleared, reporting
            // failure with no path.
            listener.onResult(false, null)
        }
    }

    fun stopRecord() {
        val r = recorder ?: return
        handler.removeCallbacks(tick)
        // Fields are cleared before stop, so a second stopRecord finds nothing to stop and returns
        // at once.
        recorder = null
        val l = listener
        listener = null
        val success = try {
            r.stop()
            true
        } catch (e: Exception) {
            Log.w("RecordManager", "stopRecord failed", e)
            false
        } finally {
            r.release()
        }
        // The file is kept, not deleted; on a failed stop the path is null even though file still
        // names the clip.
        l?.onResult(success, if (success) file?.absolutePath else null)
    }
}
