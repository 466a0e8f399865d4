/*
 * Static helpers for danmaku items: drawing one into a reusable DrawingCache, testing whether two
 * items of the same type overlap, ordering items by time, splitting text into lines, and comparing
 * texts. isHitInTime combines a type check, a delay gap and isCollided. isCollided asks each item
 * for its collision rectangle at a given time and passes both rectangles to isCollidedByType.
 */
package app.danmaku;

import android.text.TextUtils;

import danmakucore.BaseDanmaku;
import danmakucore.DanmakuDrawer;
import danmakucore.DanmakuView;

import danmakucache.CacheEntry;
import danmakucache.DrawingCache;

public class DanmakuUtils {

    public static DrawingCache buildCache(BaseDanmaku danmaku, DanmakuView view, DrawingCache cache, int mark) {
        // A null cache is replaced by a new one, so callers must keep the returned instance rather
        // than the one they passed.
        if (cache == null) {
            cache = new DrawingCache();
        }
        // Sizes are rounded up, e.g. a width of 10.2 becomes 11, so the cache is never smaller
        // than the measured item.
        cache.init((int) Math.ceil(danmaku.width), (int) Math.ceil(danmaku.height), view.getFlags(), false, mark);
        CacheEntry entry = cache.get();
        if (entry != null) {
            // The view must also implement DanmakuDrawer, or this cast throws ClassCastException.
            DanmakuDrawer renderer = (DanmakuDrawer) view;
            renderer.draw(danmaku, entry.bitmap, 0.0F, 0.0F, true);
            // Only a hardware-accelerated view resizes the entry to the view's size, font scale
            // and pixel format.
            if (view.isHardwareAccelerated()) {
                entry.resize(view.getWidth(), view.getHeight(), view.getFontScale(), view.getPixelFormat());
            }
        }
        return cache;
    }

    /**
     * Only items of the same type are compared. Type 1 collides when anotherRect[0] is below
     * rect[2], e.g. 90 against 100 gives true. Type 6 collides when anotherRect[2] exceeds
     * rect[0]. Any other type returns false.
     */
    public static boolean isCollidedByType(int type, int anotherType, float[] rect, float[] anotherRect) {
        if (type != anotherType) return false;
        boolean collided = false;
        if (type == 1) {
            if (anotherRect[0] < rect[2]) {
                collided = true;
            }
        } else if (type == 6) {
            if (anotherRect[2] > rect[0]) {
                collided = true;
            }
        }
        return collided;
    }


    public static boolean isCollided(DanmakuView view, BaseDanmaku danmaku, BaseDanmaku anotherDanmaku, long startTime) {
        float[] rect = danmaku.getCollisionRect(view, startTime);
        float[] anotherRect = anotherDanmaku.getCollisionRect(view, startTime);
        // If either item yields no rectangle, the result is false. Both rectangles are taken at
        // the same startTime.
        return rect != null && anotherRect != null && isCollidedByType(danmaku.getType(), anotherDanmaku.getType(), rect, anotherRect);
    }

    /**
     * Compares two danmakus for order: by time, then by index, then by hash code.
     * A null danmaku sorts first.
     */
    public static final int compareByTime(BaseDanmaku left, BaseDanmaku right) {
        if (left == right) {
            return 0;
        } else if (left == null) {
            return -1;
        } else if (right == null) {
            return 1;
        }
        long comp = left.getTime() - right.getTime();
        if (comp > 0) {
            return 1;
        } else if (comp < 0) {
            return -1;
        } else {
            int value = left.index - right.index;
            // When times are equal, the index difference is reduced to 1 or -1, e.g. index 3
            // against 5 gives -1. Equal indexes fall back to the raw hash-code difference.
            return value != 0 ? (value >= 0 ? 1 : -1) : left.hashCode() - right.hashCode();
        }
    }

    /**
     * 根据文本构建对应得行
     */
    public static void setText(BaseDanmaku danmaku, CharSequence text) {
        danmaku.text = text;
        // The separator is the two characters slash and n, not a newline. Text without it keeps
        // only the text and leaves lines untouched.
        if (TextUtils.isEmpty(text) || !text.toString().contains("/n")) {
            return;
        }
        // A limit of -1 keeps trailing empty parts, so "a/n" splits into "a" and "".
        String[] lines = String.valueOf(danmaku.text).split("/n", -1);
        if (lines.length > 1) {
            danmaku.lines = lines;
        }
    }

    public static int volume(int depth, int width, int height) {
        return width * height * depth;
    }


    /**
     * 判断文本是否相等，同一个弹幕实例判定为不相等，文本实例相同或内容相同才判定为相等
     */
    public static final boolean isTextEqual(BaseDanmaku local, BaseDanmaku other) {
        // Comparing an item with itself gives false, while two items whose texts are both null
        // give true.
        if (local == other)
            return false;
        else if (local.text == other.text)
            return true;
        else
            return local.text != null && local.text.equals(other.text);
    }


    /**
     * 判断两个弹幕是否挨得很近
     */
    public static boolean isHitInTime(DanmakuView displayer, BaseDanmaku danmaku, BaseDanmaku other, long gapTime, long startTime) {
        if (danmaku.getType() != other.getType()) {
            return false;
        }
        if (danmaku.isOutside()) {
            return false;
        }
        // If the other item's delay is not later than this one's, they always count as a hit.
        long timeGap = other.getDelay() - danmaku.getDelay();
        if (timeGap <= 0) {
            return true;
        } else if (Math.abs(timeGap) < gapTime && !danmaku.isLocked() && !other.isLocked()) {
            int type = danmaku.getType();
            // For types 5 and 4, a gap below gapTime is a hit without checking rectangles.
            if (type == 5 || type == 4) {
                return true;
            }
            // Overlap is tested at startTime and again at this item's end, delay plus duration.
            // For example, delays of 1000 and 1300 with gapTime 500 leave a gap of 300, so the
            // rectangles are checked.
            return isCollided(displayer, danmaku, other, startTime) || isCollided(displayer, danmaku, other, danmaku.getDelay() + danmaku.getDuration());
        } else {
            return false;
        }
    }
}
