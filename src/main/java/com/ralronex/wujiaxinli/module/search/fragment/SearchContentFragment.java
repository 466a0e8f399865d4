/*
 * Runs a keyword search for teachers and shows every match in one list, with no paging. initView
 * builds the list and turns off both refresh and load-more. search stores the keyword and
 * supervisor flag, then calls requestSearchResults. The error-page retry and the refresh listener
 * call it again with the stored values. Each success replaces the list, and clearResults empties
 * it.
 */
package com.ralronex.wujiaxinli.module.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomeRecommendRecyclerAdapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;

import app.remote2.ApiService2;
import app.http.ApiException;
import http.ServiceFactory;
import io.reactivex.disposables.Disposable;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;
import app.util5.AppRouter;
import app.util.ToastUtils;
import app.util5.UserPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SearchContentFragment extends BaseToolbarFragment {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public HomeRecommendRecyclerAdapter adapter;
    public boolean searchSupervisor;
    public UserBean user;
    /**
     * The last keyword passed to search, reused by the retry click and the refresh listener.
     */
    public String keyword;

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_column_content_list, container, false);
    }

    @Override
    public void onLazyLoad() {
        // No request is made here; results appear only after search is called.
        user = UserPrefs.loadUser(getContext());
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        refreshLayout = view.findViewById(R.id.column_content_smartLayout);
        // Both gestures start disabled, so the refresh listener set below runs only if refresh is
        // enabled elsewhere.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        recyclerView = view.findViewById(R.id.column_content_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new HomeRecommendRecyclerAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);

        statusLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                requestSearchResults(keyword);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        refreshLayout.setOnRefreshListener(this::onLoadMore);
    }

    /**
     * The null check lets this be called before initView has created the adapter.
     */
    public void clearResults() {
        if (adapter != null) {
            adapter.setNewData(null);
        }
    }

    /**
     * Requires initView to have run, because the adapter is used right away.
     */
    public void search(String keyword, boolean isSupervisor) {
        this.keyword = keyword;
        this.searchSupervisor = isSupervisor;

        adapter.setSupervisor(searchSupervisor);
        requestSearchResults(keyword);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        requestSearchResults(keyword);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AppRouter.openChatFromCard(activity, this.adapter.getItem(position));
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_teacher_status:
                AppRouter.openChatWithTeacher(activity, this.adapter.getItem(position));
                break;
            case R.id.iv_teacher_image:
                AppRouter.openChatFromTeacher(activity, this.adapter.getItem(position));
                break;
        }
    }

    public final void requestSearchResults(String keyword) {
        HashMap<String, String> params = new HashMap<>();
        // Supervisor search sends userType "2", otherwise "1"; the keyword goes as info.
        params.put("userType", searchSupervisor ? "2" : "1");
        params.put("info", keyword);

        ServiceFactory.getInstance().create(ApiService2.class)
                .getSearchInfoList(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(SearchContentFragment::showLoading)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(this::hideLoading)
                .subscribe(new CommonSubscriber<BaseEntity<List<TeacherInfoBean>>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        // The error status appears only when no rows exist, and earlier results
                        // stay visible after the toast.
                        if (adapter.getItemCount() == 0) {
                            setPageStatues(1);
                        }
                        refreshLayout.finishRefresh();
                        ToastUtils.showShortToast(SearchContentFragment.this.getContext(), e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<List<TeacherInfoBean>> t) {
                        // The whole list is replaced, not appended. An empty result leaves earlier
                        // rows in place, with status 4 if any rows exist.
                        List<TeacherInfoBean> list = t.getData();
                        refreshLayout.finishRefresh();
                        if (list.isEmpty()) {
                            if (adapter.getItemCount() <= 0) {
                                setPageStatues(3);
                            } else {
                                setPageStatues(4);
                            }
                        } else {
                            setPageStatues(4);
                            adapter.setNewData(list);
                        }
                    }
                });
    }

    /**
     * Matches the RxJava Consumer signature for doOnSubscribe, including its throws clause; it
     * does nothing.
     */
    public static void showLoading(Disposable disposable) throws Exception {
    }
}
