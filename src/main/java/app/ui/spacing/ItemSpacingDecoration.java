/*
 * Adds a 10 dp gap after every item in a LinearLayoutManager list, and nothing on the other sides.
 */
package app.ui.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtil;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            outRect.left = 0;
            // The last item also gets the right gap, so the list ends with 10 dp of trailing
            // space.
            outRect.right = DensityUtil.dp2px(view.getContext(), 10.0F);
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
