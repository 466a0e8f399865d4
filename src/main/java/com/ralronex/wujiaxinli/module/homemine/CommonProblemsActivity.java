/*
 * Shows the frequently-asked-questions screen as a list of problem categories, each able to expand
 * to show its own question titles. initView builds the RecyclerView and ProblemTypeAdapter and
 * must run before initData, because the load callback writes into that adapter. initData loads the
 * categories off the main thread, delivers the result on the main thread, appends the categories
 * to the adapter, sets the page state and expands the first category. A tap on a category flips
 * its expand flag through toggleExpand, and ProblemTypeAdapter.convert then shows or hides that
 * category's detail list. Tapping the status layout runs initData again.
 */
package com.ralronex.wujiaxinli.module.homemine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.homemine.adapter.ProblemTypeAdapter;
import com.ralronex.wujiaxinli.module.homemine.bean.CommonProblemsResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import app.http.ApiException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.problem.ProblemRepository;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;
import app.util.ToastUtils;

@Route(path = "/wujia/mine/commonproblems")
public class CommonProblemsActivity extends BaseToolbarActivity implements View.OnClickListener {

    public final int defaultState = 0;
    public RecyclerView problemRecyclerView;
    public ProblemTypeAdapter problemTypeAdapter;
    /**
     * Holds the subscription of the latest load so onDestroy can cancel it.
     */
    private Disposable problemsDisposable;


    @Override
    public int getLayoutId() {
        return R.layout.activity_common_problems;
    }

    @Override
    public void initData() {
        // The page state is set before the request starts. The callbacks below then move it to 1
        // on failure, 4 when the list has items, or 3 when the list is null or empty.
        showPageState(2);
        ProblemRepository problemRepository = new ProblemRepository();
        // The request runs on the io scheduler and its results arrive on the Android main thread,
        // so the adapter and views are touched only on the main thread.
        problemRepository.loadCommonProblems().subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Captured at subscribe time so the request can be cancelled if the activity is
                // destroyed before a result arrives.
                problemsDisposable = disposable;
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {

            }
        }).subscribe(new CommonSubscriber<BaseEntity<List<CommonProblemsResponse>>>() {
            @Override
            public void onFailure(ApiException e) {
                showPageState(1);
                ToastUtils.showShortToast(mContext, e.getErrorMessage());
            }

            @Override
            public void onSuccess(BaseEntity<List<CommonProblemsResponse>> data) {
                if (data.getData() != null) {
                    // addData appends to whatever the adapter already holds rather than replacing
                    // it.
                    problemTypeAdapter.addData(data.getData());
                }
                if (data.getData() != null && data.getData().size() > 0) {
                    showPageState(4);
                } else {
                    showPageState(3);
                }
                // Flips item 0, so a list that starts collapsed shows its first category expanded.
                // toggleExpand does nothing when the list is empty.
                toggleExpand(0);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Disposing stops the pending callbacks from reaching views of a destroyed activity.
        if (problemsDisposable != null) {
            problemsDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onNavigationClick() {
        finishActivity();
    }

    @Override
    public void initView() {

        setToolbarTitle("常见问题");
        problemRecyclerView = (RecyclerView) findViewById(R.id.problemTypeRcview);
        problemRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with an empty list; rows appear only after the load in initData succeeds.
        problemTypeAdapter = new ProblemTypeAdapter(new ArrayList<CommonProblemsResponse>());
        problemTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toggleExpand(position);
            }
        });
        problemRecyclerView.setAdapter(problemTypeAdapter);
        showPageState(2);
        // A tap anywhere on the status layout reloads through initData.
        statusLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                initData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Inverts the expand flag of the category at index p and rebinds only that row. p must be a
     * valid index, because the guard checks only that the list is non-empty.
     */
    public final void toggleExpand(int p) {
        if (problemTypeAdapter.getData() != null && problemTypeAdapter.getData().size() > 0) {
            CommonProblemsResponse responseByType = problemTypeAdapter.getData().get(p);
            responseByType.setExpand(!responseByType.isExpand());
            problemTypeAdapter.notifyItemChanged(p);
        }
    }


    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        switch (v.getId()) {

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
