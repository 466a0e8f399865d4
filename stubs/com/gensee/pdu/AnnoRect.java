package com.gensee.pdu;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;

/**
 * Stand-in for the live-class provider's rectangle annotation: page-space bounds and the outline
 * path, drawn through the page matrix. A drag (touchDown then touchMove) spans the rectangle from
 * the down point to the finger.
 */
public class AnnoRect extends AbsAnno {

    private float left;
    private float top;
    private float right;
    private float bottom;
    private final Path path = new Path();
    protected float downX;
    protected float downY;
    protected float preX;
    protected float preY;

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getRight() {
        return right;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public float getBottom() {
        return bottom;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public Path getPath() {
        return path;
    }

    @Override
    public boolean contain(float x, float y) {
        return x >= Math.min(left, right) && x <= Math.max(left, right)
                && y >= Math.min(top, bottom) && y <= Math.max(top, bottom);
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix) {
        Path p = new Path(path);
        if (matrix != null) {
            p.transform(matrix);
        }
        canvas.drawPath(p, getPaint());
    }

    @Override
    public void touchDown(float x, float y) {
        downX = x;
        downY = y;
        preX = x;
        preY = y;
        left = right = x;
        top = bottom = y;
        path.reset();
    }

    @Override
    public void touchMove(float x, float y) {
        left = Math.min(downX, x);
        right = Math.max(downX, x);
        top = Math.min(downY, y);
        bottom = Math.max(downY, y);
        preX = x;
        preY = y;
        path.reset();
        path.addRect(left, top, right, bottom, Path.Direction.CW);
    }

    @Override
    public void touchDraw(Canvas canvas, Matrix matrix) {
        draw(canvas, matrix);
    }
}
