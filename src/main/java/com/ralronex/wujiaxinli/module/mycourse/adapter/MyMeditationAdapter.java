/*
 * Renders a purchased meditation record in its own row layout, reusing MyCourseBean. It shows only
 * the title, VIP badge, price, grant time and a cover rounded by 10dp, with no order number or
 * validity line. Like the course adapter, it registers the action button and the row container as
 * child-click targets for the host's OnItemChildClickListener.
 */
package com.ralronex.wujiaxinli.module.mycourse.adapter;

import android.content.Context;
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

public class MyMeditationAdapter extends BaseQuickAdapter<MyCourseBean, BaseViewHolder> {
    public MyMeditationAdapter(@Nullable List<MyCourseBean> data) {
        super(R.layout.item_my_meditation, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyCourseBean item) {
        Context context = helper.itemView.getContext();
        ImageView imageView = helper.getView(R.id.iv_img);
        helper.setText(R.id.tv_title, item.getCourseTitle());
        helper.setVisible(R.id.iv_vip_tag, item.isVipGoods());
        // The price text is still written when isShowPrice() is false; only its visibility
        // changes.
        helper.setVisible(R.id.tv_price, item.isShowPrice());
        helper.setText(R.id.tv_price, FormatUtils.formatTwoDecimals( item.getOrderPrice()));
        helper.setText(R.id.tv_date, item.getEmpowerTime());
        ImageLoader.loadRoundedImage(context,
                R.drawable.img_course_default,
                item.getCourseImg(),
                imageView,
                DensityUtil.dp2px(mContext, 10f));

        helper.addOnClickListener(R.id.tv_action_btn);
        helper.addOnClickListener(R.id.cl_container);
    }
}
