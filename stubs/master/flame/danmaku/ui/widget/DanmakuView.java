/*
 * Stand-in for the DanmakuFlameMaster library (master.flame.danmaku; not served, see README):
 * only what the live room's danmaku layer (com.weldemex.live.widgets.SYDanmakuView) calls. Items
 * are kept, not drawn: the view lists the items it shows.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * A layer of danmaku items: prepare() with a parser and a context, then start(); added items are
 * shown (listed in getCurrentVisibleDanmakus()) while the layer runs and is not hidden.
 */
public class DanmakuView extends View {
    private DrawHandler.Callback callback;
    private DanmakuContext context;
    private Danmakus shown = new Danmakus();
    private boolean prepared;
    private boolean started;
    private boolean hidden;
    private long startedAt;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        this.context = context;
        shown = new Danmakus();
        IDanmakus first = parser.getDanmakus();
        if (first != null) {
            for (BaseDanmaku item : first.items()) {
                shown.addItem(item);
            }
        }
        prepared = true;
        post(() -> {
            if (callback != null && prepared) {
                callback.prepared();
            }
        });
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void start() {
        started = true;
        startedAt = SystemClock.uptimeMillis();
    }

    public long getCurrentTime() {
        return started ? SystemClock.uptimeMillis() - startedAt : 0;
    }

    public void addDanmaku(BaseDanmaku item) {
        if (!prepared) {
            return;
        }
        shown.addItem(item);
        if (callback != null && started && !hidden) {
            callback.danmakuShown(item);
        }
        invalidate();
    }

    public void show() {
        hidden = false;
    }

    public void hide() {
        hidden = true;
    }

    public IDanmakus getCurrentVisibleDanmakus() {
        return hidden || !started ? new Danmakus() : shown;
    }

    public void release() {
        prepared = false;
        started = false;
        shown = new Danmakus();
    }
}
