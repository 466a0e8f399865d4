/*
 * Shows a bottom dialog where the user holds the record area to record audio, can play back or
 * delete the clip, and on confirm passes the path and recorded seconds to a RecordCallback.
 * onCreate inflates the binding, sizes the window and then calls bindViews to wire every listener.
 * Pressing the record area calls startRecording, whose listener keeps audioPath and recordSeconds
 * up to date and swaps the record area for the playback area on success. The delete and confirm
 * handlers reset or read those same two fields. Playback goes through the shared AudioPlayer
 * instance, which is also stopped when the dialog leaves the window.
 */
package app.audiorecord

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.ui.learn.AudioRecordBinding
import app.util.ToastUtils
import com.bumptech.glide.Glide
import com.ralronex.baselib.R.style
import com.ralronex.ktfamilybc.R.mipmap
import com.ralronex.ktfamilybc.moments.audio.AudioPlayer
import record.RecordManager

class AudioRecordDialog(context: Context, val tipsText: String, val callback: RecordCallback) : Dialog(
    context, style.BottomSheetDialogStyle
) {
    /**
     * Assigned in onCreate; bindViews and all the recording and playback listeners read it, so
     * none of them may run before onCreate.
     */
    private lateinit var binding: AudioRecordBinding
    /**
     * Stays null until a successful recording reports more than zero seconds; startRecording and
     * delete clear it, and confirm passes it on unchanged, so the callback can receive null.
     */
    private var audioPath: String? = null
    private var recordSeconds = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AudioRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Window attributes are changed after setContentView so the sheet sits at the bottom,
        // spans the full width and wraps its content in height.
        val window = window!!
        window.decorView.setPadding(0, 0, 0, 0)
        window.setGravity(Gravity.BOTTOM or Gravity.RELATIVE_LAYOUT_DIRECTION)
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        // Back presses and outside touches cannot close the dialog, so the close icon and the
        // confirm button are the only ways to dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        bindViews()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops playback however the dialog was dismissed.
        AudioPlayer.getInstance().stopPlay()
    }

    fun bindViews() {
        binding.closeIV.setOnClickListener { this.dismiss() }
        binding.recordTipsText.setText(tipsText)
        // Returning true consumes every event, so the container also receives the UP or CANCEL of
        // the same press; the outcome then arrives in onResult.
        binding.recordContainer.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                startRecording()
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                RecordManager.getInstance().stopRecord()
            }
            true
        }
        // Discards the clip by stopping playback, clearing both fields and showing the record area
        // again.
        binding.recordDelete.setOnClickListener {
            AudioPlayer.getInstance().stopPlay()
            audioPath = null
            recordSeconds = 0
            binding.recordContainer.visibility = View.VISIBLE
            binding.audioContainer.visibility = View.GONE
            binding.recordDuration.text = "0 ′′"
        }
        binding.recordConfirm.setOnClickListener {
            // If nothing was recorded, this passes a null path and 0 seconds.
            callback.onRecorded(audioPath, recordSeconds)
            dismiss()
        }
        binding.audioPlayTv.setOnClickListener {
            // The label reuses the icon's handler, so both toggle playback the same way.
            binding.audioPlayIv.performClick()
        }
        binding.audioPlayIv.setOnClickListener {
            val player = AudioPlayer.getInstance()
            if (player.isPlaying()) {
                player.stopPlay()
                binding.audioPlayIv.setImageResource(mipmap.fbc_anim_audio_record_playing)
                binding.audioPlayTv.text = "点击播放"
            } else {
                // Playback starts only once a path is set.
                audioPath?.let {
                    Glide.with(binding.audioPlayIv).asGif()
                        .load(mipmap.fbc_anim_audio_record_playing).into(binding.audioPlayIv)
                    binding.audioPlayTv.text = "点击暂停"
                    // A lifecycle is passed only when the context is an AppCompatActivity;
                    // otherwise null is passed.
                    val lifecycle = if (context is AppCompatActivity) {
                        (context as AppCompatActivity).lifecycle
                    } else {
                        null
                    }
                    val player = AudioPlayer.getInstance()
                    player.startPlay(
                        lifecycle, audioPath!!,
                        PlaybackCompletionListener(this)
                    )
                }
            }
        }
        binding.recordDuration.typeface = Typeface.createFromAsset(context.assets, "fonts/second_symbol.ttf")
    }

    /**
     * Holds the dialog so it can reset the play label and icon when playback ends, whatever the
     * value of finished.
     */
    class PlaybackCompletionListener(private val dialog: AudioRecordDialog) :
        AudioPlayer.PlaybackListener {
        override fun onPlayFinished(finished: Boolean) {
            dialog.binding.audioPlayTv.text = "点击播放"
            dialog.binding.audioPlayIv.setImageResource(mipmap.fbc_anim_audio_record_playing)
        }
    }

    fun startRecording() {
        // Clears the previous clip first, so a failed or too-short recording leaves no stale path.
        audioPath = null
        recordSeconds = 0
        RecordManager.getInstance().startRecord(object : RecordManager.RecordListener {
            override fun onPrepared() {
                binding.recordStateText.text = "录音中"
                binding.recordStart.setMaskColor(Color.parseColor("#55000000"))
            }

            override fun onProgress(seconds: Int) {
                recordSeconds = seconds
                binding.recordDuration.text = "$seconds ′′"
                // For example, 30 seconds gives 30 * 100 / 120 = 25 percent, and 120 seconds gives
                // 100.
                binding.recordProgressView.setPercent(seconds * 100f / 120)
            }

            override fun onResult(success: Boolean, path: String?) {
                if (success) {
                    // A success with recordSeconds still at 0 counts as too short: the path is
                    // dropped and the record area stays visible.
                    if (recordSeconds > 0) {
                        audioPath = path
                        binding.recordContainer.visibility = View.GONE
                        binding.audioContainer.visibility = View.VISIBLE
                    } else {
                        ToastUtils.showLongToast(context, "录制时长太短")
                    }
                } else {
                    ToastUtils.showLongToast(context, "录制音频失败")
                    binding.recordDuration.text = "0 ′′"
                }
                // The state text, mask and progress are reset after every outcome.
                binding.recordStateText.text = "长按录音"
                binding.recordStart.setMaskColor(0)
                binding.recordProgressView.setPercent(0f)
            }
        })
    }

    interface RecordCallback {
        fun onRecorded(path: String?, seconds: Int)
    }
}
