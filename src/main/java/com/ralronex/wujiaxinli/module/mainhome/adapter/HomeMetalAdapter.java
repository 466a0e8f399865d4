/*
 * Binds each TestBean to an item_home_metal row, showing its title, description, a participant
 * count line and a cover image.
 */
package com.ralronex.wujiaxinli.module.mainhome.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import app.util.DensityUtil;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.TestBean;

import java.util.List;

/**
 * @describe 专业 测试量表
 */
public class HomeMetalAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {

    public HomeMetalAdapter(List<TestBean> data) {
        super(R.layout.item_home_metal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean t) {
        Context context = helper.itemView.getContext();
        ImageView mImg = helper.getView(R.id.iv_img);
        helper.setText(R.id.tv_title, t.getTitle());
        helper.setText(R.id.tv_title_desc, t.getContent());
        // The count is joined with a fixed suffix, so a test count of 25 shows as 25人已测.
        helper.setText(R.id.tv_test_num, t.getTestCount() + "人已测");
        // Uses img_banner_default_bg as the default drawable and passes 8 dp, converted to pixels
        // for the screen density, to the image loader.
        ShowImageUtils.showImageViewWithCache(context,
                 R.drawable.img_banner_default_bg,t.getImageInfo(), mImg,
                DensityUtil.dip2px(mContext, 8));
    }
}
