/*
 * Adds vertical spacing to RecyclerView items laid out by a LinearLayoutManager. The first item
 * also gets a top gap, every item gets the same bottom gap, and left and right are zeroed.
 */
package com.ralronex.wujiaxinli.module.meditation.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;

public class MeditationRvDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both sizes are converted from dp for the view's context on every call, so they follow
        // the device's screen density.
        int topConstantMargin = DisplayUtils.dip2px(view.getContext(), 20);//常量顶部距离
        int bottomMargin = DisplayUtils.dip2px(view.getContext(), 15);//每个item的分割线
        int position = parent.getChildAdapterPosition(view);

        // GridLayoutManager extends LinearLayoutManager, so grids also match here. With any other
        // layout manager, outRect is left as it was passed in.
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {

            // Only adapter position 0 gets the extra top gap. An unbound view reports NO_POSITION
            // (-1) and falls into the else branch.
            if (position == 0) {
                outRect.top = topConstantMargin;
                outRect.bottom = bottomMargin;
                //item为第一条的时候
            } else {
                outRect.top = 0;
                outRect.bottom = bottomMargin;
                //向 Rect 结构中写数据（rect 上，下，左，右各方向上的值）
            }

            outRect.left = 0;
            outRect.right = 0;

        }
    }
}
