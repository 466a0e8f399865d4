/*
 * Pull-to-refresh header for the SmartRefreshLayout library that inflates its own layout and shows
 * a Glide-loaded progress image while a pull or refresh is under way. Every constructor ends in
 * the three-argument one, which calls initView, so progressImage is set before any state change
 * reaches onStateChanged.
 */
package com.ralronex.wujiaxinli.commonlib.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.ralronex.wujiaxinli.R;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 自定义下拉刷新
 */
public class CustomHeader extends SimpleComponent implements RefreshHeader {
    public TextView loadingTxt;
    public ImageView progressImage;


    public CustomHeader(@NonNull Context context) {
        this(context, null);
    }

    public CustomHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States not listed here, such as releasing or refreshing, leave visibility as it is, so
        // the image stays visible from the start of a pull until the refresh finishes or the pull
        // is cancelled.
        switch (newState) {
            case PullDownCanceled:
                progressImage.setVisibility(View.INVISIBLE);
                break;
            case PullDownToRefresh:
                progressImage.setVisibility(View.VISIBLE);
                break;
            case RefreshFinish:
                progressImage.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public final void initView() {
        // Passing this as root attaches the inflated views to the header, which lets the
        // findViewById calls below find them.
        inflate(getContext(), R.layout.layout_custom_refresh_header, this);
        loadingTxt = findViewById(R.id.loading_txt);
        progressImage = findViewById(R.id.iv_load_progress);
        Glide.with(progressImage.getContext())
                .load(R.drawable.ic_refresh_loading)
                .into(progressImage);
    }

}
