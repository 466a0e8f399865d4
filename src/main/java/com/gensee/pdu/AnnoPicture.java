/*
 * Holds an image annotation on a page: a bitmap drawn stretched over the rectangle bounds
 * inherited from AnnoRect, with a dashed outline when it is selected. The bitmap comes from
 * setBitmap, or it is decoded lazily from localPath on the first draw. Touch handling drags the
 * rectangle and scall resizes it about a point. Both clamp against the page size set by
 * setPageWidthAndHeight, then rebuild the outline path through resetRect.
 */
package com.gensee.pdu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;

public class AnnoPicture extends AnnoRect {
	private final static String TAG = "AnnoPicture";
	private String url;
	private String localPath;
	private Bitmap bitmap;
	private float pw;
	private float ph;

	public AnnoPicture() {
		// Type code 24 marks picture annotations; red with line size 2 sets the outline style.
		setType(24);
		setArgbColor(Color.RED);
		setLinesize((byte) 2);
	}

	/**
	 * Returns the cached bitmap, or decodes localPath once and caches the result. If decoding
	 * yields null the next call tries again, and with no path the result stays null.
	 */
	private Bitmap getBitmap() {
		if (bitmap != null) {
			return bitmap;
		}

		if (this.localPath != null) {
			bitmap = BitmapFactory.decodeFile(this.localPath);
		}

		return bitmap;
	}

	/**
	 * Rebuilds the outline path from the current bounds, inset by the line size on every side.
	 * Callers run it after each change to the bounds so the path keeps up.
	 */
	private void resetRect() {
		Path path = getPath();
		path.reset();
		path.addRect(getLeft() + getLinesize(), getTop() + getLinesize(),
				getRight() - getLinesize(), getBottom() - getLinesize(),
				Path.Direction.CW);
	}

	@Override
	public boolean contain(float x, float y) {// 触摸判断
		if (x <= getRight() && x >= getLeft() && y >= getTop()
				&& y <= getBottom()) {
			return true;
		}
		return false;
	}

	@Override
	public void draw(Canvas canvas, Matrix matrix) {
		// With no bitmap nothing is drawn, not even the selection outline.
		Bitmap b = getBitmap();
		if (null == b) {
			return;
		}

		float[] value = new float[9];
		// Only scale and translation are read from the matrix, so each corner maps as scale *
		// coordinate + offset; with scale 2 and offset 10, a left of 5 becomes 20. Rotation or
		// skew in the matrix is not applied.
		matrix.getValues(value);
		// A null source rect stretches the whole bitmap over the mapped bounds.
		canvas.drawBitmap(
				b,
				null,
				new RectF(getX(value, getLeft()), getY(value, getTop()),
						getX(value, getRight()), getY(value, getBottom())),
				new Paint());

		if (isSelected) {
			PathEffect effect = new DashPathEffect(new float[] { 5, 5, 5, 5 },
					1);
			getPaint().setPathEffect(effect);
			super.draw(canvas, matrix);
		}
	}

	public String getLocalPath() {
		return localPath;
	}

	public String getUrl() {
		return url;
	}

	public float getX(float[] value, float x) {
		return value[Matrix.MSCALE_X] * x + value[Matrix.MTRANS_X];
	}

	public float getY(float[] value, float y) {
		return value[Matrix.MSCALE_Y] * y + value[Matrix.MTRANS_Y];
	}

