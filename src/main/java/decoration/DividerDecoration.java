/*
 * Decorates a RecyclerView in two passes that share one rule. getItemOffsets reserves size pixels
 * after each item that hasDivider accepts, and onDraw paints a filled rectangle into that reserved
 * gap for each attached child. Because both passes ask hasDivider, the reserved space and the
 * painting stay in step. The three constructors differ only in their defaults: showLast false and
 * margin 0.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A plain-colour divider of a given thickness (px) between a list's items: below each item in a
 * vertical list, right of it in a horizontal one. The last item gets one only when showLast is set;
 * margin (px) insets the line from the list's start.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int size;
    private final boolean showLast;
    private final int margin;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerDecoration(Context context, int orientation, int size, int color) {
        this(context, orientation, size, color, false, 0);
    }

    public DividerDecoration(Context context, int orientation, int size, int color, boolean showLast) {
        this(context, orientation, size, color, showLast, 0);
    }

    public DividerDecoration(Context context, int orientation, int size, int color, boolean showLast, int margin) {
        this.orientation = orientation;
        this.size = size;
        this.showLast = showLast;
        this.margin = margin;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Both passes use this rule. A view that RecyclerView cannot map to an adapter position
     * (NO_POSITION) never gets a divider. With no adapter the count is 0, so only showLast lets a
     * divider through. For example, with 5 items and showLast false, positions 0 to 3 get a
     * divider and position 4 does not.
     */
    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        return position != RecyclerView.NO_POSITION && (showLast || position < count - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom();
                // The line spans the list's inner width. The margin moves only the left end, and
                // the right end stops at the right padding.
                c.drawRect(parent.getPaddingLeft() + margin, top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            } else {
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop() + margin, left + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
