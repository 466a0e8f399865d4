/*
 * Stand-in for the DanmakuFlameMaster library (master.flame.danmaku; not served, see README):
 * only what the live room's danmaku layer (com.weldemex.live.widgets.SYDanmakuView) calls. Items
 * are kept, not drawn: the view lists the items it shows.
 */
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/** Makes danmaku items of a type (BaseDanmaku.TYPE_*); null for a type it does not know. */
public class DanmakuFactory {
    public BaseDanmaku createDanmaku(int type) {
        return type == BaseDanmaku.TYPE_SCROLL_RL ? new BaseDanmaku(type) : null;
    }
}
