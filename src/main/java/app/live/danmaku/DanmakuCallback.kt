package app.live.danmaku

import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer

/** The danmaku layer's callback where only "prepared" matters to the room. */
interface DanmakuCallback : DrawHandler.Callback {
    override fun updateTimer(timer: DanmakuTimer) {}

    override fun danmakuShown(danmaku: BaseDanmaku) {}

    override fun drawingFinished() {}
}
