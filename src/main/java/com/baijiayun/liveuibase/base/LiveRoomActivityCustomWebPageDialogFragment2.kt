/*
 * Factory that returns a new CustomWebPageDialogFragment, with no arguments set, on every call.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.livebase.widgets.dialog.custom_webpage.CustomWebPageDialogFragment

internal object LiveRoomActivityCustomWebPageDialogFragment2 : () -> CustomWebPageDialogFragment {
    override fun invoke(): CustomWebPageDialogFragment = CustomWebPageDialogFragment()
}
