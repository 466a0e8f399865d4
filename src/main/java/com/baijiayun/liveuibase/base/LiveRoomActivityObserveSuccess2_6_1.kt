/*
 * Dialog callback that forwards open and close events to the registered customPageListener,
 * skipping it when it is null.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.livebase.widgets.dialog.custom_webpage.CustomWebPageDialogFragment
import com.baijiayun.liveuibase.listeners.CallbackManager
import com.tencent.smtt.sdk.WebView

class LiveRoomActivityObserveSuccess2_6_1(
    private val url: String,
    private val activity: LiveRoomActivity
) : CustomWebPageDialogFragment.Callback {
    override fun onShow(webView: WebView?, url: String?) {
        CallbackManager.getInstance().customPageListener?.onOpenCustomPage(webView, url)
    }

    override fun onClose(webView: WebView?) {
        // Close reports the URL given at construction rather than one from the web view, then
        // posts an empty string to actionCloseWebpage.
        CallbackManager.getInstance().customPageListener?.onCloseCustomPage(webView, url)
        activity.routerViewModel.actionCloseWebpage.setValue("")
    }
}
