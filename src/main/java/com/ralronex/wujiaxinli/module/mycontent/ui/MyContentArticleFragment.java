/*
 * Shows the user's essays as a paged list that supports pull-to-refresh, load-more, and retry from
 * the status layout. Every path funnels into requestData, which reads page and pageSize, queries
 * MyContentModel on an IO thread and handles the result on the main thread. The shared page
 * counter is reset to 1 before a fresh load and advanced only after a successful page that still
 * leaves items to fetch. A first-page success replaces the adapter's data, while later pages
 * append to it. Tapping a row's detail button opens the article detail route with that row's id,
 * status and title.
 */
package com.ralronex.wujiaxinli.module.mycontent.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tracking.ClickTrackAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.mycontent.adapter.MyArticleRecyclerAdapter;
import com.ralronex.wujiaxinli.module.mycontent.bean.ArticleListResponse;
import com.ralronex.wujiaxinli.module.mycontent.bean.EssayListRequestBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import event.EventMessage;

import app.http.ApiException;

import subscriber2.CommonSubscriber;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import app.util5.LoadMoreHelper;
import app.util.ToastUtils;
import app.util5.UserPrefs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.ralronex.wujiaxinli.module.mycontent.model.MyContentModel;

import java.util.ArrayList;

public class MyContentArticleFragment extends BaseToolbarFragment {

    private RecyclerView recyclerView;
    /**
     * Next page to request; when it is 1, the next success clears the list before adding records.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Backing list handed to the adapter when the adapter is created in initView.
     */
    private ArrayList<ArticleListResponse.Artivle> articleList;
    private MyArticleRecyclerAdapter articleAdapter;
    private SmartRefreshLayout refreshLayout;

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_recommend_list, container, false);
    }



    /**
     * Stops both the pull-to-refresh indicator and the adapter's load-more footer. It is called
     * first in both the success and the failure callbacks, so neither spinner is left running. The
     * null checks cover calls made before initView has assigned these fields.
     */
    private void finishLoading() {
        if (refreshLayout != null){
            refreshLayout.finishRefresh();
        }
        if (articleAdapter != null){
            articleAdapter.loadMoreComplete();
        }
    }

    @Override
    public void initView(View parentView) {
        recyclerView = parentView.findViewById(R.id.recycler_view);
        articleList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MyArticleRecyclerAdapter myArticleRecyclerAdapter = new MyArticleRecyclerAdapter(articleList);
        articleAdapter = myArticleRecyclerAdapter;
        recyclerView.setAdapter(myArticleRecyclerAdapter);
        refreshLayout = parentView.findViewById(R.id.smartLayout);
        // Pull-to-refresh restarts paging from page 1, so the success handler clears the old rows
        // before adding new ones.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }
        });

        // Tapping the status layout retries from page 1 and sets page status 2 while the request
        // runs.
        statusLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                page = 1;
                requestData();
                setPageStatues(2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Load-more requests whatever page the last success left in page, without resetting it.
        articleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData();
            }
        }, recyclerView);
        articleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
               // Only detailTv is registered in the adapter, but this id check still keeps other
               // child views from navigating. The essay id is converted to text for the essayId
               // String extra, while finishStatus and essayTitle are passed as they are.
               if (view.getId() == R.id.detailTv){
                   ARouter.getInstance().build("/wujia/mine/articledetail").withString("essayId",articleAdapter.getData().get(position).getEssayId()+"").withInt("finishStatus",articleAdapter.getData().get(position).getFinishStatus()).withString("essayTitle",articleAdapter.getData().get(position).getEssayTitle()).navigation(mContext);

               }
            }
        });
        // Initial load, which uses page 1 from the field initializer.
        requestData();

    }

    /**
     * Builds the request from the current page and pageSize, plus the user id from UserPrefs. The
     * shared page field decides both which page is fetched and whether the result replaces or
     * extends the list.
     */
    private void requestData() {
        UserBean user = UserPrefs.loadUser(mContext);
        EssayListRequestBean essayListRequestBean = new EssayListRequestBean();
        essayListRequestBean.setPage(page);
        essayListRequestBean.setPageSize(pageSize);
        new MyContentModel().queryEssayList(user.getUserId() + "", essayListRequestBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<ArticleListResponse>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        finishLoading();
                        // Page status 1 is shown only when a first-page load fails with nothing on
                        // screen. Failures on later pages keep the existing rows and only toast
                        // the error message.
                        if (1 == page && articleAdapter.getItemCount() == 0) {
                            setPageStatues(1);
                        }
                        ToastUtils.showShortToast(mContext, e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<ArticleListResponse> response) {
                        finishLoading();
                        // On page 1 the old rows are cleared before adding, so a refresh never
                        // duplicates items. Status 4 marks a non-empty first page and 3 an empty
                        // or missing record list; later pages always set 4.
                        if (page == 1) {
                            articleAdapter.getData().clear();
                            articleAdapter.notifyDataSetChanged();
                            if (response != null && response.getData() != null && response.getData().getRecords() != null && response.getData().getRecords().size() > 0) {
                                setPageStatues(4);
                            } else {
                                setPageStatues(3);
                            }
                        } else {
                            setPageStatues(4);
                        }
                        if (response != null && response.getData() != null && response.getData().getRecords() != null) {
                            // addData receives getRecords() only when the list is present.
                            articleAdapter.addData(response.getData().getRecords());
                        }

                        //设置等待更多数据
                        if (response != null && response.getData() != null && articleAdapter.getData().size() >= response.getData().getTotal()) {
                            // Once the adapter holds at least total items, load-more is ended and
                            // page is left unchanged. For example, with total 23 and pageSize 10,
                            // page 1 adds 10 rows (10 < 23, so page becomes 2). Page 2 adds 10
                            // more (20 < 23, so page becomes 3). Page 3 adds the last 3 (23 >=
                            // 23), so loading stops.
                            LoadMoreHelper.finishLoadMore(articleAdapter, page);
                        } else {
                            page++;
                        }
                    }
                });

    }

    @Override
    public void onReceiveMessage(EventMessage eventMessage) {
        super.onReceiveMessage(eventMessage);
        // Event code 10027 triggers a reload from page 1, which replaces the current rows.
        if(eventMessage.getCode() == 10027){
            page = 1;
            requestData();
        }
    }
}
