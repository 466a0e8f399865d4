/*
 * Base for small-class dialogs. It builds a plain Dialog, then setWindowParams pins a 330dp-wide
 * window to the top-left corner. The window is pushed down by an offset read from the arguments
 * and shortened by the same amount. A chat message callback is held until onDestroy clears it.
 */
package com.baijiayun.groupclassui.base

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.chat.preview.IChatMessageCallback
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.liveuibase.utils.ToastUtil

/**
 *  小班课 Dialog 通用基类
 */
abstract class BaseGroupDialogFragment : BaseDialogFragment() {

    /**
     * Read from the OFFSET_Y argument in setWindowParams. It stays 0 when there are no arguments
     * or the key is absent.
     */
    private var offsetY: Int = 0

    var callback: IChatMessageCallback? = null

    companion object {
        protected const val OFFSET_Y = "offsetY"
    }

    override fun getContentBackgroundColor(): Int {
        return ContextCompat.getColor(contextReference, R.color.bjysc_half_black)
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        // The !! throws if the fragment is not attached to a context.
        return Dialog(context!!)
    }

    /**
     * Subclasses return false to keep the bottom UI menu visible.
     */
    open fun hideUIMenu(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        callback?.apply {
            // Drops the reference so the destroyed dialog no longer holds the callback.
            callback = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setChatMsgCallback(callback: IChatMessageCallback?) {
        this.callback = callback
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        if (hideUIMenu()) dialog?.window?.apply {
            DisplayUtils.hideBottomUIMenu(this)
        }

        arguments?.apply {
            offsetY = getInt(OFFSET_Y)
        }

        windowParams.width = 330.getDp()
        // For a 1080 px screen and an offsetY of 100, the window is 980 px tall and starts at y
        // 100, so its bottom meets the screen bottom.
        windowParams.height = (DisplayUtils.getScreenHeightPixels(context!!) - offsetY)
        windowParams.y = offsetY
        windowParams.gravity = Gravity.START or Gravity.TOP
    }

    override fun showToast(msg: String) {
        ToastUtil(context)
            .setText(msg)
            .show()
    }
}
