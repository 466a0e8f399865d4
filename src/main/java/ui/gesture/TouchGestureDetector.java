/*
 * Turns raw touch events into drag, fling and pinch-scale callbacks on a GestureListener.
 * onTouchEvent first feeds each event to a ScaleGestureDetector for pinch scaling, then
 * handleAction follows one active pointer. It reports drags once movement passes the touch slop,
 * and a fling on release when velocity is high enough. A VelocityTracker lives from each down
 * event until the matching up or cancel, and the active pointer index is recomputed after each
 * event for getActiveX and getActiveY.
 */
package ui.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class TouchGestureDetector {

    public GestureListener gestureListener;
    public VelocityTracker velocityTracker;
    public final ScaleGestureDetector scaleDetector;

    public boolean isDragging;

    public float lastX;
    public float lastY;

    /**
     * Both thresholds come from the device configuration in pixels, so they scale with screen
     * density.
     */
    public final float minFlingVelocity;
    public final float touchSlop;

    /**
     * -1 means no pointer is tracked; it is set on down and cleared on up or cancel.
     */
    public int activePointerId = -1;
    /**
     * Index of the active pointer within the latest event, refreshed at the end of handleAction
     * and read when the next event arrives.
     */
    public int activePointerIndex = 0;


    public TouchGestureDetector(Context context, GestureListener listener) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        touchSlop = viewConfiguration.getScaledTouchSlop();
        gestureListener = listener;
        ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                // Non-finite factors are not passed on; returning false lets the detector keep
                // accumulating until it yields a usable factor.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }
                gestureListener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {

            }
        };
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    public boolean isDragging() {
        return isDragging;
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    /**
     * The scale detector sees every event before handleAction, so the moves of a pinch can also
     * count toward a drag.
     */
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // Dispatch touch event to scale detector.
            scaleDetector.onTouchEvent(event);
            return handleAction(event);
        } catch (IllegalArgumentException exception) {
            // IllegalArgumentException can occasionally occur. Simply ignore.
            return true;
        }
    }

    public final boolean handleAction(MotionEvent event) {
        // Masking drops the pointer index bits, so the multi-touch forms of each action map to the
        // plain action constants.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = event.getPointerId(0);

                // Start Velocity Tracker.
                velocityTracker = VelocityTracker.obtain();
                if(null != velocityTracker) {
                    velocityTracker.addMovement(event);
                }

                // Reset the finger position and dragging status.
                lastX = getActiveX(event);
                lastY = getActiveY(event);
                isDragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Get the position of the finger.
                float x = getActiveX(event);
                float y = getActiveY(event);

                // Compute the distance moved.
                float dx = x - lastX, dy = y - lastY;

                // Check if the finger has moved enough to start a "drag".
                if (!isDragging) {
                    // Use 'touch slop' to ignore movements that may be accidental.
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                // Dispatch callback.
                if (isDragging) {
                    gestureListener.onDrag(dx, dy);
                    // Updated only while dragging, so the slop is measured from the down point;
                    // e.g. with a slop of 8, positions 3 and then 9 px right of the down point
                    // give distances 3 and 9, and the first onDrag gets dx 9.
                    lastX = x;
                    lastY = y;
                    // Only moves made while dragging feed the tracker, so small moves within the
                    // slop do not affect fling velocity.
                    if(null != velocityTracker) {
                        // Add movement to velocity tracker.
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                // Cancel ends the gesture without a fling.
                activePointerId = -1;
                // Recycle Velocity Tracker.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                if (isDragging) {
                    if( null != velocityTracker) {
                        // The release position becomes the start point passed to onFling.
                        lastX = getActiveX(event);
                        lastY = getActiveY(event);

                        // Compute velocity in pixels per second
                        velocityTracker.addMovement(event);
                        velocityTracker.computeCurrentVelocity(1000);

                        float vX = velocityTracker.getXVelocity(), vY = velocityTracker.getYVelocity();
                        // If the velocity reaches minVelocity, perform a fling
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            // Velocities are negated before dispatch; e.g. a finger moving right
                            // at 1200 px/s arrives as velocityX -1200, and only one axis has to
                            // reach minFlingVelocity.
                            gestureListener.onFling(lastX, lastY, -vX, -vY);
                        }
                    }
                }
                // Recycle Velocity Tracker.
                if(null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Only the active finger lifting needs work; when another finger lifts, the active
                // pointer stays as it is.
                final int pointerIndex = event.getActionIndex();
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    // Takes index 1 if index 0 lifted, and index 0 otherwise, and resets lastX and
                    // lastY there, so the next move does not jump by the distance between the
                    // fingers.
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
        }

        // Looked up fresh for each event, since indices shift as pointers come and go; with no
        // active pointer, id 0 is used, and an absent id gives -1, which the getters catch and
        // fall back from.
        activePointerIndex = event.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        // The event is always reported as consumed.
        return true;
    }

    /**
     * Get active x. If the active pointer index is not available, return event x.
     */
    public final float getActiveX(MotionEvent event) {
        try {
            return event.getX(activePointerIndex);
        } catch (Exception e) {
            return event.getX();
        }
    }

    /**
     * Get active y. If the active pointer index is not available, return event y.
     */
    public final float getActiveY(MotionEvent event) {
        try {
            return event.getY(activePointerIndex);
        } catch (Exception e) {
            return event.getY();
        }
    }
}
