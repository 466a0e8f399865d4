/*
 * Binds unread interaction messages: sender name and avatar, message body, time, and a summary of
 * the source post with its first image. Message type 1 is a like and shows a fixed text with the
 * liked icon on the right. Any other type shows the comment text with no icon. The source image is
 * hidden when its URL is empty.
 */
package com.ralronex.ktfamilybc.moments.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.ktfamilybc.R;

import api.UnreadMessage;

public class UnreadMsgItemAdapter extends BaseQuickAdapter<UnreadMessage, BaseViewHolder> {

    public UnreadMsgItemAdapter() {
        super(R.layout.fbc_item_unread_message, null);
    }

    @Override
    public void convert(BaseViewHolder helper, UnreadMessage item) {

        helper.setText(R.id.userNickname, item.getFromUserName());

        ImageView avatar = helper.getView(R.id.userAvatar);
        GlideUtils.loadUrl(mContext, com.weldemex.commonlib.R.drawable.icon_mine_def_avatar, item.getFromUserIcon(), avatar);

        TextView msgContent = helper.getView(R.id.msgContent);
        if (item.getMessageType() == 1) {
            msgContent.setText("给你点了赞");
            Drawable icon = mContext.getResources().getDrawable(R.mipmap.fbc_ic_like_count_liked);
            //边界必须设置 否则icon不显示
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            msgContent.setCompoundDrawables(null, null, icon, null);
        } else {
            msgContent.setText(item.getCommentText());
            // The icon is cleared because a reused row may still hold the like icon.
            msgContent.setCompoundDrawables(null, null, null, null);
        }

        helper.setText(R.id.msgTime, item.getCreatedTime());


        ImageView sourceImage = helper.getView(R.id.sourceImage);
        helper.setText(R.id.sourceSubject, item.getSourceContent());
        // A null or empty URL sets the image to GONE. Otherwise the image is made visible again,
        // since a reused row may have been hidden, and loads with a placeholder.
        if (!TextUtils.isEmpty(item.getSourceFirstImage())) {
            sourceImage.setVisibility(View.VISIBLE);
            GlideUtils.loadUrl(mContext, com.ralronex.baselib.R.drawable.base_default_img_bg, item.getSourceFirstImage(), sourceImage);
        } else {
            sourceImage.setVisibility(View.GONE);
        }
    }
}
