/*
 * A click handler for links in the agreement text: it opens the "/weldemex/webview" route through
 * ARouter with a title and the given url, then reports the click to Sensors analytics.
 */
package com.weldemex.kuozhi.cuour.module.signIn.ui.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ProtocolClickSpan(
    private val text: String,
    private val url: String,
    private val fragment: SignInByOneKeyFragment,
) : ClickableSpan() {
    @SensorsDataInstrumented
    override fun onClick(widget: View) {
        ARouter.getInstance().build("/weldemex/webview")
            .withString("title", text.substring(1, text.length - 1))
            .withString("url", url)
            .navigation(fragment.context)
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Skips the default link styling (underline and link color)
    }
}
