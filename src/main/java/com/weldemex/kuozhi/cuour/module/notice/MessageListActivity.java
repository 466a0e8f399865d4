/*
 * Shows a paged, pull-to-refresh list of the user's own notices, using notice type 1, and opens a
 * notice when its row is tapped. initData sends the setting request and the first list request
 * through the NoticePresenter, which answers through the NoticeView callbacks in this activity.
 * The page field links the refresh, load-more and retry handlers to showNotice, which uses it to
 * either replace or extend the shared messages list. A tapped row is marked read on the spot,
 * opened in the web view route, and reported to the server in the background.
 */
package com.weldemex.kuozhi.cuour.module.notice;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.notice.adapter.MessageListRecyAdapter;
import com.weldemex.kuozhi.cuour.module.notice.bean.MessageBean;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiService2;
import app.http.ApiException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import app.network.ApiClient;
import app.notice.NoticeView;
import presenter.NoticePresenter;
import push.AliasManager;
import subscriber.CommonSubscriber;
import tracking.ClickTrackAspect;

/**
 * 消息列表界面
 */
@Route(path = "/weldemex/mine_notice")
public class MessageListActivity extends BaseToolbarActivity<NoticePresenter>  implements NoticeView {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public MessageListRecyAdapter adapter;
    /**
     * The adapter shows this same list. It is swapped for the response list on a first-page load
     * and then grows with each later page, and item clicks look up rows in it by position.
     */
    public List<MessageBean.DataBean.ListBean> messages = new ArrayList<>();
    /**
     * Page index, starting at 0. Refresh and retry set it back to 0, and load-more moves it up by
     * one before each request.
     */
    public int page = 0;
    public int pageSize = 15;
    /**
     * Ensures the notification prompt is considered only once, after the first response reaches
     * showNotice.
     */
    private boolean noticeDialogShown = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initData() {
        // The list request sent here uses page 0.
        requestNoticeSetting();
        requestNoticeList();
    }

