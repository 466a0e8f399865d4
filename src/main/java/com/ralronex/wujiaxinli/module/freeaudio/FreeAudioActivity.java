/*
 * Screen for daily free audio whose only interaction is the top icon, which opens a
 * FreeAudioListDialog. The layout, toolbar title and bar styling are supplied through the base
 * activity's hooks.
 */
package com.ralronex.wujiaxinli.module.freeaudio;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.dialog.FreeAudioListDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;

@Route(path = "/wujia/free/audio")
public class FreeAudioActivity extends BaseToolbarActivity implements View.OnClickListener {
    public ImageView topListAudioIcon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_audio;
    }

    @Override
    public void initView() {
        setToolbarTitle("每日免费听");
        topListAudioIcon = findViewById(R.id.iv_top_list_audio);
        topListAudioIcon.setOnClickListener(this);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // After super runs, the bars are set again from a reset state: the navigation bar is white
        // and the status bar is hidden.
        ImmersionBar.with(activity).reset().navigationBarColor(R.color.white).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
    }

    @Override
    public void initData() {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The two tracking calls run unconditionally around the handler, so every tap is recorded
        // whichever view it came from.
        ClickTrackAspect.trackClick(v);
        // Only the top icon is registered with this listener, so this is the one branch that acts.
        if (v.getId() == R.id.iv_top_list_audio) {
            FreeAudioListDialog dialog = new FreeAudioListDialog();
            dialog.showDialog(getSupportFragmentManager());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
