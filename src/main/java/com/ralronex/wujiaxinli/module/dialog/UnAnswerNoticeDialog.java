/*
 * Tells the user about an unanswered incoming call. newInstance stores an UnAnswerTipsBean under
 * "data", and initView binds the close and confirm buttons. onDialogReady reads the bean back to
 * show the caller's avatar, nickname and how long ago the call came. Tapping outside does not
 * cancel the dialog. Each button dismisses first and then calls confirm or cancel on the inherited
 * confirmListener.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.mainhome.bean.UnAnswerTipsBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util5.ImageLoader;
import tracking.ClickTrackAspect;

public class UnAnswerNoticeDialog extends BaseDialogFragment implements View.OnClickListener {

    public UnAnswerTipsBean tipsInfo;
    public ImageView avatarView;
    public TextView nicknameView;
    public TextView descView;



    public static UnAnswerNoticeDialog newInstance(UnAnswerTipsBean data) {
        UnAnswerNoticeDialog dialog = new UnAnswerNoticeDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public int getGravity() {
        return Gravity.NO_GRAVITY;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_unanswer_notice;
    }

    @Override
    public float getWidthRatio() {
        return 0.85f;
    }

    @Override
    public void initView(View root) {
        root.findViewById(R.id.iv_close).setOnClickListener(this);
        root.findViewById(R.id.tv_sure).setOnClickListener(this);
        avatarView = root.findViewById(R.id.user_avatar);
        nicknameView = root.findViewById(R.id.user_nickname);
        descView = root.findViewById(R.id.tv_desc);
    }

    @Override
    public void onDialogReady() {
        super.onDialogReady();
        Bundle bundle = getArguments();
        if (bundle != null) {
            tipsInfo = (UnAnswerTipsBean) bundle.getSerializable("data");
        }
        ImageLoader.loadCircleImage(getContext(), R.mipmap.test_recommend_list, tipsInfo.getUserIcon(), avatarView);
        nicknameView.setText(tipsInfo.getNickName());
        // Divides the elapsed value by 60 to get the minute count placed before the fixed suffix.
        descView.setText(tipsInfo.getPastTime() / 60 + "分钟前来电");
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        if (id == R.id.tv_sure) {
            // Dismisses before notifying, so the listener runs after the dialog has started
            // closing. The close icon follows the same order but reports cancel instead of
            // confirm.
            dismissAllowingStateLoss();
            if (confirmListener != null) {
                confirmListener.confirm();
            }
        } else if (id == R.id.iv_close) {
            dismissAllowingStateLoss();
            if (confirmListener != null) {
                confirmListener.cancel();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
