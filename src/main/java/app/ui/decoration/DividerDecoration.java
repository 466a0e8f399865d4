/*
 * Draws a drawable divider after each visible RecyclerView child in a vertical or horizontal list.
 * getItemOffsets reserves the drawable's intrinsic height or width after every item, and onDraw
 * paints the drawable into that gap. The divider spans the parent's width or height inside its
 * padding.
 */
package app.ui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {
  public int                 orientation;
  public Drawable            divider;

  public DividerDecoration(Context context, int orientation, int drawableRes) {
    divider = context.getResources().getDrawable(drawableRes);
    setOrientation(orientation);
  }

  public void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {
    final int left = parent.getPaddingLeft();
    final int right = parent.getWidth() - parent.getPaddingRight();

    final int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      // The divider starts below the child's bottom margin and is as tall as the drawable. For
      // example, bottom 100, margin 8 and height 2 give the bounds top 108, bottom 110.
      final int top = child.getBottom() + params.bottomMargin;
      final int bottom = top + divider.getIntrinsicHeight();
      divider.setBounds(left, top, right, bottom);
      divider.draw(c);
    }
  }

  public void drawHorizontal(Canvas c, RecyclerView parent, RecyclerView.State state) {
    final int top = parent.getPaddingTop();
    final int bottom = parent.getHeight() - parent.getPaddingBottom();

    final int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      // Mirrors drawVertical on the x axis, placing each divider right of the child's right
      // margin.
      final int left = child.getRight() + params.rightMargin;
      final int right = left + divider.getIntrinsicWidth();
      divider.setBounds(left, top, right, bottom);
      divider.draw(c);
    }
  }


  /**
   * Sets the orientation for this decoration
   *
   * @param orientation orientaion.
   */
  public void setOrientation(int orientation) {
    // Any value other than the LinearLayoutManager HORIZONTAL or VERTICAL constant is rejected, so
    // onDraw and getItemOffsets see only those two.
    if (orientation != LinearLayoutManager.HORIZONTAL
        && orientation != LinearLayoutManager.VERTICAL) {
      throw new IllegalArgumentException("invalid orientation");
    }
    this.orientation = orientation;
  }


  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
      RecyclerView.State state) {
    // The gap goes on the bottom or right edge, so every item, the last included, gets a gap and a
    // divider.
    if (orientation == LinearLayoutManager.VERTICAL) {
      outRect.set(0, 0, 0, divider.getIntrinsicHeight()); //这里设置分隔 线的高度

    } else {
      outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
    }
  }


  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

    if (orientation == LinearLayoutManager.HORIZONTAL) {
      drawHorizontal(c, parent, state);
    } else {
      drawVertical(c, parent, state);
    }
  }

}
