/*
 * Turns bracketed emoticon tags in a string into image spans. Both methods scan the text with
 * TAG_PATTERN. For each match that is a key in the expressions map, they set an EmoticonSpan over
 * the tag's exact range, aligned to the baseline. Tags not in the map stay as plain text. The
 * methods differ only in where the drawable comes from.
 */
package emoticon

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.widget.TextView
import chat.model.ExpressionModel
import span.EmoticonSpan
import java.util.regex.Pattern

object EmoticonRenderer {

    // Bracketed emoticon tags such as [smile], Latin letters, digits or CJK characters
    @JvmField
    val TAG_PATTERN: Pattern = Pattern.compile("""\[[a-zA-Z0-9\u4e00-\u9fa5]+]""")

    // An @mention terminated by a tab
    @JvmField
    val MENTION_PATTERN = Pattern.compile("""@[^\t^@]*\t""")

    fun replaceWithDrawables(
        srcContent: String,
        textView: TextView,
        expressions: Map<String, ExpressionModel>
    ): SpannableStringBuilder {
        val spanString = SpannableStringBuilder.valueOf(srcContent)
        // Matching runs on a String copy of the text. Setting spans never changes the characters,
        // so the matcher's offsets stay valid for spanString.
        val text = spanString.toString()
        val matcher = TAG_PATTERN.matcher(text)
        while (matcher.find()) {
            val key = matcher.group()
            if (!expressions.containsKey(key)) continue
            // The TextView's current text size is handed to the getter, and the drawable is loaded
            // from the expression's url.
            val imgGetter = HtmlImageGetter(textView, textView.textSize)
            val drawable = imgGetter.loadDrawable(expressions[key]?.url)
            spanString.setSpan(
                EmoticonSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                matcher.start(),
                matcher.end(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spanString.removeSpan(key)
        }
        return spanString
    }

    /**
     * Same as replaceWithDrawables, but the drawable comes from the ExpressionModel itself, so no
     * TextView is needed.
     */
    fun replaceWithSpans(
        srcContent: String,
        expressions: Map<String, ExpressionModel>
    ): SpannableStringBuilder {
        val spanString = SpannableStringBuilder.valueOf(srcContent)
        val text = spanString.toString()
        val matcher = TAG_PATTERN.matcher(text)
        while (matcher.find()) {
            val key = matcher.group()
            if (!expressions.containsKey(key)) continue

            spanString.setSpan(
                EmoticonSpan(
                    expressions[key]!!.drawable,
                    DynamicDrawableSpan.ALIGN_BASELINE
                ), matcher.start(), matcher.end(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spanString.removeSpan(key)
        }
        return spanString
    }
}
