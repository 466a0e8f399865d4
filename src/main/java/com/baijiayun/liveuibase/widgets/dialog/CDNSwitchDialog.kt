/*
 * Shows a fixed-width list of CDN lines as radio buttons, checks the current one, and reports
 * which position the user picks before closing. Callers set count, index and itemClickListener
 * before the view is created, because onViewCreated reads them once to build the rows. Each button
 * stores its position in its tag, and the checked-change listener reads that tag rather than the
 * generated view id. A task posted after layout then resizes the scroll view to fit the rows.
 */
package com.baijiayun.liveuibase.widgets.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R

class CDNSwitchDialog : BaseDialogFragment() {

    /**
     * Number of rows built in onViewCreated. At zero the group stays empty and the posted resize
     * does nothing.
     */
    var count = 0

    /**
     * Position checked when the rows are built. A value outside 0 until count leaves no row
     * checked.
     */
    var index = 0

    interface ItemClickListener {
        fun onClick(position: Int)
    }

    var itemClickListener: ItemClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.bjy_layout_cdn_switch_dialog
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        super.setWindowParams(windowParams)
        windowParams.also {
            it.width = 240.dp
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.CENTER
        }
    }

    override fun hasWindowAnim(): Boolean {
        return false
    }

    override fun onStart() {
        super.onStart()
        hideTitleBar()
        dialog?.setCanceledOnTouchOutside(false)
        // Rebuilt on every start as a rounded rectangle filled with the theme's window color, with
        // the corner radius taken from a dimension resource.
        dialog?.window?.setBackgroundDrawable(
            DrawableBuilder().rectangle()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color))
                .cornerRadius(context!!.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                .build()
        )

    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            dismissAllowingStateLoss()
        }

        val container = view.findViewById<RadioGroup>(R.id.radio_group)
        val scroll = view.findViewById<NestedScrollView>(R.id.scroll_view)
        for (i in 0 until count) {
            // Inflated with no parent, so the RadioGroup.LayoutParams given to addView below set
            // its size and margins.
            val radioButton = View.inflate(context, R.layout.bjy_item_radio_button, null) as RadioButton
            // The number is 1-based and only the first row gets the primary suffix. For example, i
            // = 2 shows number 3 with the secondary suffix.
            radioButton.text = getString(
                R.string.bjy_live_cdn,
                i + 1,
                getString(if (i == 0) R.string.bjy_live_cdn_primary else R.string.bjy_live_cdn_secondary)
            )
            // Each button needs a distinct id so the RadioGroup can track which one is checked and
            // hand it back as checkedId.
            radioButton.id = View.generateViewId()
            radioButton.tag = i
            val params = RadioGroup.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = 6.dp
            params.bottomMargin = 6.dp
            params.marginStart = 16.dp
            params.marginEnd = 16.dp
            container.addView(radioButton, params)
            // The initial check happens before the listener below is attached, so it neither fires
            // the callback nor dismisses the dialog.
            if (index == i) {
                radioButton.isChecked = true
            }
        }

        // Runs when a different button becomes checked. It dismisses the dialog whether or not a
        // listener is set.
        container.setOnCheckedChangeListener { group, checkedId ->
            if (itemClickListener != null) {

                val tag = group.findViewById<RadioButton>(checkedId).tag
                if (tag is Int) {
                    itemClickListener!!.onClick(tag)
                }

            }
            dismissAllowingStateLoss()
        }

        // Fit the scroll area to the items, capped at 220dp
        container.post {
            val childCount = container.childCount
            if (childCount > 0) {
                // The 12dp covers the 6dp top and bottom margins. With 40dp rows, 3 rows give
                // 156dp, while 8 rows give 416dp and are capped at 220dp. Posting lets
                // measuredHeight be set first.
                val itemHeight = container.getChildAt(0).measuredHeight + 12.dp
                val scrollParams = scroll.layoutParams as ConstraintLayout.LayoutParams
                scrollParams.height = Math.min(itemHeight * childCount, 220.dp)
                scroll.layoutParams = scrollParams
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
