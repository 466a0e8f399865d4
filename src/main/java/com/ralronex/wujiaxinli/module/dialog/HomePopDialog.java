/*
 * Shows a promotional pop-up image built from a PopInfoBean passed in the arguments, sized to the
 * screen width less side margins. Tapping the image or the close area logs an analytics event and
 * forwards confirm or cancel to the base class's listener. One display event is logged per
 * instance.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import analytics.sensors.AnalyticsTracker;
import tracking.ClickTrackAspect;
import app.util.DensityUtil;
import app.util5.ImageLoader;

public class HomePopDialog extends BaseDialogFragment {

    public PopInfoBean popInfo;
    public ImageView popImage;
    public View flCloseView;
    public boolean hasTracked = false;

    /**
     * The bean is stored under "data_ext", and onDialogReady reads it back from there.
     */
    public static HomePopDialog newInstance(PopInfoBean popInfo) {
        HomePopDialog fragment = new HomePopDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data_ext", popInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    // 不可点击外部区域隐藏弹窗
    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    //能否响应返回按钮
    @Override
    public boolean isBackKeyEnabled() {
        // Back is allowed only when no bean is loaded or its canClose is 1.
        return popInfo == null || popInfo.getCanClose() == 1;
    }

    @Override
    public float getWidthRatio() {
        return 1.0f;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_home_pop;
    }

    @Override
    public void initView(View view) {
        popImage = view.findViewById(R.id.home_pop_img);
        flCloseView = view.findViewById(R.id.fl_close);

        // Neither click handler dismisses the dialog itself; what follows is left to
        // confirmListener.
        flCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                AnalyticsTracker.trackWithProps("psy_app_popup_btn_click", "popup", new Pair<>("s_btn_content", "close"));
                if (confirmListener != null) confirmListener.cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        popImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                AnalyticsTracker.trackWithProps("psy_app_popup_btn_click", "popup", new Pair<>("s_btn_content", "confirm"));
                if (confirmListener != null) confirmListener.confirm();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        trackPopupShow();
    }

    /**
     * hasTracked keeps repeated onResume calls from logging the display again. popInfo is
     * dereferenced, so it must already have been read from the arguments.
     */
    public final void trackPopupShow() {
        if (!hasTracked) {
            AnalyticsTracker.trackWithProps("psy_app_popup", "popup", new Pair<>("s_popup_type", popInfo.getJumpType()));
            hasTracked = true;
        }
    }

    @Override
    public void onDialogReady() {
        super.onDialogReady();
        Bundle arguments = getArguments();
        if (arguments != null) {
            popInfo = (PopInfoBean) arguments.getSerializable("data_ext");
        }
        // Screen width minus 30dp on each side. On a 1080px screen where 30dp is 90px, the image
        // is 900px wide.
        int picWidth = DensityUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 30.0F) * 2;
        ImageLoader.loadBitmapScaledToWidth(getContext(), popImage, picWidth,  popInfo.getShowImg());
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public int getGravity() {
        return 0;
    }
}
