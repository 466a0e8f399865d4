/*
 * Stand-in for the DanmakuFlameMaster library (master.flame.danmaku; not served, see README):
 * only what the live room's danmaku layer (com.weldemex.live.widgets.SYDanmakuView) calls. Items
 * are kept, not drawn: the view lists the items it shows.
 */
package master.flame.danmaku.danmaku.model.android;

/** Lays out items whose text may carry spans (emoticons). */
public class SpannedCacheStuffer extends BaseCacheStuffer {
}
