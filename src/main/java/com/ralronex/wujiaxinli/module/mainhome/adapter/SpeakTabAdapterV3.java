/*
 * Shows a row of tab titles and highlights one selected index. convert makes the selected row bold
 * and dark and shows its badge, draws the other rows in gray, and shows the image on row 0 only.
 */
package com.ralronex.wujiaxinli.module.mainhome.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;

import java.util.List;

public class SpeakTabAdapterV3 extends BaseQuickAdapter<String, BaseViewHolder> {

    public SpeakTabAdapterV3(@Nullable List<String> data) {
        super(R.layout.item_home_speak_tab_v3, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String model) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText(model);
        tvTitle.getPaint().setFakeBoldText(selectedPosition == holder.getAdapterPosition());
        tvTitle.setTextColor(tvTitle.getContext().getColor(selectedPosition == holder.getAdapterPosition() ? R.color.color_1a2b3e : R.color.color_9aa5b8));
        // setGone takes "visible": iv_img shows on row 0 only, the badge on the selected row only.
        holder.setGone(R.id.iv_img, holder.getAdapterPosition() == 0);
        holder.setGone(R.id.stv_tab, selectedPosition == holder.getAdapterPosition());

    }

    /**
     * Replaces all titles with the given array, keeping its order, and redraws every row.
     */
    public void setTabTitles(String[] tabTitles) {
        mData.clear();
        for (String str : tabTitles) {
            mData.add(str);
        }

        notifyDataSetChanged();
    }

    public int selectedPosition = 0;
    /**
     * Only stores the index. Rows show the new selection once they are rebound, so a caller needs
     * to refresh the adapter after this call.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
