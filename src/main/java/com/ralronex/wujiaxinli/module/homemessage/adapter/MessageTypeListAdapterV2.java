/*
 * Binds one row per message category: icon, title, an HTML-rendered preview, formatted time, an
 * unread badge and a pinned marker. It also reads the stored user type to decide whether an extra
 * tag is shown.
 */
package com.ralronex.wujiaxinli.module.homemessage.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;

import java.util.List;

import app.util5.ImageLoader;
import app.util5.UserPrefs;

import date.DateFormatter;

public class MessageTypeListAdapterV2 extends BaseQuickAdapter<MessageTypeResponse, BaseViewHolder> {
    public MessageTypeListAdapterV2(@Nullable List<MessageTypeResponse> data) {
        super(R.layout.adapter_message_layout_v2, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageTypeResponse item) {
        ImageView iconView = (ImageView) helper.getView(R.id.icon_message);
        ImageView topTagView = (ImageView) helper.getView(R.id.iv_top_tag);
        TextView titleView = (TextView) helper.getView(R.id.tv_message_title);
        TextView descripitionView = (TextView) helper.getView(R.id.tv_message_des);
        TextView timeView = (TextView) helper.getView(R.id.tv_message_time);
        TextView unReadMsgCountView = (TextView) helper.getView(R.id.tv_unread_msg_count);
        ImageLoader.loadCircleImage(mContext,R.drawable.shape_solid_red_radius38,item.getMsgIcon(),iconView);
        // A non-empty alias takes the place of the message title.
        if (!TextUtils.isEmpty(item.getAliasName())){
            titleView.setText(item.getAliasName());
        }else {
            titleView.setText(item.getMsgTitle());
        }
        // msgContent is parsed as HTML, so tags in it are rendered rather than shown as text.
        descripitionView.setText(Html.fromHtml(item.getMsgContent()));
        timeView.setText(DateFormatter.formatTime(item.getMsgDate()));
        // A count of zero hides the badge; the text is set either way, so a reused row does not
        // keep an old count.
        unReadMsgCountView.setVisibility(item.getUnReadMsgCount() == 0 ? View.GONE : View.VISIBLE);
        unReadMsgCountView.setText(item.getUnReadMsgCount() + "");
        topTagView.setVisibility(item.isPinned() ? View.VISIBLE : View.GONE);
        // A stored user type of 0 hides iv_pra_tag; any other type shows it only when orderReceive
        // is 0.
        int userMode = UserPrefs.getUserInt(helper.itemView.getContext(), UserPrefs.userTypeKey);
        if (userMode != 0){
            helper.setVisible(R.id.iv_pra_tag,item.getOrderReceive() == 0);
        }else{
            helper.setVisible(R.id.iv_pra_tag,false);
        }
    }
}
