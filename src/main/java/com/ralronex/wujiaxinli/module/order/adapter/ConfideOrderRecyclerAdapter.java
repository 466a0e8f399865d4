/*
 * Binds each consultation order to a row of item_consult_order_list. Price, status text, teacher
 * name and creation date are filled in first, and the order's serve status then picks which action
 * button shows and how it is styled. Remaining time is shown in whole days for primary type 1 with
 * service type 1, and through FormatUtils otherwise. Rows whose bizSourceApp string differs from
 * AppConfig.getVersion() are disabled, with their actions hidden and their child click listeners
 * cleared.
 */
package com.ralronex.wujiaxinli.module.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.order.bean.ConsultOrderListResponse;

import java.util.List;

import app.AppConfig;
import app.util5.FormatUtils;
import app.util5.ImageLoader;

import date.DateFormatter;

public class ConfideOrderRecyclerAdapter extends BaseQuickAdapter<ConsultOrderListResponse.ConsultOrder, BaseViewHolder> {

    public ConfideOrderRecyclerAdapter(@Nullable List<ConsultOrderListResponse.ConsultOrder> data) {
        super(R.layout.item_consult_order_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ConsultOrderListResponse.ConsultOrder item) {
        ImageView headImg = (ImageView) helper.getView(R.id.headImg);
        TextView titleTv = (TextView) helper.getView(R.id.titleTv);
        TextView contentTv = (TextView) helper.getView(R.id.contentTv);
        TextView timeTv = (TextView) helper.getView(R.id.timeTv);
        TextView operationTv = (TextView) helper.getView(R.id.operationTv);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView pric = helper.getView(R.id.tv_price);
        TextView tvRefundApp = helper.getView(R.id.tv_refund_application);
        TextView operationTv2 = helper.getView(R.id.operationTv2);

        pric.setText(item.getOrderPayPrice());
        tv_status.setText(FormatUtils.getOrderStatusText(item.getOrderServeStatus()));
        titleTv.setText(item.getTeacherNickName());
        timeTv.setText(DateFormatter.formatDate(item.getCreatedTime()));

        // The refund entry shows only when showRefund is exactly 1, and the summary button only
        // when summaryStatus is 1; any other value hides them.
        tvRefundApp.setVisibility((1 == item.getShowRefund()) ? View.VISIBLE : View.GONE);
        operationTv2.setVisibility(item.getSummaryStatus() == 1 ? View.VISIBLE : View.GONE);
        // BaseViewHolder.setGone(id, true) makes the view VISIBLE, so the close button shows only
        // for serve status 0, the same status that gets the pay label below.
        helper.setGone(R.id.tv_close_order, 0 == item.getOrderServeStatus());
        // Statuses 0, 1 and 2 each get a visible action button. Statuses 0 and 1 use the solid red
        // background with white text, status 2 uses the outlined red style with theme red text,
        // and any other status hides the button with GONE.
        if (0 == item.getOrderServeStatus()) {
            operationTv.setVisibility(View.VISIBLE);
            operationTv.setText("去支付");
            operationTv.setTextColor(mContext.getColor(R.color.white));
            operationTv.setBackground(mContext.getDrawable(R.drawable.shape_solid_red_maxradius));
        } else if (1 == item.getOrderServeStatus()) {
            operationTv.setVisibility(View.VISIBLE);

            // Service type 0 gets the call label and type 1 the chat label; any other type leaves
            // whatever text this recycled view held before.
            switch (item.getServiceType()) {
                case 0:
                    operationTv.setText("去通话");
                    break;
                case 1:
                    operationTv.setText("去聊天");
                    break;
                default:
                    break;
            }
            operationTv.setTextColor(mContext.getColor(R.color.white));
            operationTv.setBackground(mContext.getDrawable(R.drawable.shape_solid_red_maxradius));
        } else if (2 == item.getOrderServeStatus()) {
            operationTv.setVisibility(View.VISIBLE);
            operationTv.setText("去评价");
            operationTv.setTextColor(mContext.getColor(R.color.theme_red));
            operationTv.setBackground(mContext.getDrawable(R.drawable.shape_stoke_red_maxradius));
        } else {
            operationTv.setVisibility(View.GONE);
        }
        String remainTime;
        // The remaining duration is treated as seconds here. For example, 172800 / 3600 / 24 gives
        // "2天", and integer division drops partial days, so 100000 seconds gives "1天".
        if (1 == item.getPrimaryType() && 1 == item.getServiceType()) {
            remainTime = (new Integer(item.getOrderServeRemainDuration()) / 3600 / 24) + "天";  //天
        } else {
            remainTime = FormatUtils.formatDurationChinese(item.getOrderServeRemainDuration());
        }
        contentTv.setText(FormatUtils.getCourseTypeName(item.getProductType()) + "服务订单 " + "剩余时长" + remainTime); //服务类型，剩余时长
        ImageLoader.loadCircleImageNoCache(mContext, R.mipmap.test_recommend_list, item.getTeacherIcon(), headImg);


        //点击事件
        helper.addOnClickListener(R.id.operationTv);
        helper.addOnClickListener(R.id.headImg);
        helper.addOnClickListener(R.id.tv_refund_application);
        helper.addOnClickListener(R.id.operationTv2);
        helper.addOnClickListener(R.id.tv_close_order);

        // This is re-enabled on every bind because rows are recycled; without it, a row disabled
        // for another source app would stay disabled when reused for a matching order.
        helper.itemView.setEnabled(true);
        // On a mismatch, setVisible(false) makes the four action views INVISIBLE rather than GONE,
        // so the row keeps its layout. Each of those views is given a fresh visibility at the top
        // of the next bind.
        if (!TextUtils.equals("" + item.getBizSourceApp(), AppConfig.getVersion())) {
            helper.itemView.setEnabled(false);
            helper.setVisible(R.id.operationTv, false)
                    .setVisible(R.id.tv_close_order, false)
                    .setVisible(R.id.operationTv2, false)
                    .setVisible(R.id.tv_refund_application, false);
            helper.setOnClickListener(R.id.headImg, null)
                    .setOnClickListener(R.id.operationTv, null)
                    .setOnClickListener(R.id.tv_refund_application, null)
                    .setOnClickListener(R.id.operationTv2, null)
                    .setOnClickListener(R.id.tv_close_order, null);
        }

    }
}
