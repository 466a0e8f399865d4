/*
 * Shows the title and content of one question, taken from the parcelable "problemDetail" extra
 * that ProblemTypeAdapter puts on the intent when a question row is tapped.
 */
package com.ralronex.wujiaxinli.module.homemine;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.homemine.bean.CommonProblemsResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;

@Route(path = "/wujia/mine/problemdetail")
public class ProblemDetailActivity extends BaseToolbarActivity implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_problem_detail;
    }

    @Override
    public void onNavigationClick() {
        finishActivity();
    }

    @Override
    public void initData() {
        // The extra is read under the same key that ProblemTypeAdapter uses with withParcelable.
        // When it is missing, both text views keep whatever the layout gives them.
        CommonProblemsResponse.ProblemDetail problemDetail = getIntent().getParcelableExtra("problemDetail");
        TextView titleTv = (TextView) findViewById(R.id.titleTv);
        TextView contentTv = (TextView) findViewById(R.id.contentTv);
        if (problemDetail != null){
            titleTv.setText(problemDetail.getTitle());
            contentTv.setText(problemDetail.getContent());
        }
    }

    @Override
    public void initView() {
        setToolbarTitle("常见问题");
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
