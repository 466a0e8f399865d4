/*
 * Callback set for touch gestures. It has the same callbacks as GestureDetector's listener but
 * returns nothing, and adds a double-tap scroll callback that receives the two events and the
 * scroll distances.
 */
package gesture;

import android.view.MotionEvent;

public interface GestureListener {
    void onDown(MotionEvent e);

    void onShowPress(MotionEvent e);

    void onSingleTapUp(MotionEvent e);

    void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    void onLongPress(MotionEvent e);

    void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    void onDoubleTapScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);
}
