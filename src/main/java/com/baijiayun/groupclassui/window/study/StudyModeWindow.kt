/*
 * Builds a vertical popup menu of study-room modes and reports the chosen mode to a listener. The
 * init block styles a rounded, stroked LinearLayout and adds rows through addViews. The tutor and
 * discuss rows appear only when the room view model enables those modes, and the self-study row is
 * always added. The row matching the current studyRoomMode is recoloured as selected. Tapping a
 * row notifies itemClickListener only when that mode differs from the current one, and the popup
 * is dismissed in every case.
 */
package com.baijiayun.groupclassui.window.study

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow

/**
 * Rows, their visibility and the highlighted row all come from the view model's state at
 * construction time, so a later mode change shows only in a newly created window.
 */
class StudyModeWindow(context: Context, val router: IRouter) : BaseAutoArrangePopupWindow(context) {

    /**
     * Read when a row is tapped rather than at construction, so it can be assigned after the
     * window is created; while it is null a tap only dismisses the popup.
     */
    var itemClickListener: OnItemClickListener? = null

    init {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        directionMode = 1
        layout.background = DrawableBuilder().cornerRadius(context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                .strokeColor(ContextCompat.getColor(context, R.color.base_bg_stroke_10))
                .strokeWidth(1)
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_brand_container_color)).build()
        // Uses the same radius as the background drawable so that both describe the same corner
        // shape.
        DisplayUtils.setRoundCorner(layout, context.resources.getDimension(R.dimen.bjy_base_common_bg_radius))
        // 辅导
        if (router.liveRoom.studyRoomVM.enableTutorMode()) {
            val text = context.getString(R.string.bjysc_study_room_mode_tutor)
            // Every call leaves showDivider at its default of true, so each row is followed by a
            // divider, including the last one.
            val modeView = addViews(layout, text, R.drawable.bjysc_ic_mode_tutor)
            modeView.setOnClickListener {
                // A tap on the mode that is already active skips the listener and only closes the
                // popup.
                if (router.liveRoom.studyRoomVM.studyRoomMode != LPConstants.StudyRoomMode.Tutor) {
                    itemClickListener?.onItemClick(LPConstants.StudyRoomMode.Tutor)
                }
                dismiss()
            }
            // 设置选中的item颜色
            if (router.liveRoom.studyRoomVM.studyRoomMode == LPConstants.StudyRoomMode.Tutor) {
                // Selection styling has three parts: the icon tint and the label colour both take
                // the theme's positive text colour, and the whole row gets the product colour as
                // its background.
                val selectColor = ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_positive_text_color)
                modeView.findViewById<AppCompatImageView>(R.id.ivMode).imageTintList = ColorStateList.valueOf(selectColor)
                modeView.findViewById<TextView>(R.id.tvMode).setTextColor(selectColor)
                modeView.setBackgroundColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
            }

        }
        // 讨论
        if (router.liveRoom.studyRoomVM.enableDiscussMode()) {
            val text = context.getString(R.string.bjysc_study_room_mode_discuss)
            val modeView = addViews(layout, text, R.drawable.bjysc_ic_mode_discuss)
            modeView.setOnClickListener {
                if (router.liveRoom.studyRoomVM.studyRoomMode != LPConstants.StudyRoomMode.Discuss) {
                    itemClickListener?.onItemClick(LPConstants.StudyRoomMode.Discuss)
                }
                dismiss()
            }
            // 设置选中的item颜色
            if (router.liveRoom.studyRoomVM.studyRoomMode == LPConstants.StudyRoomMode.Discuss) {
                val selectColor = ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_positive_text_color)
                modeView.findViewById<AppCompatImageView>(R.id.ivMode).imageTintList = ColorStateList.valueOf(selectColor)
                modeView.findViewById<TextView>(R.id.tvMode).setTextColor(selectColor)
                modeView.setBackgroundColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
            }
        }
        //自学
        val text = context.getString(R.string.bjysc_study_room_mode_study)
        val modeView = addViews(layout, text, R.drawable.bjysc_ic_mode_study)
        modeView.setOnClickListener {
            if (router.liveRoom.studyRoomVM.studyRoomMode != LPConstants.StudyRoomMode.SelfStudy) {
                itemClickListener?.onItemClick(LPConstants.StudyRoomMode.SelfStudy)
            }
            dismiss()
        }
        // 设置选中的item颜色
        if (router.liveRoom.studyRoomVM.studyRoomMode == LPConstants.StudyRoomMode.SelfStudy) {
            val selectColor = ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_positive_text_color)
            modeView.findViewById<AppCompatImageView>(R.id.ivMode).imageTintList = ColorStateList.valueOf(selectColor)
            modeView.findViewById<TextView>(R.id.tvMode).setTextColor(selectColor)
            modeView.setBackgroundColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
        }
        createView(layout, false)
    }

    override fun initViewDataHashMap() {

    }

    /**
     * Always uses direction 1 relative to the anchor, the same value assigned to directionMode in
     * init.
     */
    override fun show(view: View?) {
        showWithViewOfDirection(view, 1)
    }

    /**
     * Inflates one row, sets its icon and label, and appends it to the layout. When showDivider is
     * true it then appends a full-width divider 1dp high, drawn as an empty TextView with a
     * background colour. The row is returned so the caller can attach a click handler and apply
     * the selected colours.
     */
    private fun addViews(layout: LinearLayout, text: String, @DrawableRes icon: Int, showDivider: Boolean = true): View {
        val modeView = View.inflate(context, R.layout.bjysc_window_study_mode, null)
        modeView.findViewById<AppCompatImageView>(R.id.ivMode).setImageResource(icon)
        modeView.findViewById<TextView>(R.id.tvMode).text = text
        layout.addView(modeView)
        // 添加分割线
        if (showDivider) {
            val divider = TextView(context)
            divider.setBackgroundColor(ContextCompat.getColor(context, R.color.base_divider_line_other))
            layout.addView(divider, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1.getDp()))
        }
        return modeView
    }

    /**
     * Receives only modes that differ from the room's current mode, because the click handlers
     * filter out the active one.
     */
    interface OnItemClickListener {
        fun onItemClick(mode: LPConstants.StudyRoomMode)
    }
}
