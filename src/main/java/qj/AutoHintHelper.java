/*
 * The owner passes in bounds, state, emptiness and text, and draw paints into the canvas it is
 * given. setHintText starts a ValueAnimator whose eased value moves progress from 0 to 1, and draw
 * places the outgoing and incoming lines from that fraction inside a clip. Colour follows the
 * drawable state through updateColor.
 */
package qj;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;

/**
 * Draws a hint text into its view's bounds, in the hint colour of the text view it stands for.
 * A new hint can roll in: the old one moves up and out while the new one comes up from below.
 */
public class AutoHintHelper {
    public final View view;
    public final HintCallback callback;
    public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final Rect bounds = new Rect();
    public ColorStateList hintTextColors;
    public int gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    public String hintText = "";
    public String oldHintText = "";
    /** 1 when the current hint is fully in place. */
    public float progress = 1f;
    /** The hint shows only while the text it stands for is empty. */
    public boolean textEmpty = true;
    public ValueAnimator animator;

    public AutoHintHelper(View view, HintCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    public void setHintTextColors(ColorStateList colors) {
        hintTextColors = colors;
        updateColor(view.getDrawableState());
    }

    /**
     * Text size, typeface and gravity changes do not invalidate, so the view shows them only on
     * its next redraw.
     */
    public void setTextSize(float textSize) {
        paint.setTextSize(textSize);
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setBounds(int left, int top, int right, int bottom) {
        bounds.set(left, top, right, bottom);
        view.invalidate();
    }

    public void setTextEmpty(boolean textEmpty) {
        this.textEmpty = textEmpty;
        view.invalidate();
    }

    public void setState(int[] state) {
        updateColor(state);
        view.invalidate();
    }

    public void updateColor(int[] state) {
        // With no colours set the hint is drawn gray; otherwise it takes the colour for the state,
        // falling back to the list's default.
        paint.setColor(hintTextColors == null ? Color.GRAY : hintTextColors.getColorForState(state, hintTextColors.getDefaultColor()));
    }

    public String getHintText() {
        return hintText;
    }

    /** Shows text; with animate, the old hint rolls out as this one rolls in. */
    public void setHintText(String text, boolean animate) {
        oldHintText = hintText;
        hintText = text == null ? "" : text;
        // Cancelling a running roll leaves progress mid-way, but it is reset just below;
        // oldHintText is the previous target, not necessarily the text still on screen.
        if (animator != null) {
            animator.cancel();
        }
        // No roll from an empty hint: the first text appears at once.
        if (animate && !oldHintText.isEmpty()) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(callback.duration);
            animator.addUpdateListener(a -> {
                progress = callback.interpolate((float) a.getAnimatedValue());
                view.invalidate();
            });
            progress = 0f;
            animator.start();
        } else {
            progress = 1f;
            view.invalidate();
        }
    }

    public void draw(Canvas canvas) {
        // Before setBounds the rect is all zeros and empty, so nothing is drawn.
        if (!textEmpty || bounds.isEmpty()) {
            return;
        }
        int height = bounds.height();
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centres the text box vertically: for top 0, height 40, ascent -28 and descent 8 the box
        // is 36 high, so baseline = 0 + 2 + 28 = 30.
        float baseline = bounds.top + (height - (fm.descent - fm.ascent)) / 2f - fm.ascent;
        int save = canvas.save();
        canvas.clipRect(bounds);
        // At progress 0.5 and height 40 the old line sits 20 px above the baseline and the new one
        // 20 px below, and the clip hides whatever leaves the bounds.
        if (progress < 1f) {
            drawLine(canvas, oldHintText, baseline - height * progress);
        }
        drawLine(canvas, hintText, baseline + height * (1f - progress));
        canvas.restoreToCount(save);
    }

    public void drawLine(Canvas canvas, String text, float baseline) {
        float width = paint.measureText(text);
        float x;
        // START and END are resolved against the layout direction first; any horizontal gravity
        // other than centre or right draws from the left edge.
        int horizontal = Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.CENTER_HORIZONTAL) {
            x = bounds.left + (bounds.width() - width) / 2f;
        } else if (horizontal == Gravity.RIGHT) {
            x = bounds.right - width;
        } else {
            x = bounds.left;
        }
        canvas.drawText(text, x, baseline, paint);
    }
}
