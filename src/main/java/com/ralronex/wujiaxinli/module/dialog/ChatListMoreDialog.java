/*
 * Offers three choices for a chat-list entry, described by a DialogData passed through the
 * fragment arguments under the key "data". newInstance stores the data, and initView binds the
 * close view and the three choice views. onDialogReady reads the data back and sets the follow and
 * pin labels. Each choice tap forwards its index 0, 1 or 2 with the data's MessageTypeResponse to
 * the ChoiceListener, and the close view calls its cancel. Taps are ignored until a listener is
 * set through setListener.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import model.DialogData;

import tracking.ClickTrackAspect;

public class ChatListMoreDialog extends BaseDialogFragment implements View.OnClickListener {
    public DialogData data;
    public ChoiceListener listener;
    public TextView followView;
    public TextView pinView;

    /**
     * The data travels through the arguments Bundle, so DialogData has to be Serializable, and it
     * is read back in onDialogReady rather than held directly.
     */
    public static ChatListMoreDialog newInstance(DialogData data) {
        ChatListMoreDialog dialog = new ChatListMoreDialog();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        dialog.setArguments(args);
        return dialog;
    }

    public View closeView;
    public TextView titleView;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_chat_list_more;
    }

    @Override
    public void onDialogReady() {
        super.onDialogReady();
        Bundle arguments = getArguments();
        if (arguments != null) {
            data = (DialogData) arguments.getSerializable("data");
        }
        if (null != data) {
            if (followView != null) {
                // A follow type of 0 hides the follow option; any other value shows it, labelled
                // by the current follow state.
                if (data.getFollowType() == 0) {
                    followView.setVisibility(View.GONE);
                } else {
                    followView.setText(data.isFollowed() ? "取消关注" : "关注");
                    followView.setVisibility(View.VISIBLE);
                }
            }

            // An empty title keeps the layout's text. titleView and pinView are assigned in
            // initView and are used here without a null check.
            if (!TextUtils.isEmpty(data.getTitle())) {
                titleView.setText(data.getTitle());
            }
            if (null != data.getMessageTypeResponse()) {
                pinView.setText(data.getMessageTypeResponse().isPinned() ? "取消置顶该好友" : "置顶该好友");
            }
        }
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        //点击非本Dialog区域是否取消该Dialog
        return true;
    }

    @Override
    public void initView(View rootView) {
        closeView = rootView.findViewById(R.id.fl_close);
        titleView = rootView.findViewById(R.id.tv_title);
        followView = rootView.findViewById(R.id.tv_choice_1);
        pinView = rootView.findViewById(R.id.tv_choice_3);
        // Close only reports cancel to the listener and does not dismiss the dialog itself.
        closeView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                if (listener != null) {
                    listener.cancel();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rootView.findViewById(R.id.tv_choice_1).setOnClickListener(this);
        rootView.findViewById(R.id.tv_choice_2).setOnClickListener(this);
        rootView.findViewById(R.id.tv_choice_3).setOnClickListener(this);
    }

    @Override
    public float getWidthRatio() {
        return 0.83f;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        ClickTrackAspect.onViewClick(v);
        int vid = v.getId();
        // Maps tv_choice_1, tv_choice_2 and tv_choice_3 to choices 0, 1 and 2, and any other id
        // reports nothing. For example, tapping tv_choice_3 sends 2, which is the option
        // onDialogReady labels as pin or unpin.
        if (vid == R.id.tv_choice_1) {
            notifyChoice(0);
        } else if (vid == R.id.tv_choice_2) {
            notifyChoice(1);
        } else if (vid == R.id.tv_choice_3) {
            notifyChoice(2);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void notifyChoice(int choice) {
        // Without data there is no MessageTypeResponse to pass, so the choice is dropped. The
        // response may still be null inside data, and it is passed through as is.
        if (listener != null && data != null) {
            listener.onChoice(choice, data.getMessageTypeResponse());
        }
    }

    @Override
    public int getGravity() {
        return 0;
    }

    public void setListener(ChoiceListener listener) {
        this.listener = listener;
    }

    public interface ChoiceListener {
        void onChoice(int choice, MessageTypeResponse messageTypeResponse);

        void cancel();
    }
}
