/*
 * Lists the user's own comments with author, avatar, text and time, plus the content of the post
 * each comment was made on. When that post content is empty, the row shows a deleted label ("已删除")
 * and the source is not clickable. Otherwise the source text is registered as a child click
 * target, as is the menu button in every case.
 */
package com.ralronex.ktfamilybc.moments.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.ktfamilybc.R;

import api.CommentItem;

public class MineCommentItemAdapter extends BaseQuickAdapter<CommentItem, BaseViewHolder> {

    public MineCommentItemAdapter() {
        super(R.layout.fbc_item_mine_comment, null);
    }

    @Override
    public void convert(BaseViewHolder helper, CommentItem item) {
        helper.setText(R.id.userNickname, item.getUserName());

        ImageView avatar = helper.getView(R.id.userAvatar);
        GlideUtils.loadUrl(mContext, com.weldemex.commonlib.R.drawable.icon_mine_def_avatar, item.getUserIcon(), avatar);

        helper.setText(R.id.commentContent, item.getCommentContent());
        helper.setText(R.id.commentTime, item.getCommentTime());

        if (TextUtils.isEmpty(item.getCircleContent())) {
            helper.setText(R.id.sourceCircle, "已删除");
            // Removes any click handler a reused row may still hold from the other branch.
            helper.getView(R.id.sourceCircle).setOnClickListener(null);
        } else {
            helper.setText(R.id.sourceCircle, item.getCircleContent());
            helper.addOnClickListener(R.id.sourceCircle);
        }
        helper.addOnClickListener(R.id.commentMenu);
    }
}
