/*
 * Hosts a turntable view in a window. onCreateView inflates the layout, applies theme colors to
 * the wheel and close button, and keeps the references that the public methods use later. The view
 * setters act on nullable fields filled in onCreateView, so calls made before the view exists do
 * nothing. On the teacher side the window picks a result and spins to it; on the student side it
 * spins to a result it is given. A click on the close button only forwards to the callback stored
 * by setCloseListener.
 */
package com.baijiayun.groupclassui.window.toolbox.turntable

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.groupclassui.R
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.widgets.TurntableView

class TurntableWindow(context: Context) : BaseWindow(context) {
    private var turntable: TurntableView? = null
    private var closeBtn: LinearLayout? = null

    /**
     * Set through setCloseListener and read on each close click, so it can be set before or after
     * the view is created.
     */
    private var onClose: (()->Unit)? = null


    override fun onCreateView(context: Context?): View {
        val view = View.inflate(context, R.layout.bjy_group_layout_turntable_window, null)

        this.turntable = view.findViewById(R.id.bjy_group_turntable_view)
        this.closeBtn = view.findViewById(R.id.bjy_group_turntable_close)

        //设置主题颜色
        turntable?.run {
            setBackgroundColor(
                ThemeDataUtil.getColorFromThemeConfigByAttrId(
                    context,
                    R.attr.base_theme_window_bg_color
                )
            )
            setSectorColor(
                ThemeDataUtil.getColorFromThemeConfigByAttrIdWithAlpha(
                    context,
                    R.attr.base_theme_bottom_menu_text_color,
                    0.2f
                )
            )
            setCenterBottomColor(
                ThemeDataUtil.getColorFromThemeConfigByAttrIdWithAlpha(
                    context,
                    R.attr.base_theme_bottom_menu_text_color,
                    0.2f
                )
            )
        }
        // Builds a round close-button background of size 40 by 40, filled with the window
        // background color and outlined by a one-unit stroke.
        closeBtn?.background = DrawableBuilder()
            .shape(GradientDrawable.OVAL)
            .size(40, 40)
            .solidColor(
                ThemeDataUtil.getColorFromThemeConfigByAttrId(
                    context,
                    R.attr.base_theme_window_bg_color
                )
            )
            .strokeWidth(1)
            .strokeColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.base_main_color_layer_10
                )
            )
            .build()

        closeBtn?.setOnClickListener {
            onClose?.invoke()
        }

        allowTouch = true
        return view
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the turntable after the base window has finished its own teardown.
        turntable?.release()
    }

    /**
     * 设置转盘是否可点击
     */
    fun setClickable(clickable: Boolean) {
        turntable?.isClickable = clickable
    }

    /**
     * 设置是否显示关闭按钮
     */
    fun setCloseEnable(enable: Boolean) {
        closeBtn?.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * 监听关闭点击事件
     */
    fun setCloseListener(close: () -> Unit) {
        onClose = close
    }

    /**
     * 设置转盘的点击监听
     */
    fun setOnClickListener(listener: View.OnClickListener) {
        turntable?.setOnClickListener(listener)
    }

    /**
     * 学生端转到指定的结果
     */
    fun studentTurn(select: String) {
        // Skips the request while a spin is in progress. If the view is missing the check passes,
        // but the safe call then does nothing.
        if (turntable?.isTurning != true)
            turntable?.startTurn(select, 5)
    }

    /**
     * 老师端可以直接生成随机数
     */
    fun teacherTurn(): Int {
        // The random value times 100 gives 0 to 99, and modulo 6 maps that to 0 to 5. For example,
        // 0.57 becomes 57, then 3, so the wheel spins to "4" and 4 is returned.
        val number = (Math.random() * 100).toInt() % 6

        if (turntable?.isTurning != true)
            turntable?.startTurn("${number + 1}", 5)
        return number + 1
    }
}
