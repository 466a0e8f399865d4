/*
 * Stand-in for the DanmakuFlameMaster library (master.flame.danmaku; not served, see README):
 * only what the live room's danmaku layer (com.weldemex.live.widgets.SYDanmakuView) calls. Items
 * are kept, not drawn: the view lists the items it shows.
 */
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

/** A list of danmaku items in the order they were added. */
public class Danmakus implements IDanmakus {
    private final List<BaseDanmaku> items = new ArrayList<>();

    @Override
    public boolean addItem(BaseDanmaku item) {
        return items.add(item);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public List<BaseDanmaku> items() {
        return new ArrayList<>(items);
    }
}
