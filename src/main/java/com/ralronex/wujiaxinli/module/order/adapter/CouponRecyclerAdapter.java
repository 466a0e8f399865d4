/*
 * Renders coupons either with a check box for picking one coupon or with a status label, switched
 * by checkMode. An empty couponStatus marks a coupon as usable, drawn at full opacity with normal
 * colours. A non-empty status dims the row to half alpha and greys the title and time. The
 * selection is tracked by coupon id rather than list position, and only setSelectedCouponId
 * refreshes the rows.
 */
package com.ralronex.wujiaxinli.module.order.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.order.bean.CouponItemBean;

import java.util.List;

public class CouponRecyclerAdapter extends BaseQuickAdapter<CouponItemBean, BaseViewHolder> {

    /**
     * The default of -1 leaves rows unchecked until an id is stored; any coupon whose id equals
     * this value is drawn checked.
     */
    public int selectedCouponId = -1;
    public boolean checkMode = false;

    public CouponRecyclerAdapter(@Nullable List<CouponItemBean> data) {
        super(R.layout.item_order_coupon_dialog, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CouponItemBean item) {
        Context context = helper.itemView.getContext();
        helper.itemView.setAlpha(TextUtils.isEmpty(item.getCouponStatus()) ? 1f : 0.5f);
        helper.setText(R.id.tv_category, item.getCouponCategory());
        helper.setText(R.id.tv_report_title, item.getCouponName());
        helper.setText(R.id.tv_coupon_time, item.getCouponTime());
        helper.setImageResource(R.id.iv_check_box, selectedCouponId == item.getCouponId() ?
                R.drawable.img_coupon_checked : R.drawable.img_coupon_unchecked);
        // The check box and the status label are mutually exclusive: check mode shows the box, and
        // otherwise the label shows.
        helper.setVisible(R.id.iv_check_box, checkMode);
        helper.setVisible(R.id.tv_use_text, !checkMode);
        helper.setText(R.id.tv_use_text, item.getCouponStatus());
        helper.setTextColor(R.id.tv_report_title, context.getColor(TextUtils.isEmpty(item.getCouponStatus()) ?
                R.color.color_323C32 : R.color.color_DCDEE5));
        helper.setTextColor(R.id.tv_coupon_time, context.getColor(TextUtils.isEmpty(item.getCouponStatus()) ?
                R.color.color_898D89 : R.color.color_DCDEE5));
        helper.setText(R.id.tv_coupon_limit, item.getCouponLimit());
    }

    public void setCheckMode(boolean checkMode) {
        this.checkMode = checkMode;
    }

    /**
     * Stores the id without notifying, so rows already on screen keep their old check state until
     * they are bound again.
     */
    public void setSelectedCouponIdQuietly(int selectedCouponId) {
        this.selectedCouponId = selectedCouponId;
    }

    /**
     * Every row is rebound because the previously checked row and the newly checked row can be
     * anywhere in the list.
     */
    public void setSelectedCouponId(int selectedCouponId) {
        this.selectedCouponId = selectedCouponId;
        notifyDataSetChanged();
    }

}
