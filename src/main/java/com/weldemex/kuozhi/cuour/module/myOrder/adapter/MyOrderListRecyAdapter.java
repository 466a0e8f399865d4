/*
 * Binds MyOrderBean records to order rows. Each row shows a cover image, order number, title,
 * price and status label. A pay button is visible only for orders in the created status, and a top
 * spacer is visible only on the first row.
 */
package com.weldemex.kuozhi.cuour.module.myOrder.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.myOrder.bean.MyOrderBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MyOrderListRecyAdapter extends BaseQuickAdapter<MyOrderBean, BaseViewHolder> {
    public MyOrderListRecyAdapter(int layoutResId, @Nullable List<MyOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyOrderBean item) {
        View topView = helper.getView(R.id.top_view);
        // Both branches set the visibility, so a recycled view that was first in the list loses
        // its spacer when it is rebound to another position.
        if (helper.getLayoutPosition() == 0) {
            topView.setVisibility(View.VISIBLE);
        } else {
            topView.setVisibility(View.GONE);
        }
        RoundedImageView roundedImageView = helper.getView(R.id.iv_cover);
        GlideUtils.loadUrl(mContext, mContext.getResources().getColor(R.color.es_bg), item.getCover(), roundedImageView);
        helper.setText(R.id.tv_order_num, String.format(mContext.getString(R.string.order_num), item.getSn()));
        helper.setText(R.id.tv_title, item.getTitle());
        // pay_amount is divided by 100 as a double before formatting; for example, 1999 becomes
        // 19.99 and is inserted into the price string pattern.
        helper.setText(R.id.tv_price, String.format(mContext.getString(R.string.price), item.getPay_amount() / 100d));

        TextView tv_order_status = helper.getView(R.id.tv_order_status);
        TextView tv_go_pay = helper.getView(R.id.tv_go_pay);

        // getStatus must return non-null, since both this label and the switch below dereference
        // it.
        tv_order_status.setText(item.getStatus().getValue());
        // Only created marks the status text as selected and shows the pay button. Every other
        // listed status clears the selection and hides the button, and the default branch leaves
        // both as they were.
        switch (item.getStatus()) {
            case created:
                tv_order_status.setSelected(true);
                tv_go_pay.setVisibility(View.VISIBLE);
                break;
            case paying:
            case paid:
            case refunding:
            case refunded:
            case success:
            case fail:
            case finished:
            case closed:
            case cancelled:
                tv_order_status.setSelected(false);
                tv_go_pay.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
