package ui.gesture;

/**
 * A callback to receive information about multi-touch gestures.
 */
public interface GestureListener {

    void onDrag(float dx, float dy);

    /**
     * The velocities arrive in pixels per second and are negated relative to the finger's motion.
     */
    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

}
