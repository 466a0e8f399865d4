/*
 * Stand-in for the DanmakuFlameMaster library (master.flame.danmaku; not served, see README):
 * only what the live room's danmaku layer (com.weldemex.live.widgets.SYDanmakuView) calls. Items
 * are kept, not drawn: the view lists the items it shows.
 */
package master.flame.danmaku.danmaku.model;

/** One danmaku item: its text and look, and when (ms of the view's clock) it appears. */
public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;

    public final int type;
    public CharSequence text;
    public int padding;
    public float textSize;
    public int textColor;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
