/*
 * Binds order rows for a supervision list. The status text comes from FormatUtils by the order's
 * serve status, the talk button appears only for status 1, and a circular avatar loads from the
 * user icon with a bundled placeholder. Taps on the avatar, record and talk views are registered
 * as child clicks, so the hosting screen handles them through the adapter's child click listener.
 */
package com.ralronex.wujiaxinli.module.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.order.bean.OrderListResponse;

import java.util.List;

import app.util5.FormatUtils;
import app.util5.ImageLoader;

import date.DateFormatter;

public class SupervisionOrderRecyclerAdapter extends BaseQuickAdapter<OrderListResponse.Order, BaseViewHolder> {

    public SupervisionOrderRecyclerAdapter(@Nullable List<OrderListResponse.Order> data) {
        super(R.layout.item_order_supervision_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderListResponse.Order item) {
        ImageView headImg = helper.getView(R.id.headImg);
        TextView titleTv = helper.getView(R.id.titleTv);
        TextView contentTv = helper.getView(R.id.contentTv);
        TextView timeTv = helper.getView(R.id.timeTv);
        TextView toTalkTv = helper.getView(R.id.toTalkTv);

        TextView tv_status = helper.getView(R.id.tv_status);
        tv_status.setText(FormatUtils.getOrderStatusText(item.getOrderServeStatus()));

        titleTv.setText(item.getUserNickName());
        timeTv.setText(DateFormatter.formatTime(item.getCreatedTime()));
        // Both branches set visibility, because a recycled holder would otherwise keep the
        // previous row's talk-button state.
        if (item.getOrderServeStatus() == 1) {
            toTalkTv.setVisibility(View.VISIBLE);
        } else {
            toTalkTv.setVisibility(View.GONE);
        }
        // For a duration of 30 the text reads 通话服务订单 时长30分钟.
        contentTv.setText("通话服务订单 时长" + item.getOrderServeDuration() + "分钟");
        ImageLoader.loadCircleImage(mContext, R.mipmap.test_recommend_list, item.getUserIcon(), headImg);
        helper.addOnClickListener(R.id.headImg);
        helper.addOnClickListener(R.id.recordTv);
        helper.addOnClickListener(R.id.toTalkTv);
    }
}
