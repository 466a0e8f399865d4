/*
 * Stand-in for the Tencent chat UI kit (TUIChat is not served): the row of one message in the chat
 * list (layout message_adapter_item_content): the sender's avatar on the left for others and on
 * the right for one's own messages, and the bubble (msgArea) holding the message's own content
 * (msgContentFrame), into which a subclass's layout is put when the row is made. A subclass binds
 * its message in layoutVariableViews; a full-width card gives getVariableLayoutFull instead.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthLinearLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageProperties;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {

    public ImageView leftUserIcon;
    public ImageView rightUserIcon;
    public TextView usernameText;
    public TextView chatTimeText;
    public View rightGroupLayout;
    public View msgArea;
    public FrameLayout msgContentFrame;

    public MessageProperties properties = new MessageProperties();
    public boolean isForwardMode;
    public boolean isReplyDetailMode;
    public OnItemClickListener onItemClickListener;

    public MessageContentHolder(View itemView) {
        super(itemView);
        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
        rightUserIcon = itemView.findViewById(R.id.right_user_icon_view);
        usernameText = itemView.findViewById(R.id.user_name_tv);
        chatTimeText = itemView.findViewById(R.id.message_top_time_tv);
        rightGroupLayout = itemView.findViewById(R.id.right_group_layout);
        msgArea = itemView.findViewById(R.id.msg_area);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        int layout = isFullWidthMode() ? getVariableLayoutFull() : getVariableLayout();
        if (layout != 0 && msgContentFrame != null) {
            LayoutInflater.from(itemView.getContext()).inflate(layout, msgContentFrame, true);
        }
    }

    public abstract int getVariableLayout();

    public int getVariableLayoutFull() {
        return 0;
    }

    public boolean isFullWidthMode() {
        return false;
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Binds the row: time, side, avatar, bubble, then the message's own views. */
    public void layoutViews(final TUIMessageBean msg, final int position) {
        if (chatTimeText != null) {
            chatTimeText.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
                    .format(new Date(msg.getMessageTime() * 1000)));
        }
        boolean self = msg.isSelf();
        leftUserIcon.setVisibility(self ? View.GONE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                isFullWidthMode() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (self) {
            lp.addRule(RelativeLayout.START_OF, R.id.right_user_icon_view);
            lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        } else {
            lp.addRule(RelativeLayout.END_OF, R.id.left_user_icon_view);
        }
        rightGroupLayout.setLayoutParams(lp);
        msgArea.setBackgroundResource(self ? R.drawable.chat_bubble_myself : R.drawable.chat_bubble_other);
        if (isFullWidthMode()) {
            ((MaxWidthLinearLayout) msgArea).setCloseMaxWidthMode();
            ((MaxWidthFrameLayout) msgContentFrame).setCloseMaxWidthMode();
        } else {
            ((MaxWidthLinearLayout) msgArea).setOpenMaxWidthMode();
            ((MaxWidthFrameLayout) msgContentFrame).setOpenMaxWidthMode();
        }
        if (usernameText != null) {
            usernameText.setVisibility(View.GONE);
        }
        msgContentFrame.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageClick(v, position, msg);
            }
        });
        layoutVariableViews(msg, position);
    }

    /**
     * The kit offers a copy/select menu on a text message's long press; the stand-in has none, so
     * the text stays as it is.
     */
    protected void setSelectableTextHelper(TUIMessageBean msg, TextView textView, int position, boolean isEmoji) {
    }
}
