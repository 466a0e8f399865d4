package com.baijiayun.liveuibase.liveshow.like

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import com.baijiayun.liveuibase.R

/**
 * Where the like hearts float up: each addFavor() adds a heart at the bottom right (marginEnd from
 * the edge) that rises along a random curve and fades (TCPathAnimator), then is removed.
 */
class TCHeartLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private val heartSize = resources.getDimensionPixelSize(R.dimen.bjy_base_heart_size)
    private val animator: TCPathAnimator

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TCHeartLayout)
        animator = TCPathAnimator(TCAbstractPathAnimator.Config.fromTypeArray(typedArray, 0f, 0f, 0, heartSize, heartSize))
        typedArray.recycle()
    }

    fun addFavor(marginEnd: Int) {
        val heart = ImageView(context)
        heart.setImageResource(R.drawable.bjy_base_ic_like_heart)
        animator.start(heart, this, marginEnd)
    }
}
