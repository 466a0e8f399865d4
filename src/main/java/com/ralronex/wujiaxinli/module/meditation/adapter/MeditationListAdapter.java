/*
 * Binds each CourseBean to a list row with title, audio duration, VIP tag, price and a rounded
 * cover image. Rows are recycled, so every visibility is set on each bind rather than only when it
 * changes, or a recycled row would keep the previous course's state.
 */
package com.ralronex.wujiaxinli.module.meditation.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;

import java.util.List;

import app.util.DensityUtil;
import app.util5.FormatUtils;
import app.util5.ImageLoader;

public class MeditationListAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    public MeditationListAdapter(@Nullable List<CourseBean> data) {
        super(R.layout.item_meditation_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CourseBean item) {
        Context context = helper.itemView.getContext();
        ImageView imageView = helper.getView(R.id.iv_img);

        // The listener-count view is hidden here, yet its text is still filled in below.
        helper.setVisible(R.id.tv_listen_num, false);
        helper.setText(R.id.tv_title, item.getCourseTitle());
        helper.setText(R.id.tv_desc, item.getTotalTime());//音频时间
        helper.setText(R.id.tv_listen_num,item.getListenCount());//收听人数
        helper.setVisible(R.id.iv_vip_tag, item.isVipGoods());
        helper.setVisible(R.id.tv_course_price, item.getListShowPrice());

        // The price text is always formatted and set; whether it shows depends on getListShowPrice
        // above.
        helper.setText(R.id.tv_course_price, FormatUtils.formatTwoDecimals(item.getCoursePrice()));


        // Cover corners use a 10dp radius, converted to pixels for the current screen density.
        ImageLoader.loadRoundedImage(context, R.drawable.img_course_default, item.getCourseImg(), imageView,
                DensityUtil.dp2px(mContext, 10f));
    }

}
