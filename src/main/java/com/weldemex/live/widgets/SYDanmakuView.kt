/*
 * A danmaku view that prepares itself with an empty source whenever it is attached and releases
 * itself when detached, so only danmaku added at runtime through addTextDanmaku appear. One lazily
 * built context with a spanned cache stuffer is shared by prepare and by the factory that creates
 * each item.
 */
package com.weldemex.live.widgets

import android.content.Context
import android.util.AttributeSet
import app.convert.ConvertUtils
import app.live.danmaku.DanmakuCacheProxy
import app.live.danmaku.DanmakuCallback
import com.weldemex.live.R
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import master.flame.danmaku.ui.widget.DanmakuView

class SYDanmakuView : DanmakuView {
    private val danmakuContext by lazy {
        DanmakuContext.create().setCacheStuffer(SpannedCacheStuffer(), DanmakuCacheProxy())
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun initDanmaku() {
        enableDanmakuDrawingCache(true)
        setCallback(object : DanmakuCallback {
            override fun prepared() {
                // The danmaku engine starts playing only once preparation reports back through
                // this callback.
                start()
            }
        })
        prepare(DanmakuParser(), danmakuContext)
    }

    /**
     * 追加一条纯文本弹幕。
     *
     * @param content 需要展示的弹幕文本。
     */
    fun addTextDanmaku(content: CharSequence) {
        // Drops the danmaku when the view is not in prepared state, rather than queueing it.
        if (!isPrepared) return
        // A right-to-left scrolling item; if the factory returns null, the text is dropped.
        val danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL) ?: return
        danmaku.text = content
        danmaku.padding = 5
        danmaku.textSize = ConvertUtils.dpToPx(20f)
        danmaku.textColor = resources.getColor(R.color.live_danmaku_color)
        // Stamped with the engine's current time so it enters at once rather than waiting for a
        // later timestamp.
        danmaku.setTime(currentTime)
        addDanmaku(danmaku)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initDanmaku()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    class DanmakuParser : BaseDanmakuParser() {
        /**
         * Returns an empty collection, so nothing is preloaded.
         */
        override fun parse(): IDanmakus {
            return Danmakus()
        }
    }
}
