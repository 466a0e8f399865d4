package com.weldemex.live.widgets

import android.content.Context
import android.util.AttributeSet
import app.convert.BaseViewModel
import app.live.danmaku.DanmakuCacheProxy
import app.live.danmaku.DanmakuCallback
import com.weldemex.live.R
import fv.l_2
import gv.d_2
import gv.f_2
import gv.k
import iv.a_2
import master.flame.danmaku.ui.widget.DanmakuView

class SYDanmakuView : DanmakuView {
    private val danmakuContext by lazy {
        d_2.a().j(k(), DanmakuCacheProxy())
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun initDanmaku() {
        // Runs on every attach, so each reattach re-prepares the view with the same lazily built
        // context.
        l(true)
        setCallback(object : DanmakuCallback {
            override fun e() {
                z()
            }
        })
        v(DanmakuParser(), danmakuContext)
    }

    /**
     * 追加一条纯文本弹幕。
     *
     * @param content 需要展示的弹幕文本。
     */
    fun addTextDanmaku(content: CharSequence) {
        // Drops the danmaku when the view is not in the state q() checks, rather than queueing it.
        if (!q()) return
        // Returns silently when no danmaku item of type 1 can be created.
        val danmaku = danmakuContext.z.b(1) ?: return
        danmaku.c = content
        danmaku.n = 5
        danmaku.l = BaseViewModel.dpToPx(20f)
        danmaku.g = resources.getColor(R.color.live_danmaku_color)
        // Timestamped at the current playback time so the item appears immediately.
        danmaku.B(currentTime)
        k(danmaku)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initDanmaku()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the view's resources on detach, matching initDanmaku on attach.
        w()
    }

    class DanmakuParser : a_2() {
        override fun e(): l_2 {
            return f_2()
        }
    }
}