	/**
	 * 图片缩放
	 * 
	 * @param f
	 *            缩放系数
	 * @param x
	 *            缩放中心x
	 * @param y
	 *            缩放中心y
	 */
	public void scall(float f, float x, float y) {
		// Each side keeps its distance from (x, y) multiplied by one shared scale, so the
		// rectangle grows about that point. The scale is f unless a side would cross the page;
		// then it shrinks so that side lands on the edge. Example: left 100, right 300, x 200, pw
		// 1000, f 3: the new left would be -100, so s becomes 200 / 100 = 2 and the left edge
		// stops at 0.
		float oLeft = getLeft();
		float oRight = getRight();
		float oTop = getTop();
		float oBottom = getBottom();

		float tLeft = x - oLeft;
		float tRight = oRight - x;
		float tTop = y - oTop;
		float tBottom = oBottom - y;

		float right = x + f * tRight;
		float top = y - f * tTop;
		float bottom = y + f * tBottom;

		float o, t, s, p;
		o = x / tLeft;
		t = (pw - x) / tRight;
		if (x - f * tLeft <= 0 && right >= pw) {
			s = Math.min(o, t);
		} else if (x - f * tLeft <= 0) {
			s = o;
		} else if (right >= pw) {
			s = t;
		} else {
			s = f;
		}

		// The same limit applies vertically. The smaller of the horizontal and vertical factors
		// wins, so width and height scale alike and the aspect ratio is kept.
		o = y / tTop;
		t = (ph - y) / tBottom;
		if (top <= 0 && bottom >= ph) {
			p = Math.min(o, t);
		} else if (top <= 0) {
			p = o;
		} else if (bottom >= ph) {
			p = (ph - y) / tBottom;
		} else {
			p = f;
		}
		float scale = Math.min(s, p);
		setLeft(x - tLeft * scale);
		setRight(x + tRight * scale);
		setTop(y - tTop * scale);
		setBottom(y + tBottom * scale);

		resetRect();
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void setLocalPath(String localPath) {
		this.localPath = localPath;
	}

	/**
	 * This is the page size that touchMove and scall clamp against; both values stay 0 until this
	 * is called.
	 */
	public void setPageWidthAndHeight(float width, float height) {
		pw = width;
		ph = height;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public void touchDown(float x, float y) {
		// Both the previous point and the down point start here; touchMove works from deltas
		// against the previous point.
		preX = x;
		downX = x;
		preY = y;
		downY = y;
	}

	@Override
	public void touchDraw(Canvas canvas, Matrix matrix) {
		draw(canvas, matrix);
	}

	@Override
	public void touchMove(float x, float y) {
		// Moves by the delta since the last touch event, then pushes the rect back inside the page
		// while keeping its size. With left 10, right 110 and a delta of -20, left becomes 0 and
		// right becomes 100.
		float xx = x - preX;
		float yy = y - preY;

		float left = getLeft() + xx;
		float right = getRight() + xx;
		float top = getTop() + yy;
		float bottom = getBottom() + yy;

		if (left <= 0) {
			left = 0;
			right = getRight() - getLeft();
		} else if (right > pw) {
			left = getLeft() + (pw - getRight());
			right = pw;
		}

		if (top < 0) {
			top = 0;
			bottom = getBottom() - getTop();
		} else if (bottom > ph) {
			top = getTop() + (ph - getBottom());
			bottom = ph;
		}

		setLeft(left);
		setRight(right);
		setTop(top);
		setBottom(bottom);

		// Updating the previous point after each move keeps the deltas incremental rather than
		// cumulative from touchDown.
		preX = x;
		preY = y;

		resetRect();
	}

	public void updateFromOther(AbsAnno anno) {
		// Copies only the bounds; the bitmap, url and path are left as they are, and any other
		// annotation type is ignored.
		if (anno instanceof AnnoPicture) {

			AnnoPicture pic = (AnnoPicture) anno;
			setLeft(pic.getLeft());
			setRight(pic.getRight());
			setTop(pic.getTop());
			setBottom(pic.getBottom());

			resetRect();
		}
	}

	/**
	 * The bitmap's pixel size becomes the initial bounds at the page origin. decodeFile returns
	 * null for an unreadable path, and the bounds are then empty.
	 */
	public AnnoPicture(String url, String localPath) {
		this();
		Bitmap bitmap = BitmapFactory.decodeFile(localPath);
		float w = bitmap == null ? 0.0f : bitmap.getWidth() + 0.0f;
		float h = bitmap == null ? 0.0f : bitmap.getHeight() + 0.0f;
		setLeft(0);
		setTop(0);
		setRight(w);
		setBottom(h);
		setUrl(url);
		setBitmap(bitmap);
		setLocalPath(localPath);
	}

}
