/*
 * Binds each MessageTypeResponse to one row of adapter_message_layout, showing its icon, title,
 * content, formatted time and an unread-count badge. BaseQuickAdapter calls convert once per shown
 * item and reuses row views, so every field is set again on each call.
 */
package com.ralronex.wujiaxinli.module.homemessage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import date.DateFormatter;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;

import java.util.List;

public class MessageTypeListAdapter extends BaseQuickAdapter<MessageTypeResponse, BaseViewHolder> {


    public MessageTypeListAdapter(List<MessageTypeResponse> data) {
        super(R.layout.adapter_message_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageTypeResponse messageTypeResponse) {
        ImageView iconImg = baseViewHolder.getView(R.id.icon_message);
        TextView messageTitleTv = baseViewHolder.getView(R.id.tv_message_title);
        TextView messageDesTv = baseViewHolder.getView(R.id.tv_message_des);
        TextView messageTimeTv = baseViewHolder.getView(R.id.tv_message_time);
        TextView tv_unread_msg_count = baseViewHolder.getView(R.id.tv_unread_msg_count);

        ShowImageUtils.showRoundImageView(mContext, R.drawable.shape_solid_red_radius38,
                messageTypeResponse.getMsgIcon(), iconImg);

        messageTitleTv.setText(messageTypeResponse.getMsgTitle());

        messageDesTv.setText(messageTypeResponse.getMsgContent());

        messageTimeTv.setText(DateFormatter.formatTime(messageTypeResponse.getMsgDate()));

        // The badge is hidden only for exactly 0, so any other count is shown. Visibility is set
        // on every bind because a reused row still holds the previous item's state.
        tv_unread_msg_count.setVisibility(messageTypeResponse.getUnReadMsgCount() == 0 ? View.GONE : View.VISIBLE);

        // Concatenating with an empty string turns the int into text, so a count of 3 shows as
        // "3". The text is written even when the badge is hidden.
        tv_unread_msg_count.setText(messageTypeResponse.getUnReadMsgCount() + "");

    }
}
