/*
 * Binds each CommentBean to one row of a comment list: commenter name, time, praise count and
 * praise state, comment text and a circular avatar. The praise icon and the praise count are
 * registered as child-click targets, so taps on them reach the adapter's item-child click listener
 * instead of the plain row click.
 */
package com.ralronex.wujiaxinli.module.meditation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.meditation.bean.CommentBean;

import java.util.List;

import app.util5.ImageLoader;

public class MeditationCommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    public MeditationCommentAdapter(@Nullable List<CommentBean> data) {
        super(R.layout.item_meditation_comment_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CommentBean item) {
        Context context = helper.itemView.getContext();
        helper.setText(R.id.tv_user_name,item.getUserNickname());
        // An empty or null submit time shows a fixed placeholder text; otherwise every hyphen in
        // it is turned into a slash before display.
        helper.setText(R.id.tv_time, TextUtils.isEmpty(item.getSubTime())?"暂无":item.getSubTime().replaceAll("-","/"));
        helper.setGone(R.id.tv_time,false);
        helper.setText(R.id.tv_comment_num,item.getPraiseCount()+"");
        // Praise status 0 picks the normal icon; any other value, not only 1, picks the checked
        // icon.
        helper.setImageResource(R.id.iv_approve_statues, item.getPraiseStatus()==0?R.mipmap.img_approve_normal:R.mipmap.img_approve_checked);
        helper.setText(R.id.tv_content,item.getCommentContent());

        ImageView imageView = helper.getView(R.id.iv_img);
        ImageLoader.loadCircleImageNoCache(context,R.mipmap.test_recommend_list,item.getUserIcon(),imageView);

        helper.addOnClickListener(R.id.iv_approve_statues);
        helper.addOnClickListener(R.id.tv_comment_num);
    }
}
