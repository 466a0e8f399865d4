/*
 * Holds the error panel's handling mode and texts, which the layout reads through data binding.
 * Each init call overwrites the mode and content, but an empty label keeps the existing button
 * text.
 */
package com.baijiayun.liveuibase.ascamera.error

import androidx.lifecycle.ViewModel

class ErrorViewModel : ViewModel()
{
    var handlerWay = ErrorFragment.ErrorType.ERROR_HANDLE_CONFILICT

    var positiveText : String = "继续连接"

    var negativeText : String = "退出"

    /**
     * Unset until init runs; reading it earlier throws.
     */
    lateinit var content : String

    fun init(handlerWay: ErrorFragment.ErrorType,
             content : String = "",
             positiveText : String = "",
             negativeText : String = "")
    {
        this.handlerWay = handlerWay
        this.content = content
        if (positiveText.isNotEmpty()) this.positiveText = positiveText
        if (negativeText.isNotEmpty()) this.negativeText = negativeText
    }
}
