/*
 * Shows the result of a rating submission, success or failure, and closes itself after durationMs.
 * updateViews picks the icon and texts from success, then restarts a countdown whose finish
 * dismisses the dialog. onDestroyView stops the countdown so it cannot fire after the view is
 * gone.
 */
package com.weldemex.commonlib.view.dialog;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.commonlib.R;

/**
 * nps 评价视图更新，文本框弹框显示
 */
public class NPSResponseDialog extends BaseDialogFragment {
    
    public ImageView iconImage;
    public TextView titleText;
    public TextView timeText;
    public CountDownTimer countDownTimer;
    /**
     * Read in updateViews, so setSuccess must be called before the views are updated.
     */
    public boolean success = false;
    public int durationMs = 3000;

    @Override
    public int getLayoutId() {
        return R.layout.ktc_dialog_nps_response;
    }

    @Override
    public void updateViews() {
        super.updateViews();
        if (success) {
            iconImage.setImageResource(R.mipmap.icon_nps_response_success);
            titleText.setText("评价成功");
            timeText.setText("将在2秒后自动关闭，感谢您的评价");
            timeText.setVisibility(View.VISIBLE);
        } else {
            iconImage.setImageResource(R.mipmap.icon_nps_response_fail);
            titleText.setText("评价失败");
            timeText.setText("下次请在上课当天评价");
            timeText.setVisibility(View.GONE);
        }

        // Cancels any earlier countdown so that repeated updates leave only one timer running.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // With durationMs at 3000 and a 1000 ms interval, the timer finishes about three seconds
        // after start; onTick does nothing.
        countDownTimer = new CountDownTimer(durationMs, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (getCallback() != null) {

                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                dismiss();
            }
        };
        countDownTimer.start();

    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        iconImage = contentView.findViewById(R.id.iv_nps_response);
        titleText = contentView.findViewById(R.id.tv_nps_response);
        timeText = contentView.findViewById(R.id.tv_nps_close_time);
    }

    @Override
    public void onDestroyView() {
        // Cancels the timer and clears the field so a pending onFinish cannot call dismiss once
        // the view is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    public ResponseCallback getCallback() {
        return null;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public interface ResponseCallback {

    }
}
