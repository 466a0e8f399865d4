/*
 * Shows the user's classes in a pull-to-refresh list and offers shortcuts to the live timetable,
 * learning history, offline downloads and a service chat. All data arrives through loadClassList,
 * which runs on resume while the fragment is visible, when it is shown again, on pull-to-refresh
 * and on the empty-view retry. The request runs on an io thread, and its result is applied on the
 * main thread to the adapter, the refresh layout and the empty layout. Tapping a class opens its
 * detail page unless the class is marked expired.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import tracking.ClickTrackAspect;

import app.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.adapter.MyClassAdapterYHJ;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.repository.ClassInfoRepository;

import app.presenter.MainLearnPresenter;

import app.common.WebViewLauncher;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import subscriber.CommonSubscriber;

import app.http.ApiException;

import message.MessageUtils;

import io.reactivex.disposables.Disposable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

public class MainLearnFragmentYHJ extends BaseToolbarFragment<MainLearnPresenter> {


    /**
     * These views and the adapter are assigned in initView; the click handlers and load callbacks
     * use them without null checks.
     */
    public SmartRefreshLayout refreshLayout;
    public EmptyLayout emptyLayout;
    public MyClassAdapterYHJ adapter;
    /**
     * Assigned from doOnSubscribe as soon as the class-list request is subscribed, so
     * loadClassList and onDestroyView can dispose a request that is still running.
     */
    public Disposable disposable;
    public RecyclerView recyclerView;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_main_learn_yhj, container, false);
    }

    @Override
    public void initView(View viewLayout) {
        super.initView(viewLayout);

        // Pads the title view by the status bar height so the title is not drawn under an
        // immersive status bar.
        ImmersionBar.setTitleBar(this, viewLayout.findViewById(R.id.titleTextView));

        // All four shortcut views share onViewClicked, which branches on the view id.
        viewLayout.findViewById(R.id.learnLiveCalendar).setOnClickListener(this::onViewClicked);
        viewLayout.findViewById(R.id.learnHistory).setOnClickListener(this::onViewClicked);
        viewLayout.findViewById(R.id.learnDownload).setOnClickListener(this::onViewClicked);
        viewLayout.findViewById(R.id.learnService).setOnClickListener(this::onViewClicked);


        refreshLayout = viewLayout.findViewById(R.id.smartLayout);
        emptyLayout = viewLayout.findViewById(R.id.emptyLayout);

        // Pull-to-refresh and the empty-view retry both reload the class list.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        emptyLayout.setOnLayoutClickListener(this::onEmptyRetryClick);


        recyclerView = viewLayout.findViewById(R.id.classRecyclerView);
        // The adapter starts with no rows; rows only arrive through setNewData in loadClassList.
        adapter = new MyClassAdapterYHJ(null);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onClassItemClick);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the subscription stored last is disposed; each new load disposes the previous one
        // before replacing the field.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again reloads the list, while being hidden triggers nothing.
        if (!hidden) {
            loadClassList();
        }
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the fetch while the fragment is hidden; in that case onHiddenChanged loads the
        // list once the fragment is shown.
        if (!isHidden()) {
            loadClassList();
        }
    }

    //-------------------------------- base click --------------------------------

    @SensorsDataInstrumented
    private void onViewClicked(View view) {
        // The tracking calls come before and after the branch, so every tap on these views is
        // recorded, whatever it opens.
        ClickTrackAspect.trackClick(view);
        int id = view.getId();
        if (id == R.id.learnLiveCalendar) {//直播课表
            ARouter.getInstance().build("/weldemex/learn/timetable").navigation(context);
        } else if (id == R.id.learnHistory) {// 学习档案
            ARouter.getInstance().build("/weldemex/learn/learnhistory").navigation(context);
        } else if (id == R.id.learnDownload) {  // 离线缓存
            ARouter.getInstance().build("/weldemex/mine/mydownload").navigation(context);
        } else if (id == R.id.learnService) {
            onServiceClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onServiceClick(View v) {
        // The chat opens with this fixed service-center id through WebViewLauncher, bound to the
        // host activity.
        String serviceCenter = "YOUR_SERVICE_ID";

        WebViewLauncher.getInstance().with(activity).build()
                .openChat(serviceCenter);
    }

    public final void onRefresh(RefreshLayout layout) {
        loadClassList();
    }

    @SensorsDataInstrumented
    public final void onEmptyRetryClick(View v) {
        ClickTrackAspect.trackClick(v);
        // Retry only acts in the error state, so taps while the view shows loading or empty are
        // ignored.
        if (emptyLayout.isError()) {
            // Switching to loading before the request starts means a second tap before the
            // response finds a non-error state and does nothing.
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
            loadClassList();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void onClassItemClick(BaseQuickAdapter adapter, View view, int position) {
        ClassInfoBean item = (ClassInfoBean) adapter.getItem(position);
        // isEffective is compared as the text "0"; any other value, including null, counts as
        // valid and the detail page opens.
        if ("0".equals(item.getIsEffective())) {
            ToastUtils.showLongToast(context, "班级已过期");
            return;
        }

        // The detail route receives only the class id, under the key "id".
        ARouter.getInstance().build("/weldemex/classroom/detail/new")
                .withInt("id", item.getId())
                .navigation(context);
    }


    //--------------------------------请求数据--------------------------------

    public final void loadClassList() {
        // Each call builds a new repository and a new request; a new call from onResume or
        // onHiddenChanged disposes the request still in flight.
        if (disposable != null) {
            disposable.dispose();
        }
        new ClassInfoRepository().fetchClassInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(v -> disposable = v)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<BaseEntity<ClassInfoBean>>() {
                    @Override
                    public void onFail(ApiException ex) {
                        // Both outcomes stop the refresh spinner, so a pull-to-refresh never keeps
                        // spinning.
                        refreshLayout.finishRefresh();
                        // The error view appears only when nothing is listed; rows already shown
                        // stay visible and only the message appears.
                        if (adapter.getItemCount() <= 0) {
                            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
                        }
                        MessageUtils.showMessage(getContext(), ex.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<ClassInfoBean> resp) {
                        // Assumes the response carries both a data object and a classrooms list.
                        ArrayList<ClassInfoBean> list = resp.getData().getClassrooms();

                        refreshLayout.finishRefresh();
                        // The adapter always takes the new list, so an empty result clears
                        // the previous rows.
                        adapter.setNewData(list);
                        // Example: zero classrooms shows the empty state, while three classrooms
                        // close the overlay so the list is visible.
                        if (list.isEmpty()) {
                            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
                        } else {
                            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_CLOSE);
                        }
                    }
                });
    }


}
