/*
 * Shows a strip of subject tabs sized so that three fit across the screen, with the checked tab
 * enlarged and marked by an indicator. setDataList pads the list with a blank SubjectBean at each
 * end. Both mCheckPosition and the positions sent to OnItemClickListener count those pads. The
 * caller sets the checked position and refreshes the list itself.
 */
package com.ralronex.wujiaxinli.module.meditation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;

import java.util.ArrayList;
import java.util.List;

public class MeditationTopTabAdapter extends RecyclerView.Adapter<MeditationTopTabAdapter.ViewHolder> {

    /**
     * Owned by the adapter; setDataList copies the entries in rather than keeping the caller's
     * list.
     */
    private List<SubjectBean> mDataList = new ArrayList<>();

    /**
     * -1 matches no position, so no tab is highlighted until one is set. setmCheckPosition does
     * not notify, so the list must be refreshed for the change to show.
     */
    private int mCheckPosition = -1;

    private OnItemClickListener onItemClickListener;

    private Context mContext;

    private int mItemWidth;


    public MeditationTopTabAdapter(Context context) {
        this.mContext = context;
        // Screen width minus 70dp, split into three. On a 1080px screen where 70dp is 210px, each
        // tab is (1080 - 210) / 3 = 290px.
        this.mItemWidth = (ScreenUtils.getScreenWidth() - DisplayUtils.dip2px(context, 70)) / 3;
    }

    public void setDataList(List<SubjectBean> dataList) {
        this.mDataList.clear();
        this.mDataList.addAll(dataList);
        // With three subjects the adapter holds five items, and the real subjects sit at positions
        // 1 to 3.
        this.mDataList.add(0, new SubjectBean());
        this.mDataList.add(new SubjectBean());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meditation_tab_top, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_title.setText(mDataList.get(position).getTagName());
        // The checked tab uses size 17 and color_323C32; the others use size 12 and color_C1C2C6.
        holder.tv_title.setTextSize(position == mCheckPosition ? 17 : 12);
        holder.tv_title.setTextColor(mContext.getColor(position == mCheckPosition ? R.color.color_323C32 : R.color.color_C1C2C6));
        holder.iv_indicator.setVisibility(position == mCheckPosition ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reports the adapter position captured at bind time, counting the pads.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title;

        ImageView iv_indicator;

        public ViewHolder(View itemView) {
            super(itemView);
            // The layout is inflated against the parent, so it carries layout params, and their
            // width is replaced with the computed tab width.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = mItemWidth;

            tv_title = itemView.findViewById(R.id.tv_title);
            iv_indicator = itemView.findViewById(R.id.iv_indicator);
        }
    }

    public int getmCheckPosition() {
        return mCheckPosition;
    }

    public void setmCheckPosition(int mCheckPosition) {
        this.mCheckPosition = mCheckPosition;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
