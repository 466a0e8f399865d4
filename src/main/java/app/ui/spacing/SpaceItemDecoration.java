/*
 * Spaces a LinearLayoutManager list so that the outer edges and the gaps between items are all 15
 * dp.
 */
package app.ui.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtil;

/**
 * 等间距分割线
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int space = DensityUtil.dp2px(view.getContext(), 15.0F);
            int position = parent.getChildAdapterPosition(view);
            // Only the first item gets a left offset. Each item's right offset then becomes the
            // gap to the next one: 15|A|15|B|15|C|15.
            if (position == 0) {
                outRect.left = space;
            } else {
                outRect.left = 0;
            }
            outRect.right = space;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
