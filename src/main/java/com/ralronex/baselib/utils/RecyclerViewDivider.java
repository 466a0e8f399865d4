/*
 * Draws a solid bar of one colour between items of a linear list. getItemOffsets reserves size
 * pixels after each item that hasDivider accepts, and onDraw fills that reserved space, under the
 * items, for each child currently laid out. The two methods share hasDivider, so space is reserved
 * and painted for the same items.
 */
package com.ralronex.baselib.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of one colour between the rows (or columns) of a list: the given thickness in pixels,
 * inset by the given margin at both ends; after the last item too when showLast is set.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int size;
    private final boolean showLast;
    private final int margin;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecyclerViewDivider(Context context, int orientation, int size, int color) {
        this(context, orientation, size, color, false, 0);
    }

    public RecyclerViewDivider(Context context, int orientation, int size, int color, boolean showLast) {
        this(context, orientation, size, color, showLast, 0);
    }

    public RecyclerViewDivider(Context context, int orientation, int size, int color, boolean showLast, int margin) {
        // Any orientation other than HORIZONTAL is treated as vertical.
        this.orientation = orientation == LinearLayoutManager.HORIZONTAL ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL;
        this.size = size;
        this.showLast = showLast;
        this.margin = margin;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With five items, positions 0 to 3 get a divider and position 4 gets one only with
        // showLast. A view with no adapter position (for example, one being removed) gets none.
        return position != RecyclerView.NO_POSITION && (showLast || position < count - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            // Resets the offsets, because a recycled view may have had a divider at its previous
            // position.
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            // The space goes below each item in a vertical list and to the right of each item in a
            // horizontal one.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The bar starts just past the item's bottom margin and spans the list's width
                // inside its padding, shortened by margin at both ends.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(parent.getPaddingLeft() + margin, top, parent.getWidth() - parent.getPaddingRight() - margin, top + size, paint);
            } else {
                // In a horizontal list the same rule applies on the other axis: the bar starts
                // past the right margin and spans the height inside the padding, minus margin at
                // both ends.
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, parent.getPaddingTop() + margin, left + size, parent.getHeight() - parent.getPaddingBottom() - margin, paint);
            }
        }
    }
}
