/*
 * Binds each BrowsingBean to a history row: its context text, its created time rewritten from
 * yyyy-MM-dd HH:mm:ss to yyyy/MM/dd HH:mm:ss after a 浏览时间 label, and a round avatar loaded from
 * the user icon with a bundled placeholder. One flag for the whole adapter decides whether every
 * row gets a grey rounded background.
 */
package com.ralronex.wujiaxinli.module.brilalor.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.brilalor.bean.BrowsingBean;

import java.util.List;

import app.util.DateUtils2;
import app.util5.ImageLoader;

public class BrilaLorHistoryAdapter extends BaseQuickAdapter<BrowsingBean, BaseViewHolder> {

    /**
     * Read in convert at bind time, so rows already on screen change only when they are bound
     * again.
     */
    public boolean hightlited = false;

    public BrilaLorHistoryAdapter(int layoutResId, @Nullable List<BrowsingBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BrowsingBean item) {
        Context context = helper.itemView.getContext();

        helper.setText(R.id.tv_id, item.getContext());
        helper.setText(R.id.tv_brows_time, "浏览时间 " + DateUtils2.reformatDate(item.getCreatedTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss"));
        ImageLoader.loadCircleImageNoCache(context, R.mipmap.test_recommend_list, item.getUserIcon(), (ImageView) helper.getView(R.id.iv_img));
        // The row's layout has no background, so it is cleared when highlighting is off and a
        // recycled view does not keep the highlighted background.
        if (hightlited) {
            helper.setBackgroundRes(R.id.cl_container, R.drawable.shape_rectangle_solid_f8f8f8_r10);
        } else {
            helper.setBackgroundRes(R.id.cl_container, 0);
        }
    }

    /**
     * Only stores the flag; rows already bound keep their background until they are rebound.
     */
    public void setHighlighted(boolean highlighted) {
        this.hightlited = highlighted;
    }
}
