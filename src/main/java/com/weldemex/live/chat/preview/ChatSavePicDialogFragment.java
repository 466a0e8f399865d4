/*
 * Shows a bottom action sheet with a save entry and a cancel entry for a chat picture. Save calls
 * the SaveDialogListener set through setSaveListener when one is present, and both entries then
 * dismiss the dialog; the listener is dropped in onDestroy.
 */
package com.weldemex.live.chat.preview;

import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.weldemex.live.R;
import com.weldemex.live.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util.DensityUtil;

import mvp.BaseView;

import picture.SaveDialogListener;

import tracking.ClickTrackAspect;

public class ChatSavePicDialogFragment extends BaseDialogFragment implements BaseView {
    public SaveDialogListener saveListener;

    @Override
    public int getLayoutId() {
        return R.layout.bjy_dialog_chat_save_pic;
    }

    @Override
    public void init(Bundle savedInstanceState, Bundle argument) {
        rootView.findViewById(R.id.dialog_save_pic).setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            // The null check lets save simply close the dialog when no listener was set or it has
            // already been cleared.
            if (saveListener != null) {
                saveListener.savePicture();
            }
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rootView.findViewById(R.id.dialog_save_pic_cancel).setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        saveListener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void setSaveListener(SaveDialogListener listener) {
        super.bindPresenter(listener);
        this.saveListener = listener;
    }

    @Override
    public void setWindowParams(WindowManager.LayoutParams params) {
        // maxWidth holds the screen height, so the sheet width is the smaller of the two screen
        // sides: with a width of 1920 and a height of 1080, min gives 1080, and with 1080 and 1920
        // it is the width 1080 again.
        int maxWidth = DensityUtil.getScreenHeight(getContext());
        params.width = Math.min(DensityUtil.getScreenWidth(getContext()), maxWidth);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.dimAmount = 0.5f;
        // Zero offsets keep the sheet flush at the bottom centre chosen by gravity, over a
        // backdrop dimmed to 0.5.
        params.x = 0;
        params.y = 0;
        params.windowAnimations = R.style.BJYLiveBaseSendMsgDialogAnim;
    }

}
