/*
 * Lets chat input hold names that act as single "boxes". insertBox writes a name at the caret and
 * tags it with a BoxSpan. onTextChanged watches one-character deletions, so a backspace at the end
 * of a box clears what is left of that box.
 */
package com.weldemex.live.chat.widgets

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class MsgEditText : AppCompatEditText {
    /**
     * Marker span whose overrides are empty, so text looks unchanged; only its range and its text
     * are used.
     */
    inner class BoxSpan(val text: String) : MetricAffectingSpan() {
        override fun updateDrawState(tp: TextPaint) {}
        override fun updateMeasureState(p: TextPaint) {}
    }

    fun insertBox(boxName: String) {
        val editable = text ?: return
        editable.insert(selectionStart, boxName)
        val ss = SpannableString(editable)
        // After the insert, the caret sits past the new name, so selectionEnd is the end of the
        // box: a caret at 3 and "@Ann" give the span 3..7. This local shadows the view's own
        // selectionStart.
        val selectionStart = selectionEnd
        ss.setSpan(
            BoxSpan(boxName),
            selectionStart - boxName.length,
            selectionStart,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // setText swaps in the spanned copy and moves the caret, so setSelection puts the caret
        // back after the box.
        setText(ss)
        setSelection(selectionStart)
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Only a removal of exactly one character, such as a single backspace, is handled.
        if (lengthBefore != 1 || lengthAfter != 0) {
            return
        }
        val spanText: Spanned = this.text!!
        // Deleting the last character of a box removes the whole box
        for (span in spanText.getSpans(0, this.text!!.length, BoxSpan::class.java)) {
            if (this.text!!.getSpanEnd(span) == start) {
                // Nothing is removed while the full name still occurs somewhere in the changed
                // text.
                if (!text.toString().contains(span.text)) {
                    this.text!!.delete(this.text!!.getSpanStart(span), this.text!!.getSpanEnd(span))
                    break
                }
            }
        }
    }

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)
}
