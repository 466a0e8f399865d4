/*
 * Lists comments with the author's avatar, name, comment text and time, and registers the menu
 * button as a child click target for the adapter's listener. A top separator line is hidden on the
 * first row only.
 */
package com.ralronex.ktfamilybc.moments.adapter;

import android.widget.ImageView;

import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.ktfamilybc.R;

import api.CommentItem;

public class CommentItemAdapter extends BaseQuickAdapter<CommentItem, BaseViewHolder> {

    public CommentItemAdapter() {
        super(R.layout.fbc_item_comment, null);
    }

    @Override
    public void convert(BaseViewHolder helper, CommentItem item) {
        // The adapter position counts any header rows. The hidden line stays INVISIBLE, so it
        // still takes its space.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.topLine, false);
        } else {
            helper.setVisible(R.id.topLine, true);
        }
        helper.setText(R.id.userNickname, item.getUserName());

        ImageView avatar = helper.getView(R.id.userAvatar);
        // The default avatar is shown while loading and when no icon URL loads.
        GlideUtils.loadUrl(mContext, com.weldemex.commonlib.R.drawable.icon_mine_def_avatar, item.getUserIcon(), avatar);

        helper.setText(R.id.commentContent, item.getCommentContent());
        helper.setText(R.id.commentTime, item.getCommentTime());

        helper.addOnClickListener(R.id.commentMenu);
    }
}
