/*
 * Binds each PracticeBean to a row of the item_consult_order_list layout. It fills in the
 * nickname, creation time, status text, coupon name and avatar. It then shows or hides the action
 * buttons and the duration line based on the bean's orderServeStatus, orderServeUsedDuration and
 * effectivePractice values and the showPracticeTime flag. Taps on the two action views are
 * registered as child clicks, so the adapter's owner decides what they do.
 */
package com.ralronex.wujiaxinli.module.myexercise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.myexercise.bean.PracticeBean;

import java.util.List;

import app.util5.FormatUtils;
import app.util5.ImageLoader;

import date.DateFormatter;

public class MyExerciseAdapter extends BaseQuickAdapter<PracticeBean, BaseViewHolder> {

    /**
     * Read on every bind, so a change only reaches rows bound afterwards; rows already on screen
     * keep their old layout until they are rebound.
     */
    public boolean showPracticeTime;

    public MyExerciseAdapter(@Nullable List<PracticeBean> data) {
        super(R.layout.item_consult_order_list, data);
    }

    /**
     * Rows are recycled, so every view whose visibility depends on the item is set in both
     * branches; dropping an else branch would let a reused row keep the previous item's buttons or
     * text.
     */
    @Override
    public void convert(BaseViewHolder helper, PracticeBean item) {
        ImageView imageView = helper.getView(R.id.headImg);
        TextView titleTv = helper.getView(R.id.titleTv);
        TextView contentTv = helper.getView(R.id.contentTv);
        TextView timeTv = helper.getView(R.id.timeTv);
        TextView operationTv = helper.getView(R.id.operationTv);
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvRefundApplication = helper.getView(R.id.tv_refund_application);
        TextView operationTv2 = helper.getView(R.id.operationTv2);
        TextView tvCloseOrder = helper.getView(R.id.tv_close_order);

        tvPrice.setVisibility(View.GONE);
        tvStatus.setText(FormatUtils.getOrderStatusText(item.getOrderServeStatus()));
        titleTv.setText(item.getUserNickName());
        timeTv.setText(DateFormatter.formatTime(item.getCreatedTime()));

        // Only status 1 gets the red action button. The close button also needs zero used minutes
        // and showPracticeTime, so status 1 with 0 minutes and the flag on shows both buttons,
        // while 3 used minutes shows only the action button.
        if (1 == item.getOrderServeStatus()) {
            operationTv.setVisibility(View.VISIBLE);
            operationTv.setBackgroundResource(R.drawable.shape_solid_red_maxradius);
            operationTv.setText("去对练");
            operationTv.setTextColor(mContext.getColor(R.color.white));

            // 关闭对练按钮
            if (item.getOrderServeUsedDuration() == 0 && showPracticeTime) {
                tvCloseOrder.setVisibility(View.VISIBLE);
                tvCloseOrder.setText("关闭对练服务");
            } else {
                tvCloseOrder.setVisibility(View.GONE);
            }

        } else {
            operationTv.setVisibility(View.GONE);
            tvCloseOrder.setVisibility(View.GONE);
        }

        if (showPracticeTime) {
            // With effectivePractice 1 and 25 used minutes the line reads 通话对练订单 时长25分钟; any other
            // effectivePractice value shows 不计时长 regardless of duration.
            if (item.getEffectivePractice() == 1) {
                contentTv.setText("通话对练订单" + " 时长" + item.getOrderServeUsedDuration() + "分钟");
            } else {
                contentTv.setText("不计时长");
            }
            contentTv.setVisibility(View.VISIBLE);
        } else {
            contentTv.setVisibility(View.GONE);
        }

        helper.setText(R.id.couponNameTv, item.getCouponName());

        // 负责人头像
        ImageLoader.loadCircleImageNoCache(mContext, R.mipmap.test_recommend_list, item.getUserIcon(), imageView);

        // Taps on these two views reach the OnItemChildClickListener set on this adapter, together
        // with the row position.
        helper.addOnClickListener(R.id.operationTv);
        helper.addOnClickListener(R.id.tv_close_order);
    }

    public void setShowPracticeTime(boolean showPracticeTime) {
        this.showPracticeTime = showPracticeTime;
    }
}
