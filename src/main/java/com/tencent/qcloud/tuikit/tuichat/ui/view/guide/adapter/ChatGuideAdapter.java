/*
 * Supplies RecyclerView rows for a list of chat guide items. Each row shows an image resource, a
 * title and an optional discount tag, and reports taps to a single OnItemClickListener by
 * position. The adapter owns its list: setNewData replaces the contents and redraws every row,
 * while getItem and getmDataList read that same list.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.guide.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.guide.bean.ChatGuideItem;

import java.util.ArrayList;
import java.util.List;

import tracking.ClickTrackAspect;

public class ChatGuideAdapter extends RecyclerView.Adapter<ChatGuideAdapter.ViewHolder> {

    /**
     * Never null. setNewData copies the caller's elements into this list instead of keeping the
     * caller's list.
     */
    private List<ChatGuideItem> mDataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_guide, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint ("RecyclerView") int position) {
        final ChatGuideItem item = mDataList.get(position);
        // A null entry makes the method return without binding anything to the holder.
        if (item == null) {
            return;
        }
        // A null or empty discount hides both the tag text and its background. INVISIBLE keeps
        // their space, so rows with and without a tag have the same layout.
        if (TextUtils.isEmpty(item.getDiscountStr())) {
            holder.tv_discount.setVisibility(View.INVISIBLE);
            holder.iv_tag_bg.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_discount.setVisibility(View.VISIBLE);
            holder.iv_tag_bg.setVisibility(View.VISIBLE);
            holder.tv_discount.setText(item.getDiscountStr());
        }
        holder.tv_title.setText(item.getContentStr());
        holder.iv_img.setImageResource(item.getImageId());
        // The listener is replaced on every bind and reports the position this bind received. With
        // no listener set, a tap is only tracked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Returns the live list, not a copy. Changes made through it show up only after a notify call
     * on the adapter.
     */
    public List<ChatGuideItem> getmDataList() {
        return mDataList;
    }

    /**
     * A null or empty argument leaves the list empty. notifyDataSetChanged then redraws all rows,
     * since no finer change is reported.
     */
    public void setNewData(List<ChatGuideItem> dataList) {
        mDataList.clear();
        if (dataList != null && dataList.size() > 0) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView iv_img;
        public TextView tv_discount;
        public TextView tv_title;
        public ImageView iv_tag_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            // The holder is stored as the row view's tag, so code that has only the view can get
            // the holder back.
            itemView.setTag(this);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_discount = itemView.findViewById(R.id.tv_discount);
            iv_img = itemView.findViewById(R.id.iv_img);
            iv_tag_bg = itemView.findViewById(R.id.iv_tag_bg);
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
     */
    public ChatGuideItem getItem(int position) {
        return mDataList.get(position);
    }

    public interface OnItemClickListener {

        void onItemClick(int position);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }
}
