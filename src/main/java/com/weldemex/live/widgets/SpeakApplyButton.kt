package com.weldemex.live.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.weldemex.live.R

/**
 * The live room's "ask to speak" button. It shows where the request stands: idle (ask), waiting
 * for the teacher with the seconds counting down, or speaking (stop). Hidden while raising hands
 * is forbidden.
 */
class SpeakApplyButton : AppCompatTextView {

    enum class State { Idle, Applying, Speaking }

    var state: State = State.Idle
        private set

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        showIdle()
    }

    fun showIdle() {
        state = State.Idle
        setText(R.string.live_dialog_request_speak)
    }

    /** Waiting for the teacher: the seconds left of the request. */
    fun showApplying(passed: Int, total: Int) {
        state = State.Applying
        text = context.getString(R.string.live_speak_applying, (total - passed).coerceAtLeast(0))
    }

    fun showSpeaking() {
        state = State.Speaking
        setText(R.string.live_dialog_stop_speaking)
    }
}
