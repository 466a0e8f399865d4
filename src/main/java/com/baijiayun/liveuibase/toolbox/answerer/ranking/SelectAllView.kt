/*
 * A view that shows a three-state selection indicator as its background drawable. The starting
 * state comes from the selected_status XML attribute, and setSelectStatus changes it later.
 */
package com.baijiayun.liveuibase.toolbox.answerer.ranking

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.baijiayun.liveuibase.R

/**
 * 状态灯view
 * 状态:全部未选择，部分选择，全部选择
 */
class SelectAllView : View {

    /**
     * Without an AttributeSet, init skips the styled attributes and the view starts in status 0.
     */
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet, defAttrsStyle: Int) : this(context, attributeSet, defAttrsStyle, 0)

    constructor(context: Context, attributeSet: AttributeSet, defAttrsStyle: Int, defStyleRes: Int) : super(context, attributeSet, defAttrsStyle, defStyleRes) {
        init(context, attributeSet)
    }

    var selectedStatus = 0//0:未选择；1：选择一部分；2：选择全部
        private set

    private fun init(context: Context, attributeSet: AttributeSet?) {
        // The attribute defaults to 0, and the typed array is recycled once the value is read.
        attributeSet?.let {
            context.obtainStyledAttributes(it, R.styleable.SelectAllView).apply {
                selectedStatus = getInt(R.styleable.SelectAllView_selected_status, 0)
                recycle()
            }
        }
        updateBackground()
    }

    private fun updateBackground() {
        // Only 1 and 2 have their own drawables. Any other value, such as 0 or the -1 the adapter
        // may report, shows the unselected drawable.
        when (selectedStatus) {
            1 -> {
                background = ContextCompat.getDrawable(context, R.drawable.base_answer_ranking_part_selected)
            }
            2 -> {
                background = ContextCompat.getDrawable(context, R.drawable.base_answer_ranking_selected)
            }
            else -> {
                background = ContextCompat.getDrawable(context, R.drawable.base_answer_ranking_unselected)
            }
        }
    }

    /**
     * 更新状态
     */
    fun setSelectStatus(status: Int) {
        // The background is updated together with the status, so the drawable always matches
        // selectedStatus.
        selectedStatus = status
        updateBackground()
    }
}
