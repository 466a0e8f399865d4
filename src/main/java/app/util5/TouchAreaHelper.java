/*
 * Enlarges a view's tappable area by installing a TouchDelegate on its parent, using the view's
 * hit rectangle grown outward. The work is posted to the parent's message queue, so the hit rect
 * is read later on the UI thread rather than at call time. Each call replaces any delegate the
 * parent already had, so one parent can only widen one child at a time.
 */
package app.util5;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import app.util.DensityUtil;

/**
 * 扩展View的点击区域, 用户优化用户体验
 */
public class TouchAreaHelper {

    /**
     * 按 View 中心 扩展触摸区域
     *
     * @param view            需要扩展的控件
     * @param expandTouchSize 扩展大小
     */
    public static void expandTouchArea(final View view, final int expandTouchSize) {
        expandTouchAreaSides(view, expandTouchSize, expandTouchSize, expandTouchSize, expandTouchSize);
    }

    /**
     * 按 View 中心 扩展触摸区域
     *
     * @param top    上 四周扩展大小
     * @param bottom 下 四周扩展大小
     * @param left   左 四周扩展大小
     * @param right  右 四周扩展大小
     */
    public static void expandTouchAreaSides(final View view, final int top, final int bottom, final int left, final int right) {
        // The view must already have a View parent; with a null parent the call to post fails.
        View parent = (View) view.getParent();

        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.setEnabled(true);
                // Values are in pixels. A hit rect of (10, 10, 50, 50) with top 8, bottom 8, left
                // 4 and right 4 becomes (6, 2, 54, 58).
                view.getHitRect(bounds);

                bounds.top -= top;
                bounds.bottom += bottom;
                bounds.left -= left;
                bounds.right += right;

                TouchDelegate touchDelegate = new TouchDelegate(bounds, view);

                if (View.class.isInstance(view.getParent())) {
                    ((View) view.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });

    }

    /**
     * 按 View 中心 扩展触摸区域
     *
     * @param dp 四周扩展大小
     */
    public static void expandTouchAreaDp(final View view, final int dp) {
        // The dp size is converted to pixels once, before posting, and the same amount is added on
        // all four sides.
        final int px = DensityUtil.dp2px(view.getContext(), dp);
        final View parent = (View) view.getParent();
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.getHitRect(bounds);
                bounds.top -= px;
                bounds.bottom += px;
                bounds.left -= px;
                bounds.right += px;

                TouchDelegate touchDelegate = new TouchDelegate(bounds, view);
                parent.setTouchDelegate(touchDelegate);
            }

        });
    }

}
