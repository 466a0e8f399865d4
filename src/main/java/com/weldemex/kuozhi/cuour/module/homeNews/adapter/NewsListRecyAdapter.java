/*
 * Binds one NewsBean to a list row. It loads the item's thumbnail into the rounded cover image
 * over one of three placeholder backgrounds chosen by row position, then sets the title and the
 * created time formatted as year-month-day.
 */
package com.weldemex.kuozhi.cuour.module.homeNews.adapter;

import androidx.annotation.Nullable;

import app.util.DateUtils2;
import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeNews.bean.NewsBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class NewsListRecyAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

    public NewsListRecyAdapter(int layoutResId, @Nullable List<NewsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NewsBean item) {
        RoundedImageView ivCover = helper.getView(R.id.iv_cover);
        // Placeholder background cycles through three images by position
        int i = helper.getLayoutPosition() % 3;
        switch (i) {
            case 0:
                GlideUtils.loadUrl(mContext, R.drawable.bg_news_01, item.getThumb(), ivCover);
                break;
            case 1:
                GlideUtils.loadUrl(mContext, R.drawable.bg_news_02, item.getThumb(), ivCover);
                break;
            case 2:
                GlideUtils.loadUrl(mContext, R.drawable.bg_news_03, item.getThumb(), ivCover);
                break;
            default:
                break;
        }
        helper.setText(R.id.tv_title, item.getTitle());
        // getCreatedTime returns a primitive long, and Long.valueOf boxes it before it is
        // formatted with the yyyy-MM-dd pattern.
        helper.setText(R.id.tv_date, DateUtils2.formatSecondsWithPattern(Long.valueOf(item.getCreatedTime()), "yyyy-MM-dd"));
    }
}
