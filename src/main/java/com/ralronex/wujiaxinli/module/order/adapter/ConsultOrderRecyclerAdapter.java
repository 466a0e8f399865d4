/*
 * Binds consultation orders to the same row layout as the other order list, but shows no price
 * suffix and gives the close button its own label. The serve status decides the action button's
 * label and style, and also whether the close button appears. The content line shows the total
 * ordered duration rather than the remaining time: in days for primary type 1 with service type 1,
 * and in minutes otherwise. Taps on the action, avatar, summary and close views are registered as
 * child clicks for the host.
 */
package com.ralronex.wujiaxinli.module.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.order.bean.ConsultOrderListResponse;

import java.util.List;

import app.util5.FormatUtils;
import app.util5.ImageLoader;

import date.DateFormatter;

public class ConsultOrderRecyclerAdapter extends BaseQuickAdapter<ConsultOrderListResponse.ConsultOrder, BaseViewHolder> {

    public ConsultOrderRecyclerAdapter(@Nullable List<ConsultOrderListResponse.ConsultOrder> data) {
        super(R.layout.item_consult_order_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ConsultOrderListResponse.ConsultOrder item) {
        ImageView headImg = (ImageView) helper.getView(R.id.headImg);
        TextView titleTv = (TextView) helper.getView(R.id.titleTv);
        TextView contentTv = (TextView) helper.getView(R.id.contentTv);
        TextView timeTv = (TextView) helper.getView(R.id.timeTv);
        TextView operationTv = (TextView) helper.getView(R.id.operationTv);
        TextView operationTv2 = (TextView) helper.getView(R.id.operationTv2);
        TextView closeOrderTv = (TextView) helper.getView(R.id.tv_close_order);
        TextView tvStatus = (TextView) helper.getView(R.id.tv_status);
        // The suffix is hidden on every bind because this adapter never fills in a price in the
        // shared layout.
        helper.getView(R.id.tv_price_suf).setVisibility(View.GONE);

        tvStatus.setText(FormatUtils.getOrderStatusText(item.getOrderServeStatus()));
        titleTv.setText(item.getTeacherNickName());
        closeOrderTv.setText("关闭督导服务");
        timeTv.setText(DateFormatter.formatDate(item.getCreatedTime()));
        // The summary button shows only when summaryStatus is 1; any other value uses GONE.
        operationTv2.setVisibility(item.getSummaryStatus() == 1 ? View.VISIBLE : View.GONE);

        // For status 1, the close button shows only while the used duration is exactly 0. Once any
        // service time has been used, the order can no longer be closed from this row.
        if (1 == item.getOrderServeStatus()) {
            operationTv.setVisibility(View.VISIBLE);
            if(item.getOrderServeUsedDuration() == 0) {
                closeOrderTv.setVisibility(View.VISIBLE);
            } else {
                closeOrderTv.setVisibility(View.GONE);
            }
            // Service type 0 and type 1 get different labels; any other type keeps the label from
            // the previous binding of this recycled view.
            switch (item.getServiceType()) {
                case 0:
                    operationTv.setText("去督导");
                    break;
                case 1:
                    operationTv.setText("去聊天");
                    break;
                default:
                    break;
            }
            operationTv.setTextColor(mContext.getResources().getColor(R.color.white));
            operationTv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_solid_red_maxradius));
        } else if (2 == item.getOrderServeStatus()) {
            operationTv.setVisibility(View.VISIBLE);
            operationTv.setText("去评价");
            operationTv.setTextColor(mContext.getResources().getColor(R.color.theme_red));
            operationTv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_stoke_red_maxradius));
            closeOrderTv.setVisibility(View.GONE);
        } else {
            // For statuses other than 1 and 2, INVISIBLE keeps the action button's space, so the
            // row layout does not shift between statuses.
            operationTv.setVisibility(View.INVISIBLE);
            closeOrderTv.setVisibility(View.GONE);
        }
        String duration;
        // The duration is treated as minutes here. For example, 4320 / 24 / 60 gives "3天", while
        // other orders show raw minutes, so 30 becomes "30分钟".
        if (1 == item.getPrimaryType() && 1 == item.getServiceType()) {
            duration = (new Integer(item.getOrderServeDuration()).intValue() / 24 / 60) + "天";  //天
        } else {
            duration = item.getOrderServeDuration() + "分钟"; //分钟
        }
        // The prefix is fixed here, unlike the other consult adapter, which derives it from the
        // product type.
        contentTv.setText("通话服务订单" + " 时长" + duration); //通话服务订单 时长
        ImageLoader.loadCircleImageNoCache(mContext, R.mipmap.test_recommend_list, item.getTeacherIcon(), headImg);


        //点击事件
        helper.addOnClickListener(R.id.operationTv);
        helper.addOnClickListener(R.id.headImg);
        helper.addOnClickListener(R.id.operationTv2);
        helper.addOnClickListener(R.id.tv_close_order);
    }
}
