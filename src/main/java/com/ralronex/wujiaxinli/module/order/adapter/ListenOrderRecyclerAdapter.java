/*
 * Binds orders to item_order_list, showing the user's name and icon, the status text, the creation
 * date and a remaining-time line. A callback button appears only for serve status 0 or 1 with
 * showCallBack equal to 1, and its label comes from a string resource chosen by service type. A
 * summary button appears only for status 3 or 7, and its label depends on summaryStatus. Taps on
 * these two buttons are registered as child clicks for the host to handle.
 */
package com.ralronex.wujiaxinli.module.order.adapter;

import android.content.Context;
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

public class ListenOrderRecyclerAdapter extends BaseQuickAdapter<OrderListResponse.Order, BaseViewHolder> {

    public ListenOrderRecyclerAdapter(@Nullable List<OrderListResponse.Order> data) {
        super(R.layout.item_order_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderListResponse.Order item) {
        Context context = helper.itemView.getContext();
        ImageView headImg = (ImageView) helper.getView(R.id.headImg);
        TextView titleTv = (TextView) helper.getView(R.id.titleTv);
        TextView contentTv = (TextView) helper.getView(R.id.contentTv);
        TextView timeTv = (TextView) helper.getView(R.id.timeTv);
        TextView operationTv = (TextView) helper.getView(R.id.operationTv);
        TextView toTalkTv = (TextView) helper.getView(R.id.toTalkTv);
        TextView tvStatus = (TextView) helper.getView(R.id.tv_status);

        tvStatus.setText(FormatUtils.getOrderStatusText(item.getOrderServeStatus()));

        // The button is hidden unless the status is 0 or 1 and showCallBack is 1. For example,
        // status 1 with showCallBack 0 hides it, and status 2 with showCallBack 1 also hides it.
        if ((item.getOrderServeStatus() != 1 && item.getOrderServeStatus() !=0) || item.getShowCallBack() != 1) {
            toTalkTv.setVisibility(View.GONE);
        } else {
            // Service type 0 uses the call-back string and type 1 the re-chat string; any other
            // type keeps the text from this view's previous binding.
            switch (item.getServiceType()) {
                case 0:
                    toTalkTv.setText(context.getString(R.string.call_back));
                    break;
                case 1:
                    toTalkTv.setText(context.getString(R.string.re_chat));
                    break;
                default:
                    break;
            }

            toTalkTv.setVisibility(View.VISIBLE);
        }
        titleTv.setText(item.getUserNickName());
        timeTv.setText(DateFormatter.formatDate(item.getCreatedTime()));
        // setVisible(false) makes the view INVISIBLE, so for statuses other than 3 and 7 the
        // summary button still keeps its space.
        if(7 == item.getOrderServeStatus() || 3 == item.getOrderServeStatus()){
            helper.setVisible(R.id.operationTv,true);
        }else {
            helper.setVisible(R.id.operationTv,false);
        }

        // The label is set even while the button is invisible: summaryStatus 1 picks the view
        // label, and any other value picks the fill-in label.
        operationTv.setText(item.getSummaryStatus()==1?"查看小结":"填写小结");

        String remainTime;
        // The remaining duration is treated as seconds here. For example, 259200 / 3600 / 24 gives
        // "3天", and any partial day is dropped by integer division.
        if (1 == item.getPrimaryType() && 1 == item.getServiceType()) {
            remainTime = (new Integer(item.getOrderServeRemainDuration()) / 3600 / 24) + "天";  //天
        } else {
            remainTime = FormatUtils.formatDurationChinese(item.getOrderServeRemainDuration());
        }
        contentTv.setText(FormatUtils.getCourseTypeName(item.getProductType()) + "服务订单 " + "剩余时长" + remainTime); //服务类型，剩余时长
        ImageLoader.loadCircleImageNoCache(mContext, R.mipmap.test_recommend_list, item.getUserIcon(), headImg);


        //点击事件
        helper.addOnClickListener(R.id.operationTv);
        helper.addOnClickListener(R.id.toTalkTv);

    }
}
