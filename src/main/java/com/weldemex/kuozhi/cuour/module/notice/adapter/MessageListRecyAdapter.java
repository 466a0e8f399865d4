/*
 * Fills one RecyclerView row per notice entry via BaseQuickAdapter, setting the title and time
 * text, loading the entry's image and toggling an unread dot.
 */
package com.weldemex.kuozhi.cuour.module.notice.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.notice.bean.MessageBean;

import java.util.List;

public class MessageListRecyAdapter
        extends BaseQuickAdapter<MessageBean.DataBean.ListBean, BaseViewHolder> {
    public MessageListRecyAdapter(int layoutResId, @Nullable List<MessageBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageBean.DataBean.ListBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_time = helper.getView(R.id.tv_time);
        ImageView imageView = helper.getView(R.id.tv_image);
        tv_title.setText(item.getNotice_title());
        tv_time.setText(item.getCreate_time());
        GlideUtils.loadUrl(mContext,R.drawable.img_notice_error,item.getApp_img(),imageView);
        // The dot is visible only when read_status is exactly 1; any other value, including the
        // default 0, hides it, so a recycled row never keeps a stale dot.
        helper.setVisible(R.id.unread_point_notice,item.getRead_status()==1);

    }
}
