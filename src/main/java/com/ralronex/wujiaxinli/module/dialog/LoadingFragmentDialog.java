/*
 * Shows a loading overlay with an image animated through Glide and an optional message. initView
 * binds the views and starts the animation. onDialogReady then fills the message from the "data"
 * argument, and it relies on loadingText having been bound already. Both isBackKeyEnabled and
 * isCanceledOnTouchOutside return false, and nothing in this class dismisses the dialog, so
 * closing it is up to the code that shows it.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;

/**
 * 浮层加载
 */
public class LoadingFragmentDialog extends BaseDialogFragment implements View.OnClickListener {

    /** 动画 */
    public ImageView loadingImage;
    /** 加载提示文案 */
    public TextView loadingText;
    /** 加载文案 */
    public String loadingMessage;
    /** 加载动画是否已设置 */
    public boolean glideLoaded;
    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_loading_layout;
    }

    @Override
    public float getWidthRatio() {
        return 0;
    }


    @Override
    public void onDialogReady() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            loadingMessage = bundle.getString("data");
            // A missing or empty message leaves the layout's default text in place.
            if (!TextUtils.isEmpty(loadingMessage)) {
                loadingText.setText(loadingMessage);
            }
        }
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void initView(View mContentView) {
        // The old reference is kept so that a new content view, such as one built after the view
        // is recreated, can be told apart from the one already animated.
        ImageView previousImage = loadingImage;
        loadingImage = mContentView.findViewById(R.id.iv_load_progress);
        loadingText = (TextView) mContentView.findViewById(R.id.loading_txt);
        // The flag stops Glide from loading the animation again if initView runs more than once on
        // the same image view.
        if (!glideLoaded || previousImage != loadingImage) {
            com.bumptech.glide.Glide.with(loadingImage.getContext()).load(R.drawable.ic_refresh_loading).into(loadingImage);
            glideLoaded = true;
        }
    }

    @Override
    public boolean isNavBarHidden() {
        return true;
    }

    /**
     * 是否全屏
     */
    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
