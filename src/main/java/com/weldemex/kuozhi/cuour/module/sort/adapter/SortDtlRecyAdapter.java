/*
 * Shows the flattened category list as a grid with two row types. Header rows (LEVEL_0) show only
 * a name. Child rows (LEVEL_1) show a name, an icon loaded through GlideUtils and a clickable
 * container. setSelectedPosition stores a position and redraws every row, so only the child whose
 * layout position matches it shows selected.
 */
package com.weldemex.kuozhi.cuour.module.sort.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.sort.bean.SortBean;

import java.util.List;

public class SortDtlRecyAdapter extends BaseMultiItemQuickAdapter<SortBean, BaseViewHolder> {

    /**
     * Starts at 0, which in the fragment's flat list is the first header, so no child looks
     * selected until a position is set.
     */
    public int selectedPosition;

    public SortDtlRecyAdapter(List<SortBean> data) {
        super(data);
        addItemType(SortBean.LEVEL_0, R.layout.item_main_sort_dtl_head);
        addItemType(SortBean.LEVEL_1, R.layout.item_main_sort_dtl_child1);
    }


    @Override
    public void convert(BaseViewHolder holder, SortBean item) {
        switch (holder.getItemViewType()) {
            case SortBean.LEVEL_0:
                holder.setText(R.id.tv_sore_name,item.getName());
                break;
            case SortBean.LEVEL_1:
                // Only child rows register this click target, so item-child clicks reach the owner
                // for children only.
                holder.addOnClickListener(R.id.item_child);
                holder.setText(R.id.tv_child_name,item.getName());
                ImageView imageView = holder.getView(R.id.iv_child_icon);
                GlideUtils.loadUrl(mContext,mContext.getResources().getColor(R.color.transparent),item.getIcon(),imageView);
                ConstraintLayout linearLayout = holder.getView(R.id.item_child);
                if(holder.getLayoutPosition()==selectedPosition){
                    linearLayout.setSelected(true);
                }else{
                    linearLayout.setSelected(false);
                }
                break;

        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
