package com.baijiayun.livebase.widgets.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.livebase.R
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livebase.widgets.view.StateTextView

open class NoteDialog : BaseDialogFragment() {

    lateinit var tvMainText: TextView
    lateinit var checkbox: CheckBox
    lateinit var tvNegative: StateTextView
    lateinit var tvPositive: StateTextView

    var onPositiveClickListener: OnClickListener? = null
    var onNegativeClickListener: OnClickListener? = null

    var hideNegativeButton = false
    var hideAssistantText = false
    var hideCheckBox = false

    var mainText = ""
    var assistantText = ""
    var negativeText = ""
    var positiveText = ""

    // 维度都是px
    var width = getDp(464)
    var height = getDp(190)
    var dimAmount = 0f // (0 - 1) 背景遮罩色，1是全黑，0是全透明

    @ColorInt
    var mainTextColor: Int = 0

    @ColorInt
    var assistantTextColor: Int = 0

    @ColorInt
    var negativeTextColor: Int = 0

    @ColorInt
    var positiveTextColor: Int = 0

    var positiveBackgroundDrawable: Drawable? = null
    var negativeBackgroundDrawable: Drawable? = null

    override fun getLayoutId(): Int {
        return R.layout.bjysc_dialog_note
    }

    override fun init(savedState: Bundle?, extras: Bundle?) {

        tvMainText = `$`.id(R.id.tvMainText).view()
        tvNegative = `$`.id(R.id.tvNegative).view()
        tvPositive = `$`.id(R.id.tvPositive).view()
        checkbox = `$`.id(R.id.checkbox).view()
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        context?.let {
            val drawable = DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(it, R.attr.base_theme_window_bg_color))
                .cornerRadius(it.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                .strokeWidth(getDp(1))
                .strokeColor(ContextCompat.getColor(it, R.color.bjysc_bg_stroke_10))
                .build()

            dialog?.window?.setBackgroundDrawable(drawable)
        }
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        super.setWindowParams(windowParams)
        windowParams.width = width
        windowParams.height = height
        windowParams.gravity = Gravity.CENTER
        if (dimAmount != 0f) {
            windowParams.dimAmount = dimAmount
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideTitleBar()
        tvNegative.setOnClickListener {
            onNegativeClickListener?.onClick(this)
            dismissAllowingStateLoss()
        }

        tvPositive.setOnClickListener {
            onPositiveClickListener?.onClick(this, checkbox.isChecked)
            dismissAllowingStateLoss()
        }

        // 更新内容
        if (!TextUtils.isEmpty(negativeText)) {
            tvNegative.text = negativeText
        }
        if (!TextUtils.isEmpty(positiveText)) {
            tvPositive.text = positiveText
        }
        if (negativeTextColor != 0) {
            tvNegative.setTextColor(negativeTextColor)
        }
        if (positiveTextColor != 0) {
            tvPositive.setTextColor(positiveTextColor)
        }
        if (hideCheckBox) {
            checkbox.buttonDrawable = null
        }
        if (hideAssistantText) {
            checkbox.visibility = View.GONE
        }
        if (hideNegativeButton) {
            tvNegative.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(mainText)) {
            tvMainText.text = mainText
        }
        if (!TextUtils.isEmpty(assistantText)) {
            checkbox.text = assistantText
        }
        if (mainTextColor != 0) {
            tvMainText.setTextColor(mainTextColor)
        }
        if (assistantTextColor != 0) {
            checkbox.setTextColor(assistantTextColor)
        }
        positiveBackgroundDrawable?.let {
            tvPositive.background = it
        }
        negativeBackgroundDrawable?.let {
            tvNegative.background = it
        }
    }

    fun setText(text: String) {
        positiveText = text
        if (::tvPositive.isInitialized && !TextUtils.isEmpty(positiveText)) {
            tvPositive.text = positiveText
        }
    }

    interface OnClickListener {
        fun onClick(dialog: NoteDialog, isChecked: Boolean? = null)
    }
}
