/*
 * A bottom-anchored, full-width dialog holding two NumberPicker wheels. initial supplies the
 * starting values by position, the hour at index 0 and the minute at index 1. A missing or null
 * entry falls back to 8 for the hour and 0 for the minute, so an empty list opens at 08:00.
 */
package app.audiorecord

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.ralronex.wujiaxinli.R

/**
 * Picks the daily reminder time: an hour (0-23) and a minute (0-59) wheel starting at the given
 * [hour, minute]; confirming hands "HH:mm" to the callback.
 */
class NoticeTimePicker(
    context: Context,
    private val initial: List<Int?>,
    private val callback: (time: String?) -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_notice_time_picker)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val hour = findViewById<NumberPicker>(R.id.hourPicker)
        val minute = findViewById<NumberPicker>(R.id.minutePicker)
        // The ranges are set before the values so that each starting value lands inside 0-23 and
        // 0-59.
        hour.minValue = 0
        hour.maxValue = 23
        minute.minValue = 0
        minute.maxValue = 59
        hour.value = initial.getOrNull(0) ?: 8
        minute.value = initial.getOrNull(1) ?: 0
        findViewById<TextView>(R.id.timeCancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.timeConfirm).setOnClickListener {
            dismiss()
            // Zero-padded to two digits, so 7 and 5 give "07:05". Cancel closes the dialog without
            // calling back.
            callback(String.format("%02d:%02d", hour.value, minute.value))
        }
    }
}
