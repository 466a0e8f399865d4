/*
 * Drives PDFView motion from two sources. An OverScroller handles flings, and a ValueAnimator runs
 * 400 ms decelerating moves along X, along Y, or of the value passed to a0 around a fixed point.
 * Every start method first calls stopAnimation, so only one motion runs at a time. Fling positions
 * are pulled by repeated computeScroll calls, while animator frames push values through the
 * listeners. Each X, Y or fling step passes offsets to O and then calls L, and finished motions
 * call M.
 */
package pdfviewer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import com.github.barteksc.pdfviewer.PDFView;

public class ScrollAnimator {
    public PDFView pdfView;
    public ValueAnimator animator;
    public OverScroller scroller;
    /**
     * Set only by fling and cleared when the fling ends or is stopped, so computeScroll runs its
     * end handling once per fling.
     */
    public boolean scrolling = false;

    public ScrollAnimator(PDFView pdfView) {
        this.pdfView = pdfView;
        this.scroller = new OverScroller(pdfView.getContext());
    }

    // Advances a running fling; once it has finished, reloads pages and hides the handle
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            pdfView.O(scroller.getCurrX(), scroller.getCurrY());
            pdfView.L();
        } else if (scrolling) {
            scrolling = false;
            pdfView.M();
            hideHandle();
        }
    }

    public final void hideHandle() {
        if (pdfView.getScrollHandle() != null) {
            pdfView.getScrollHandle().c();
        }
    }

    public void fling(int startX, int startY, int velocityX, int velocityY,
                      int minX, int maxX, int minY, int maxY) {
        stopAnimation();
        scrolling = true;
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    public void animateX(float xFrom, float xTo) {
        stopAnimation();
        animator = ValueAnimator.ofFloat(xFrom, xTo);
        XAnimationListener listener = new XAnimationListener();
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(listener);
        animator.addListener(listener);
        animator.setDuration(400);
        animator.start();

    }

    public void animateY(float yFrom, float yTo) {
        stopAnimation();
        animator = ValueAnimator.ofFloat(yFrom, yTo);
        YAnimationListener listener = new YAnimationListener();
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(listener);
        animator.addListener(listener);
        animator.setDuration(400);
        animator.start();
    }

    /**
     * Despite the parameter names, xFrom and xTo are the endpoints of the value handed to a0,
     * while x and y stay fixed as the point given with it.
     */
    public void animateXY(float x, float y, float xFrom, float xTo) {
        stopAnimation();
        animator = ValueAnimator.ofFloat(xFrom, xTo);
        PointAnimationListener listener = new PointAnimationListener(x, y);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(listener);
        animator.addListener(listener);
        animator.setDuration(400);
        animator.start();

    }

    public void stopAnimation() {
        if (animator != null) {
            // Cancelling a started animator makes Android call the listener's onAnimationCancel
            // and then onAnimationEnd. An interrupted point animation therefore still reaches M
            // and hideHandle through its end callback.
            animator.cancel();
            animator = null;
        }
        stopFling();
    }

    public void stopFling() {
        // Clearing the flag before forcing the scroller to finish stops the next computeScroll
        // from treating this as a natural fling end.
        scrolling = false;
        scroller.forceFinished(true);
    }

    public class XAnimationListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float offsetX = (float)animation.getAnimatedValue();
            // Only X moves; Y is read again from the view on every frame.
            pdfView.O(offsetX, pdfView.getCurrentYOffset());
            pdfView.L();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            pdfView.M();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            pdfView.M();
        }
    }

    public class YAnimationListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float offsetY = (float)animation.getAnimatedValue();
            pdfView.O(pdfView.getCurrentXOffset(), offsetY);
            pdfView.L();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            pdfView.M();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            pdfView.M();
        }
    }

    // Scales the view around a fixed point
    public class PointAnimationListener implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

        public final float pointX;
        public final float pointY;

        public PointAnimationListener(float x, float y) {
            this.pointX = x;
            this.pointY = y;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float scale = (float)animation.getAnimatedValue();
            pdfView.a0(scale, new PointF(pointX, pointY));
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Unlike the X and Y listeners, this end callback also hides the scroll handle.
            pdfView.M();
            hideHandle();
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
