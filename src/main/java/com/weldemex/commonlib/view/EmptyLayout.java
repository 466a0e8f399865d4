/*
 * A full-size status panel with four states held in errorState. Loading shows a spinner and text
 * and ignores clicks. Error shows the error image and text. Empty shows the empty image with the
 * custom no-data text or the default. Closed makes the view gone. setErrorType switches states and
 * first makes the view visible; the close state then hides it again. Taps on the panel or its
 * image reach the caller's listener only while clickEnabled is set, which error and empty turn on
 * and loading turns off. Any setVisibility(GONE) also marks the state closed.
 */
package com.weldemex.commonlib.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weldemex.commonlib.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;
import app.util.DensityUtil;

/**
 * @Description 用于本地和网络请求状态的显示
 * 1. 点击后重新加载数据
 * 2. 显示不同请求状态（网络错误、加载、空列表）
 * 3. 网络错误、空列表的状态下可点击刷新数据
 */
public class EmptyLayout extends LinearLayout implements View.OnClickListener {
    public ImageView imageView;
    public ProgressBar progressBar;
    public TextView messageView;
    /**
     * Starts at the loading code (2). initView sets it again through setErrorType.
     */
    public int errorState = 2;
    public boolean clickEnabled = true;
    public OnClickListener layoutClickListener;

    /**
     * Custom empty-state message. Null or empty selects emptyText instead.
     */
    public String noDataContent = "";

    public String emptyText = "这里空空的哦";
    public String errorText = "网络加载失败";
    public String loadingText = "请稍后…";

    public EmptyLayout(Context context) {
        super(context);
        initView();
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public int getErrorState() {
        return errorState;
    }

    public final void initView() {
        setBackgroundColor(Color.WHITE);
        // Inflates into this layout, so the image, message and progress views found below must
        // exist in that layout.
        inflate(getContext(), R.layout.ktc_view_error_layout, this);
        imageView = (ImageView) findViewById(R.id.img_error_layout);
        messageView = (TextView) findViewById(R.id.tv_error_layout);
        progressBar = (ProgressBar) findViewById(R.id.animProgress);
        setOnClickListener(this);
        // The panel starts in the loading state with clicks disabled.
        setErrorType(ICONSTATE_LOADING);

        // The image handles its own taps with the same clickEnabled check as the panel, and passes
        // the image view to the listener.
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                if (clickEnabled && layoutClickListener != null) {
                    layoutClickListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /** Shows the loading state (progress and text), the state a page starts its first load in. */
    public void setLoadingStyle() {
        setErrorType(ICONSTATE_LOADING);
    }

    public boolean isError() {
        return errorState == ICONSTATE_ERROR;
    }

    public void setTransparentBackground() {
        this.setBackgroundColor(Color.TRANSPARENT);
    }

    public void updateEmptyMessage() {
        if (TextUtils.isEmpty(noDataContent)) {
            // TextUtils.isEmpty treats null and "" alike, so setNoDataContent(null) restores the
            // default text.
            messageView.setText(emptyText);
        } else {
            messageView.setText(noDataContent);
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        if (clickEnabled) {
            if (this.layoutClickListener != null) {
                layoutClickListener.onClick(v);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 设置错误图片
     */
    public void setErrorImag(int resid) {
        try {
            imageView.setImageResource(resid);
        } catch (Exception e) {
        }
    }

    /**
     * 设置错误信息
     */
    public void setErrorMessage(String msg) {
        // The next setErrorType overwrites this, since every state except close sets its own text.
        messageView.setText(msg);
    }

    /**
     * 设置多种状态
     */
    public void setErrorType(int mErrorState) {
        // Runs for every value, including close and unknown ones. Close then hides the view, while
        // an unknown value only makes it visible and changes nothing else.
        this.setVisibility(VISIBLE);
        switch (mErrorState) {
            //无网络状态    显示图标
            case ICONSTATE_ERROR:
                errorState = ICONSTATE_ERROR;
                messageView.setText(errorText);
                if (DensityUtil.isNightMode(getContext())) {
                    // Set as the background, not the image content, so an image from setErrorImag
                    // draws on top of it.
                    imageView.setBackgroundResource(R.drawable.icon_page_error);
                } else {
                    imageView.setBackgroundResource(R.drawable.icon_page_error);
                }
                imageView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);

                clickEnabled = true;
                break;
            //加载中    显示动画
            case ICONSTATE_LOADING:
                errorState = ICONSTATE_LOADING;
                progressBar.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                messageView.setText(loadingText);
                // Taps on the panel and image are ignored while loading.
                clickEnabled = false;
                break;

            case ICONSTATE_EMPTY:
                errorState = ICONSTATE_EMPTY;
                imageView.setBackgroundResource(R.drawable.icon_page_empty);
                imageView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);

                // Reads noDataContent at this moment. A later setNoDataContent shows nothing until
                // the empty state is set again.
                updateEmptyMessage();

                clickEnabled = true;
                break;

            case ICONSTATE_CLOSE:
                hide();
                break;
            default:
                break;
        }

    }

    /**
     * 隐藏该布局
     */
    public void hide() {
        errorState = ICONSTATE_CLOSE;
        this.setVisibility(GONE);
    }

    @Override
    public void setVisibility(int visibility) {
        // Any path that sets GONE, including a plain call from outside, records the closed state,
        // so isError and getErrorState match what is shown. INVISIBLE keeps the previous state.
        if (visibility == GONE) {
            errorState = ICONSTATE_CLOSE;
        }

        super.setVisibility(visibility);
    }

    public void setNoDataContent(String noDataContent) {
        this.noDataContent = noDataContent;
    }

    /**
     * 设置网络请求结束后的显示状态
     */
    public static final int ICONSTATE_ERROR = 0x01;  //网络异常的
    /**
     * Plain distinct codes compared for equality: error 1, loading 2, empty 3, closed 4.
     */
    public static final int ICONSTATE_LOADING = 0x02;  //网络请求加载中
    public static final int ICONSTATE_CLOSE = 0x04;  //隐藏布局
    public static final int ICONSTATE_EMPTY = 0x03;  //网络请求没有数据

    public void setOnLayoutClickListener(OnClickListener listener) {
        // The one listener shared by taps on the panel and on its image.
        this.layoutClickListener = listener;
    }

}
