package com.baijiayun.liveuibase.widgets

import android.webkit.JavascriptInterface

/** The page's calls into the app: each message (a JSON string) goes to the callback. */
class JSObj(private val callback: (String?) -> Unit) {
    @JavascriptInterface
    fun postMessage(message: String?) {
        callback(message)
    }
}
