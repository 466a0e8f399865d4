/*
 * Binds Gensee chat messages to item_chat_adapter rows in a BaseQuickAdapter list. convert shows a
 * fixed image when the content is "1" or "2" and the text view otherwise. It then picks the avatar
 * and the sender-name color from the sender's role and, for non-hosts, from whether the sender id
 * matches currentUserId, which callers set through setCurrentUserId.
 */
package com.weldemex.kuozhi.cuour.gensee.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.gensee.common.RoleType;
import com.gensee.entity.ChatMsg;
import com.gensee.view.MyTextViewEx;

import java.util.List;

public class ChatAdapter extends BaseQuickAdapter<ChatMsg, BaseViewHolder> {

    /**
     * Compared with each message's sender id; it stays 0 until set, so before then only a non-host
     * sender with id 0 gets the self color.
     */
    public long currentUserId;

    public void setCurrentUserId(long currentUserId) {
        this.currentUserId = currentUserId;
    }

    public ChatAdapter(@Nullable List<ChatMsg> data) {
        super(R.layout.item_chat_adapter, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ChatMsg item) {

        Log.i("AAAAAAAAAAA","---------"+item.getRichText());
        ImageView ivImage = helper.getView(R.id.iv_image);
        ImageView ivContent = helper.getView(R.id.iv_content);
        MyTextViewEx tvContent = helper.getView(R.id.tv_content);
        helper.setText(R.id.tv_name,item.getSender()+":");
        // Content of "1" or "2" shows a drawable in place of text; getContent must not return null
        // here, or equals throws.
        if (item.getContent().equals("1")){
            ivContent.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
            ivContent.setBackgroundResource(R.drawable.img_one);
        }else if (item.getContent().equals("2")){
            ivContent.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
            ivContent.setBackgroundResource(R.drawable.img_two);
        }else {
            tvContent.setVisibility(View.VISIBLE);
            ivContent.setVisibility(View.GONE);
            tvContent.setText(item.getContent());
        }
        // Rich text is applied after the plain setText in every branch, including the image
        // branches where the text view is hidden.
        tvContent.setRichText(item.getRichText());

        // Every branch sets the name color and the avatar, because recycled rows would otherwise
        // keep the previous message's look.
        if (RoleType.isHost(item.getSenderRole())) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_0DD280));
            ivImage.setImageResource(R.drawable.teacher_head);
        } else {
            ivImage.setImageResource(R.drawable.head_portrait);
            if (currentUserId == item.getSenderId()) {
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_FF8800));//self_chat
            } else {
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_AAADAA));//other_chat

            }
        }
    }
}
