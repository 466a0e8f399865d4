package app.live.danmaku

import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer

/** The live room's danmaku items hold no resources of their own: nothing to prepare or release. */
class DanmakuCacheProxy : BaseCacheStuffer.Proxy() {
    override fun prepareDrawing(danmaku: BaseDanmaku, fromWorkerThread: Boolean) {}

    override fun releaseResource(danmaku: BaseDanmaku) {}
}
