/*
 * Developer-settings screen reached through its router path, with two rows that each open a
 * DeveloperModeChangeNumer dialog, titled for choosing an environment or an environment number.
 * Both rows send their taps to the single onClick, which branches on the view id and wraps the
 * work in click tracking.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.common.dialog.DeveloperModeChangeNumer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;

@Route(path = "/weldemex/mine_set/developer")
public class DeveloperModeActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Both rows are found in initView, which also registers this activity as their click listener.
     */
    public LinearLayout hostLayout, hostNumLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_developer_mode;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        updateTitle("开发者模式");

        hostLayout = findViewById(R.id.ll_change_host);
        hostNumLayout = findViewById(R.id.ll_change_host_num);


        hostLayout.setOnClickListener(this);
        hostNumLayout.setOnClickListener(this);

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Tracking is recorded on entry and again after the branch, for either row and for any
        // other view.
        ClickTrackAspect.trackClick(view);
        int i = view.getId();
        if (i == R.id.ll_change_host) {
            DeveloperModeChangeNumer dialog = new DeveloperModeChangeNumer();
            dialog.setTitle("选择环境");
            dialog.setListener(new DeveloperModeChangeNumer.NumberListener() {
                @Override
                public void onKeyCode(int code) {

                }

                @Override
                public void onClick(String content) {

                }
            });
            // The dialog is shown with the support fragment manager, which attaches it to this
            // activity.
            dialog.showFragment(getSupportFragmentManager());
        } else if (i == R.id.ll_change_host_num) {
            DeveloperModeChangeNumer dialog = new DeveloperModeChangeNumer();
            dialog.setTitle("选择环境号");
            dialog.showFragment(getSupportFragmentManager());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
