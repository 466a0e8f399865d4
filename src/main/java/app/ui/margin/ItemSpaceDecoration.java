/*
 * Vertical list spacing for a LinearLayoutManager. It adds 20 dp above the first item only and 15
 * dp below every item. Other layout managers get no offsets from it.
 */
package app.ui.margin;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtil;

public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int topBottom = DensityUtil.dp2px(view.getContext(), 20.0F);
        final int bottom = DensityUtil.dp2px(view.getContext(), 15.0F);
        // A position of NO_POSITION, such as for a removed item, is not 0 and takes the non-first
        // branch.
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // With three items, the spacing is 20 above A, then 15 below each of A, B and C.
            if (position == 0) {
                outRect.top = topBottom;
                outRect.bottom = bottom;
            } else {
                outRect.top = 0;
                outRect.bottom = bottom;
            }
            outRect.left = 0;
            outRect.right = 0;
        }
    }
}
