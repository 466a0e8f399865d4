/*
 * Adapts a list of tab titles for a RecyclerView strip in which each tab is a third of the screen
 * wide. Only the tab at the stored check position shows its indicator image. setDataList replaces
 * the titles and redraws, while the check position is set separately and takes effect on the next
 * bind.
 */
package com.ralronex.wujiaxinli.module.guide.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.ralronex.wujiaxinli.R;

import java.util.ArrayList;
import java.util.List;

public class MeditationTopTabAdapter extends RecyclerView.Adapter<MeditationTopTabAdapter.ViewHolder> {
    private List<String> mDataList = new ArrayList<>();
    /**
     * Index of the tab showing the indicator; the initial -1 matches no row, so no indicator
     * shows.
     */
    private int mCheckPosition = -1;

    public MeditationTopTabAdapter() {
    }

    public void setDataList(List<String> dataList) {
        mDataList.clear();
        // Copies into the adapter's own list, so later changes to the caller's list do not reach
        // the adapter.
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }


    @Override
    public MeditationTopTabAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meditation_tab_top, parent, false));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_title.setText(mDataList.get(position));

        holder.iv_indicator.setVisibility(position == mCheckPosition ? View.VISIBLE : View.GONE);

    }

    public int getmCheckPosition() {
        return mCheckPosition;
    }

    /**
     * Only stores the index; rows already on screen keep their old indicator until they are
     * rebound, so a notify call must follow.
     */
    public void setmCheckPosition(int mCheckPosition) {
        this.mCheckPosition = mCheckPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title;
        ImageView iv_indicator;

        public ViewHolder(View itemView) {
            super(itemView);

            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            // Integer division of the screen width, e.g. 1080 px gives 360 px per tab, so three
            // tabs fill the screen. The params exist because the item was inflated against its
            // parent.
            lp.width = ScreenUtils.getScreenWidth() / 3;
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_indicator = itemView.findViewById(R.id.iv_indicator);
        }
    }


}
