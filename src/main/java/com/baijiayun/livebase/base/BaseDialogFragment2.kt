/*
 * Base DialogFragment that inflates a ViewBinding supplied by subclasses and anchors the dialog to
 * the bottom-end corner. The calls run in this order: onCreate sets the style, onCreateDialog
 * applies the cancel flags, onCreateView fills binding, and onStart copies the result of
 * generateWindowParams into the window. The binding is lateinit, so reading it before onCreateView
 * throws.
 */
package com.baijiayun.livebase.base

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.R

/**
 * @description: 以右下 为原始点
 */
abstract class BaseDialogFragment2<T : ViewBinding> : DialogFragment() {
    lateinit var binding: T

    /**
     * 点击外侧空白处是否取消dialog,true,dialog 弹出，点击外部全部射线的区域，dialog消失
     */
    var canceledOnTouchOutside = true

    /**
     * Changes the window's current attributes in place and returns them, or returns null when
     * there is no dialog window. Take a 1080x2340 screen: the longer side is 2340, so in portrait
     * the dialog is full width and 1170 tall, and in landscape it is 1170 wide and full height.
     */
    open fun generateWindowParams(): WindowManager.LayoutParams? {
        dialog?.window?.attributes?.run {
            dimAmount = 0.5F
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            val height =
                Math.max(
                    DisplayUtils.getScreenHeightPixels(context!!),
                    DisplayUtils.getScreenWidthPixels(context!!)
                )

            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                this.height = height / 2
            } else {
                width = height / 2
                this.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            gravity = Gravity.BOTTOM or Gravity.END
            return this
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BJYBaseUIDialogFragmentStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            // The fragment is made cancelable every time, whatever a subclass set before.
            this@BaseDialogFragment2.setCancelable(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = initViewBinding(inflater, container, savedInstanceState)
        return binding.root
    }

    abstract fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): T

    override fun onStart() {
        super.onStart()
        // If the result is null, the window keeps its default attributes.
        generateWindowParams()?.run {
            dialog?.window?.attributes = this
        }
    }
}
