/*
 * Binds message rows in one of two forms chosen by the display type given at construction. Type 4
 * reads title, content, image and link from a JSON string in the message content and shows an
 * image card, while every other type shows title, formatted time, content and an optional detail
 * button. The view it registers for clicks is what the hosting list's child-click handler
 * receives.
 */
package com.ralronex.wujiaxinli.module.homemessage.adapter;

import image.RoundCornerTransform;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageListResponse;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.DensityUtil;
import app.util5.ImageLoader;
import date.DateFormatter;

public class MessageDetailListAdapter extends BaseQuickAdapter<MessageListResponse.Message, BaseViewHolder> {
    /**
     * Only compared with 4; any other value uses the plain binding.
     */
    public int displayType;

    public MessageDetailListAdapter(@Nullable List<MessageListResponse.Message> data, int layoutId, int displayType) {
        super(layoutId, data);
        this.displayType = displayType;
    }

    @Override
    public void convert(BaseViewHolder helper, MessageListResponse.Message item) {
        if (4 == displayType) {
            try {
                // Parsed values are written back into the item, so later reads such as the
                // activity's getUrl see them. getString throws on a missing key, so keys read
                // before it are kept and the rest are not: without img, title and content change
                // but img and url stay as they were.
                JSONObject jsonObject = new JSONObject(item.getMsgContent());
                item.setMsgTitle(jsonObject.getString("title"));
                item.setMsgContent(jsonObject.getString("content"));
                item.setImg(jsonObject.getString("img"));
                item.setUrl(jsonObject.getString("url"));
            } catch (JSONException e) {
                // 再次绑定时内容已解析过，不再是 JSON，沿用已有字段
            }
            ImageView imgView = (ImageView) helper.getView(R.id.iv_img);
            ImageLoader.loadImageWithListener(mContext, R.drawable.img_course_default, item.getImg(), imgView,
                    DensityUtil.dp2px(mContext, 10.0F), RoundCornerTransform.CornerType.TOP);
            helper.setText(R.id.messageTitleTv, item.getMsgTitle());
            // The date is shown as received here, unlike the other branch, which formats it.
            helper.setText(R.id.tv_time, item.getMsgDate());
            helper.setText(R.id.messageContentTv, item.getMsgContent());
            helper.addOnClickListener(R.id.cl_container);
        } else {
            TextView messageTitleTv = (TextView) helper.getView(R.id.messageTitleTv);
            TextView messageTimeTv = (TextView) helper.getView(R.id.messageTimeTv);
            TextView messageContentTv = (TextView) helper.getView(R.id.messageContentTv);
            TextView messageDetailTv = (TextView) helper.getView(R.id.messageDetailTv);
            messageTitleTv.setText(item.getMsgTitle());
            messageTimeTv.setText(DateFormatter.formatTime(item.getMsgDate()));
            messageContentTv.setText(item.getMsgContent());
            helper.addOnClickListener(R.id.messageDetailTv);
            // Only msgJump 1 shows the button; an empty jumpTitle falls back to a default label.
            if (item.getMsgJump() == 1) {
                messageDetailTv.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(item.getJumpTitle())) {
                    messageDetailTv.setText("立即查看");
                } else {
                    messageDetailTv.setText(item.getJumpTitle());
                }
            } else {
                messageDetailTv.setVisibility(View.GONE);
            }
        }
    }
}
