/*
 * Spaces a flexbox layout with 15 dp to the right of and below each item. Wrapped rows are
 * therefore separated by 15 dp.
 */
package app.ui.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import app.util.DensityUtil;

public class LanguageListItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof FlexboxLayoutManager) {
            final int space = DensityUtil.dp2px(view.getContext(), 15.0F);
            outRect.left = 0;
            outRect.top = 0;
            // Offsets are set only on the right and bottom. The last item in a row and the last
            // row still keep their trailing 15 dp.
            outRect.right = space;
            outRect.bottom = space;
        }
    }
}