    @Override
    public void initView() {
        updateTitle(getResources().getString(R.string.notice));
        refreshLayout = findViewById(R.id.smart_layout);
        recyclerView = findViewById(R.id.recycler_view);
        emptyLayout = findViewById(R.id.empty_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built on the messages list, which stays empty until the first response.
        adapter = new MessageListRecyAdapter(R.layout.item_notice_list, messages);
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the response arrives. A failed load-more steps the
                // page back in showError, so the next attempt requests the same page.
                page += 1;
                requestNoticeList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A page of 0 makes showNotice throw away the old rows and use the new response.
                page=0;
                requestNoticeList();
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // This is the retry path for an empty or error screen. It shows loading and asks
                // for the first page again.
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
                page = 0;
                requestNoticeList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //改为已读
                MessageBean.DataBean.ListBean tempBean = messages.get(position);
                // Marking the item before leaving means the row already looks read when the user
                // comes back. The change is only local; the report below is separate.
                tempBean.setRead_status(2);
                MessageListActivity.this.adapter.notifyItemChanged(position);
                ARouter.getInstance()
                        .build("/weldemex/webview")
                        .withString("title", "通知公告")
                        .withString("url", tempBean.getUrl())
                        .navigation(context);
                //上报
                HashMap<String, String> openParams1 = new HashMap<>();
                // The server receives a fixed terminal value and the tapped notice's id as a
                // string. The report runs on its own and never affects navigation.
                openParams1.put("terminal","1");
                openParams1.put("notice_id", String.valueOf(tempBean.getId()));
                postReadReport(openParams1);
            }
        });
    }

    private void requestNoticeSetting() {
        Map<String, String> params = new HashMap<>();

        //notice_type=1时为自己公告消息，notice_type=2时为考试通知消息
        params.put("notice_type",1+"");

        presenter.requestNoticeSetting(params);
    }

    /**
     * The presenter receives this activity as its view, so list, error and message results come
     * back to the methods below.
     */
    @Override
    public NoticePresenter createPresenter() {
        return new NoticePresenter(this);
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // Only a failed load-more past the first page steps the page back, and the page > 0 check
        // keeps it from going below 0. Example: page 3 fails while loading, so the next pull asks
        // for page 3 again.
        if (refreshLayout.isLoading() && page > 0) {
            page -= 1;
        }
        // Both indicators are finished whichever one was active. The false argument marks the
        // load-more as failed.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore(false);
    }

    private void requestNoticeList() {
        Map<String, String> params = new HashMap<>();

        // Sent as text, such as "0" for the first request or after a refresh.
        params.put("page",page+"");
        params.put("notice_type",1+"");
        presenter.requestNoticeList(params);
    }

    /**
     * 通知未开启时询问是否打开推送
     */
    private void showOpenNotificationDialog() {
        // Shown only when notifications are turned off. Confirm leads to the push settings screen,
        // and cancel only closes the dialog.
        if (!AliasManager.INSTANCE.areNotificationsEnabled2(this)) {
            new SureTitleDialog()
                    .setTitleText(getString(R.string.open_notice))
                    .setContent("及时获得最新消息通知")
                    .setButtonTexts(getString(R.string.go_ahead), getString(R.string.cancel))
                    .setListener(new SureTitleDialog.ButtonListener() {
                        @Override
                        public void onSure(SureTitleDialog dialog, View v) {
                            dialog.dismissFragment(getSupportFragmentManager());
                            ARouter.getInstance().build("/weldemex/mine_set/msg_push")
                                    .navigation(activity);
                        }
                        @Override
                        public void onCancel(SureTitleDialog dialog, View v) {
                            dialog.dismissFragment(getSupportFragmentManager());
                        }
                    })
                    .showFragment(getSupportFragmentManager());
        }
    }


    @Override
    public void showNotice(MessageBean bean) {
        // A missing data object or list is treated as an empty page. An empty page tells the
        // layout there is no more data.
        refreshLayout.finishRefresh();
        List<MessageBean.DataBean.ListBean> list = bean.getData() == null || bean.getData().getList() == null
                ? new ArrayList<MessageBean.DataBean.ListBean>() : bean.getData().getList();
        if (list.size() == 0 ) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else{
            refreshLayout.finishLoadMore();
        }

        // A first-page response replaces the rows. Clearing first also empties the list the
        // adapter held, and then messages points at the new response list. Later responses are
        // appended, so 15 items followed by 10 more give 25 rows.
        if (page==0) {
            messages.clear();
            messages = list;
        }else{
            messages.addAll(list);
        }

        // The adapter must be handed the list again, because after page 0 messages is a different
        // object from the one it had.
        adapter.setNewData(messages);
        // The empty view depends on the total row count, not on the size of the last page.
        if (messages.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        }else{
            emptyLayout.hide();
        }
        //是否需要打开通知栏
        if (!noticeDialogShown) {
            // Set before the check runs, so even when notifications are on, the prompt is never
            // considered again for this activity instance.
            noticeDialogShown = true;
            showOpenNotificationDialog();
        }
    }

    @Override
    public void clearNotices() {

    }

    /**
     * Any presenter message switches the empty layout to its error state and ignores the text. A
     * tap on that layout then reloads page 0.
     */
    @Override
    public void showMessage(String message) {
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    /**
     * Sends the open report in the background. The request runs on an I/O thread and its result
     * comes back on the main thread. A failure is ignored and a success is only logged.
     */
    private void postReadReport(HashMap<String, String> params) {
        ApiClient.createInstance().
                createQuaternaryService(ApiService2.class).
                getUserOpenDetail(params).
                subscribeOn(Schedulers.io()).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).
                observeOn(AndroidSchedulers.mainThread()).
                doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }).
                subscribe(new CommonSubscriber<JsonObject>() {
                              @Override
                              public void onFail(ApiException e) {
                              }

                              @Override
                              public void onSuccess(JsonObject jsonObject) {
                                  Log.i("MessageListActivity", jsonObject.toString());
                              }
                          }
                );
    }
}
