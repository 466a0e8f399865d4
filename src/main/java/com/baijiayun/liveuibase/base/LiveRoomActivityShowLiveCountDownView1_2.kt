/*
 * Callback that hides the given countdown view by setting it to GONE when run.
 */
package com.baijiayun.liveuibase.base

import android.view.View
import com.baijiayun.liveuibase.widgets.LiveCountdownView

internal class LiveRoomActivityShowLiveCountDownView1_2(private val view: LiveCountdownView) : () -> Unit {
    override fun invoke() {
        view.visibility = View.GONE
    }
}
