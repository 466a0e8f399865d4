/*
 * A FrameLayout that inflates the lottery command bubble layout and offers setters for the command
 * text, the countdown text and the visibility of their two containers. The bubble container gets a
 * rounded, stroked background built from the theme's brand container color. A tap passes whatever
 * command text is shown at that moment to the listener set through setBubbleClickListener.
 */
package com.baijiayun.liveuibase.toolbox.lottery

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.BjyBaseLotteryCommandBubbleContainerBinding

/**
 * 口令气泡组件
 */
class LotteryCommandBubbleView : FrameLayout {
    /**
     * Bound in init, which every constructor reaches, so the setters can use it once construction
     * is done.
     */
    private lateinit var binding: BjyBaseLotteryCommandBubbleContainerBinding
    private var bubbleClickListener: ((String) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The shorter constructors delegate here, so init runs once per instance.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
    ) {
        init(context)
    }

    private fun init(context: Context) {
        // Inflation attaches the layout to this view, and the binding is then made from its
        // root_container child.
        inflate(context, R.layout.bjy_base_lottery_command_bubble_container, this)

        binding = BjyBaseLotteryCommandBubbleContainerBinding.bind(
            this.findViewById(R.id.root_container)
        )
        binding.commandBubbleContainer.setOnClickListener {
            // The text is read at click time, so it reflects the last setCommandText call; with no
            // listener set, the tap does nothing.
            bubbleClickListener?.invoke(binding.commandTv.text.toString())
        }

        // The fill color comes from the theme configuration by attribute, while the 1-unit stroke
        // uses a fixed color resource.
        val containerColor = ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_brand_container_color)
        binding.commandBubbleContainer.background = DrawableBuilder()
            .solidColor(containerColor)
            .cornerRadius(context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
            .strokeWidth(1)
            .strokeColor(ContextCompat.getColor(context, R.color.base_bg_stroke))
            .build()
    }

    /**
     * Passing null removes the click callback.
     */
    fun setBubbleClickListener(bubbleClickListener: ((String) -> Unit)?) {
        this.bubbleClickListener = bubbleClickListener
    }

    fun setCommandText(text: String) {
        binding.commandTv.text = text
    }

    fun setBubbleContainerVisible(visible: Boolean) {
        binding.commandBubbleContainer.isVisible = visible
    }

    fun setCountdownText(text: String) {
        binding.commandCountdownTv.text = text
    }

    fun setCountdownContainerVisible(visible: Boolean) {
        binding.commandCountdownContainer.isVisible = visible
    }
}
