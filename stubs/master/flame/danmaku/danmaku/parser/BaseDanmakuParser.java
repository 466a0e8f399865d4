/*
 * Stand-in for the DanmakuFlameMaster library (master.flame.danmaku; not served, see README):
 * only what the live room's danmaku layer (com.weldemex.live.widgets.SYDanmakuView) calls. Items
 * are kept, not drawn: the view lists the items it shows.
 */
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;

/** Gives the items a view starts with. */
public abstract class BaseDanmakuParser {
    protected abstract IDanmakus parse();

    public IDanmakus getDanmakus() {
        return parse();
    }
}
