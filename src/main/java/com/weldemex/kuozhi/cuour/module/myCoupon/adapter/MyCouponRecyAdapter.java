/*
 * Binds each coupon into a list row. Each row shows the name, a valid-until date, the target name
 * and an amount whose unit follows the coupon type, plus a status image chosen once for the whole
 * list from couponStatus.
 */
package com.weldemex.kuozhi.cuour.module.myCoupon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.DateUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.myCoupon.bean.MyCouponBean;

import java.util.List;

public class MyCouponRecyAdapter extends BaseQuickAdapter<MyCouponBean, BaseViewHolder> {

    //优惠券状态
    public int couponStatus;

    public MyCouponRecyAdapter(int layoutResId, @Nullable List<MyCouponBean> data, int couponStatus) {
        super(layoutResId, data);
        this.couponStatus = couponStatus;
    }

    @Override
    public void convert(BaseViewHolder helper, MyCouponBean item) {
        View topView = helper.getView(R.id.top_view);
        // Only the row at layout position 0 shows the top spacer; the GONE branch is needed
        // because recycled rows keep the visibility from their last use.
        if (helper.getLayoutPosition() == 0) {
            topView.setVisibility(View.VISIBLE);
        } else {
            topView.setVisibility(View.GONE);
        }


        TextView tv_range = helper.getView(R.id.tv_range);
        TextView tv_deadline = helper.getView(R.id.tv_deadline);
        TextView tv_money = helper.getView(R.id.tv_money);
        TextView tv_unit = helper.getView(R.id.tv_unit);

        //名称
        helper.setText(R.id.tv_name, item.getBatchName());
        //截至时间
        tv_deadline.setText(String.format(mContext.getResources().getString(R.string.coupon_valid_time), DateUtils2.formatSecondsWithPattern(item.getDeadline(), "yyyy.MM.dd")));
        //范围/名称
        tv_range.setText(item.getTargetName());

        // Minus coupons show only the part before the first dot: a rate of "50.00" shows 50 with
        // the 元 unit. Discount coupons show the rate as given, so "8.5" shows 8.5 with 折. Other
        // types leave both views as the recycled row had them.
        if ("minus".equals(item.getType())) {
            tv_unit.setText("元");
            tv_money.setText(item.getRate().split("\\.")[0]);
        } else if ("discount".equals(item.getType())) {
            tv_unit.setText("折");
            tv_money.setText(item.getRate());
        }

        // Other statuses do not touch iv_cover, so it keeps the image from the layout.
        if(couponStatus == 2){
            ImageView iv_cover = helper.getView(R.id.iv_cover);
            iv_cover.setImageResource(R.drawable.icon_coupon_used);
        }else if (couponStatus == 3){
            ImageView iv_cover = helper.getView(R.id.iv_cover);
            iv_cover.setImageResource(R.drawable.icon_coupon_expired);
        }

    }
}
