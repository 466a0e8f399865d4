/*
 * Shows one column's teacher list with pull-to-refresh and paged load-more. newInstance stores the
 * column id and supervisor flag as arguments; initView reads them, wires the adapter and listeners
 * and marks the fragment initialized. Page 1 is requested on lazy load or when the fragment
 * becomes visible after initialization. requestData calls getColumnList, replaces the list for
 * page 1 and appends for later pages. page, loading and initialized are shared between these
 * callbacks.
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
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBean;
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

public class ColumnContentFragment extends BaseToolbarFragment {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public HomeRecommendRecyclerAdapter adapter;
    /**
     * -1 is sent as an empty columnType; any other value is sent as its decimal text.
     */
    public int columnId = 0;
    public UserBean user;
    /**
     * The last page loaded successfully. It changes only in onSuccess, so a failed request leaves
     * it as it was.
     */
    public int page = 1;
    /**
     * Set on every request and cleared only when a request fails while the list is empty. After
     * any success, the visibility hooks stop starting new requests, and refresh and load-more
     * become the only triggers.
     */
    public boolean loading = false;
    public boolean searchSupervisor;
    /**
     * setUserVisibleHint can run before initView, when adapter and refreshLayout are still null;
     * this flag keeps it from requesting too early.
     */
    public boolean initialized = false;

    /**
     * The argument keys must match those read in initView.
     */
    public static ColumnContentFragment newInstance(int columnId, boolean isSupervisor) {
        Bundle args = new Bundle();
        args.putInt("columnId", columnId);
        args.putBoolean("searchSupervisor", isSupervisor);
        ColumnContentFragment fragment = new ColumnContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_column_content_list, container, false);
    }

    @Override
    public void onLazyLoad() {
        user = UserPrefs.loadUser(getContext());
        // The user is reloaded on each lazy load even when no request follows.
        if (getUserVisibleHint() && !loading) {
            // 视图可见时刷新
            page = 1;
            requestData(page);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            columnId = bundle.getInt("columnId");
            searchSupervisor = bundle.getBoolean("searchSupervisor");
        }

        refreshLayout = view.findViewById(R.id.column_content_smartLayout);
        recyclerView = view.findViewById(R.id.column_content_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // Starts with no data; rows arrive only through onSuccess.
        adapter = new HomeRecommendRecyclerAdapter(null);
        adapter.setSupervisor(searchSupervisor);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);

        statusLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                page = 1;
                requestData(page);
                // setPageStatues(2) runs right after the retry request starts.
                setPageStatues(2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        initialized = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!loading && isVisibleToUser && initialized) {
            page = 1;
            requestData(page);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the adapter field, not the listener's parameter, to look up the clicked item.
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

    private void onRefresh(RefreshLayout refreshLayout) {
        // 加载数据
        page = 1;
        requestData(page);
    }

    /**
     * Asks for the page after the last successful one. After a failure, page is unchanged, so the
     * next load-more retries the same page number.
     */
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // 添加数据
        requestData(page + 1);
    }

    private void requestData(final int requestPage) {
        loading = true;

        HashMap<String, String> params = new HashMap<>();
        // Supervisor search sends userType "2", otherwise "1"; pageSize 20 must match the
        // full-page check in onSuccess.
        params.put("userType", searchSupervisor ? "2" : "1");
        params.put("columnType", -1 == columnId ? "" : "" + columnId);
        params.put("page", "" + requestPage);
        params.put("pageSize", "20");

        ServiceFactory.getInstance().create(ApiService2.class)
                .getColumnList(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(ColumnContentFragment::showLoading)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(this::hideLoading)
                .subscribe(new CommonSubscriber<BaseEntity<HomeInfoBean>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        // This checks the field page, not requestPage. The first-load error status
                        // is shown only when page is still 1 and no rows exist.
                        if (1 == page && adapter.getItemCount() == 0) {
                            setPageStatues(1);
                        }
                        if (adapter.getItemCount() <= 0) {
                            loading = false;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        ToastUtils.showShortToast(ColumnContentFragment.this.getContext(), e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<HomeInfoBean> t) {
                        // page is updated before choosing how to insert. For example, load-more
                        // from page 1 requests 2, sets page to 2, and so appends with addData.
                        page = requestPage;
                        List<TeacherInfoBean> list = t.getData().getRecords();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Load-more stays enabled only after a full page. Receiving 20 records
                        // keeps it on; 13 turns it off.
                        refreshLayout.setEnableLoadMore(list.size() >= 20);
                        // An empty page keeps the existing rows and shows status 3 only when the
                        // list has nothing at all.
                        if (list.isEmpty()) {
                            if (adapter.getItemCount() <= 0) {
                                setPageStatues(3);
                            } else {
                                setPageStatues(4);
                            }
                        } else {
                            setPageStatues(4);
                            if (page > 1) {
                                adapter.addData(list);
                            } else {
                                adapter.setNewData(list);
                            }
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
