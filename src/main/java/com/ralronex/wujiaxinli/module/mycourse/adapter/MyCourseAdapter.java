/*
 * Binds each purchased-course record to one row of the shared course/medal item layout. A row
 * shows the title, an optional order number, validity, a VIP badge, the price, the grant time and
 * a cover image with 4dp rounded corners. The action button and the whole row container are
 * registered as child-click targets, so a tap on either reaches the OnItemChildClickListener that
 * the owning screen sets, along with the row position.
 */
package com.ralronex.wujiaxinli.module.mycourse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mycourse.bean.MyCourseBean;

import java.util.List;

import app.util.DensityUtil;
import app.util5.FormatUtils;
import app.util5.ImageLoader;

public class MyCourseAdapter extends BaseQuickAdapter<MyCourseBean, BaseViewHolder> {
    public MyCourseAdapter(@Nullable List<MyCourseBean> data) {
        super(R.layout.item_my_metal_and_course, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyCourseBean item) {
        Context context = helper.itemView.getContext();
        ImageView imageView = helper.getView(R.id.iv_img);
        helper.setText(R.id.tv_title, item.getCourseTitle());
        // An empty or null order number hides the order line with GONE, so rows without an order
        // leave no blank line. The else branch restores VISIBLE because recycled rows may arrive
        // hidden.
        if (TextUtils.isEmpty(item.getOrderSn())) {
            helper.getView(R.id.tv_order_num).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_order_num).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_order_num, item.getOrderSn());
        }
        helper.setText(R.id.tv_validity_date, item.getTermValidity());
        helper.setVisible(R.id.iv_vip_tag, item.isVipGoods());
        helper.setVisible(R.id.tv_price, item.isShowPrice());
        helper.setText(R.id.tv_price, FormatUtils.formatTwoDecimals(item.getOrderPrice()));
        helper.setText(R.id.tv_date, item.getEmpowerTime());
        ImageLoader.loadRoundedImage(context,
                R.drawable.img_course_default,
                item.getCourseImg(),
                imageView,
                DensityUtil.dp2px(mContext, 4f));

        helper.addOnClickListener(R.id.tv_action_btn);
        helper.addOnClickListener(R.id.cl_container);
    }
}
