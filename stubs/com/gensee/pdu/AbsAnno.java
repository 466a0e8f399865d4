package com.gensee.pdu;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Stand-in for the live-class provider's document annotation base: type, stroke colour and width,
 * the paint they make, selection, and the touch hooks each shape answers.
 */
public abstract class AbsAnno {

    private int type;
    private byte linesize = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected boolean isSelected;

    public AbsAnno() {
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setArgbColor(int color) {
        paint.setColor(color);
    }

    public byte getLinesize() {
        return linesize;
    }

    public void setLinesize(byte linesize) {
        this.linesize = linesize;
        paint.setStrokeWidth(linesize);
    }

    public Paint getPaint() {
        return paint;
    }

    public abstract boolean contain(float x, float y);

    public abstract void draw(Canvas canvas, Matrix matrix);

    public abstract void touchDown(float x, float y);

    public abstract void touchMove(float x, float y);

    public abstract void touchDraw(Canvas canvas, Matrix matrix);
}
