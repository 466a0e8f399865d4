/*
 * Spaces the items of a grid RecyclerView in a repeating cycle of four positions, keeping the
 * outer edges flush and adding fixed vertical gaps; other layout managers get no offsets.
 */
package com.ralronex.wujiaxinli.module.order.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtil;

public class
OrderSubmitAudioTextDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if(parent.getLayoutManager() instanceof GridLayoutManager) {
            int leftRightSpace = DensityUtil.dp2px(view.getContext(), 4);
            int topBottomSpace = DensityUtil.dp2px(view.getContext(), 3);
            int position = parent.getChildAdapterPosition(view);
            // For example, position 5 gives 5 % 4 = 1, so it gets 4dp on both sides. A view with
            // no adapter position reports -1, and -1 % 4 is -1 in Java, so no case matches.
            switch (position % 4) {
                case 0:
                    outRect.left = 0;
                    outRect.right = leftRightSpace;
                    break;
                case 1:
                case 2:
                    outRect.left = leftRightSpace;
                    outRect.right = leftRightSpace;
                    break;
                case 3:
                    outRect.left = leftRightSpace;
                    outRect.right = 0;
                    break;
            }

            outRect.top = topBottomSpace;
            outRect.bottom = topBottomSpace;
        }
    }


}
