package com.baijiayun.bjyutils.text

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView

/** Web links in chat text: made clickable, or routed to a listener instead of the browser. */
object HyperLinkHelper {

    @JvmStatic
    fun applyUrlSpan(textView: TextView) {
        Linkify.addLinks(textView, Linkify.WEB_URLS)
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Finds the web links in [text] and replaces each with a span that hands its URL to [listener]. */
    @JvmStatic
    fun setClickListener(text: Spannable, listener: (View, String) -> Unit) {
        Linkify.addLinks(text, Linkify.WEB_URLS)
        for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            val url = span.url
            text.removeSpan(span)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = listener(widget, url)
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
