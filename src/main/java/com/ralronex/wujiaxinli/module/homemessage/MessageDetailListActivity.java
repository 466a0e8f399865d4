/*
 * Shows one category of messages as a paged, pull-to-refresh list and routes taps on a message to
 * a matching screen. initView reads the category from the intent and wires the views, adapter and
 * listeners; initData then sets the title and asks the presenter for the first page. The presenter
 * answers through showMessageList or showErrorMessage, which share the page counter with the
 * refresh and load-more listeners: refresh resets it to 1, a successful partial page advances it,
 * and a failure leaves it alone. Taps open a web view for category 4 and otherwise go to
 * navigateByMessageType, which picks a route from the message type.
 */
package com.ralronex.wujiaxinli.module.homemessage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppConfig;
import app.home.message.MessageView;
import app.nps.LoadingDialog;
import app.presenter3.ChatMessagePresenter;
import app.util5.AppRouter;
import app.util5.LoadMoreHelper;
import app.util.ToastUtils;
import app.util5.UserPrefs;

import env.AppEnvironment;
import event.EventMessage;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import tab.MainTab;
import tracking.ClickTrackAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.homemessage.adapter.MessageDetailListAdapter;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageListResponse;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

@PageNeedLogin
@Route(path = "/wujia/message/messagelist")
public class MessageDetailListActivity extends BaseToolbarActivity<ChatMessagePresenter> implements View.OnClickListener, MessageView {
    /**
     * Category from the intent extra, 0 when absent; it selects the title, the item layout and the
     * category sent with every load request.
     */
    public int messageCategory;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Next page to request, counted from 1 and sent with pageSize as strings; only showMessageList
     * advances it, and only while more records remain.
     */
    public int page = 1;
    public int pageSize = 10;
    public MessageDetailListAdapter messageAdapter;

    public LoadingDialog loadingDialog;
    public TextView titleView;

    @Override
    public ChatMessagePresenter createPresenter() {
        return new ChatMessagePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_messagelist;
    }

    @Override
    public void initData() {
        // Relies on initView having run first, since titleView and loadingDialog are assigned
        // there.
        if (1 == messageCategory) {
            titleView.setText("系统通知");
        } else if (2 == messageCategory) {
            titleView.setText("订单通知");
        } else if (4 == messageCategory) {
            titleView.setText("倾伴小秘书");
        } else if (3 == messageCategory) {
            titleView.setText("全局推送");
            // From here on every request, including refresh and load-more, sends category 1, while
            // the adapter built earlier in initView keeps 3 and so uses the plain layout and
            // binding.
            messageCategory = 1;
        } else {
            titleView.setText("消息列表");
        }
        // The loading dialog shown here is dismissed by whichever of showMessageList or
        // showErrorMessage the presenter calls back.
        mPresenter.loadMessages(String.valueOf(messageCategory), String.valueOf(page), String.valueOf(pageSize));
        loadingDialog.show();
    }

    @Override
    public void initView() {
        if (null != getIntent()) {
            // Must be read before the adapter is built below, because the adapter's layout and
            // display type come from this value.
            messageCategory = getIntent().getIntExtra("messageCategory", 0);
        }
        titleView = findViewById(R.id.titleTv);
        if (null != titleView) {
            titleView.setTextColor(getColor(R.color.color_2a4066));
        }
        ImageView backImg = findViewById(R.id.iv_toolbar_back);
        backImg.setImageResource(com.ralronex.baselib.R.mipmap.biz_ic_back_new);
        Toolbar tl = findViewById(R.id.tl);
        tl.setBackgroundColor(getColor(R.color.white));
        findViewById(R.id.iv_toolbar_back).setOnClickListener(this);

        loadingDialog = LoadingDialog.create(mActivity);
        refreshLayout = findViewById(R.id.smartLayout);
        recyclerView = findViewById(R.id.messageListRcView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Category 4 gets its own item layout; that adapter mode parses each item's JSON content
        // and fills its url, which the child-click handler below reads.
        messageAdapter = new MessageDetailListAdapter(new ArrayList<>(), 4 == messageCategory ? R.layout.item_message_detail_xms : R.layout.item_message_detail,
                messageCategory);
        recyclerView.setAdapter(messageAdapter);
        messageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's current data; for category 4 the click comes from
                // the card container, otherwise from the detail button registered by the adapter.
                MessageListResponse.Message msg = messageAdapter.getData().get(position);
                if (4 == messageCategory) {
                    ARouter.getInstance().build("/wujia/jswebview")
                            .withString("url", msg.getUrl())
                            .withBoolean("show_title", false)
                            .navigation(MessageDetailListActivity.this);
                } else {
                    navigateByMessageType(msg);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes showMessageList clear the old rows when this response
                // arrives instead of appending to them.
                page = 1;
                mPresenter.loadMessages(String.valueOf(messageCategory), String.valueOf(page), String.valueOf(pageSize));
            }
        });
        messageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page already points past the last loaded page, because showMessageList advanced
                // it after the previous partial result.
                mPresenter.loadMessages(String.valueOf(messageCategory), String.valueOf(page), String.valueOf(pageSize));
            }
        }, recyclerView);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .addTag("default")
                .init();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The click is reported to both tracking hooks around the handling; finish runs only for
        // the back arrow.
        ClickTrackAspect.onViewClick(v);
        if (v.getId() == R.id.iv_toolbar_back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Chooses a route from msgType, with msgMark carrying the target id or URL depending on the
     * type. Types 5 and 6, and any type not listed, do nothing. Where msgMark goes through
     * Integer.parseInt or Integer.valueOf it must be a decimal integer, otherwise
     * NumberFormatException is thrown.
     */
    public final void navigateByMessageType(MessageListResponse.Message message) {
        if (message.getMsgType() == 1) {
            // 私信
            if (2 == UserPrefs.getUserInt(AppConfig.getContext(), UserPrefs.userTypeKey)) {
                ARouter.getInstance()
                        .build("/wujia/listener/linking")
                        .withInt("teacherId",
                                Integer.parseInt(message.getMsgMark()))
                        .navigation(mContext);
            } else {
                ARouter.getInstance().build("/wujia/chatv2")
                        .withString("id", message.getMsgMark())
                        .withString("im_id", message.getImId())
                        .withBoolean("is_check_voice", true)
                        .navigation(mContext);
            }
        } else if (11 == message.getMsgType() || 12 == message.getMsgType()) {
            ARouter.getInstance().build("/wujia/chatv2")
                    .withString("id", message.getMsgMark())
                    .withString("im_id", message.getImId())
                    .withBoolean("is_check_voice", false)
                    .navigation(mContext);
        } else if (message.getMsgType() == 2) {
            // 订单 - 评价
            ARouter.getInstance().build("/wujia/listener/evaluate")
                    .withString("orderId", message.getMsgMark())
                    .navigation(mContext);
        } else if (message.getMsgType() == 3) {//订单留言
            ARouter.getInstance()
                    .build("/wujia/mine/listener/leavemessage")
                    .withInt("orderId", Integer.parseInt(message.getMsgMark()))
                    .navigation(mContext);
        } else if (message.getMsgType() == 4) {//我发布的内容
            ARouter.getInstance()
                    .build("/wujia/mine/mycontent")
                    .navigation(mContext);
        } else if (message.getMsgType() == 5) {//无跳转
        } else if (message.getMsgType() == 6) {//无跳转
        } else if (message.getMsgType() == 7) {//订单详情
            // User type 1 and all other users get different order-detail screens for the same
            // order id.
            if (UserPrefs.loadUser(this).getUserType() == 1) {
                ARouter.getInstance()
                        .build("/wujia/mine/listener/consultOrderDetails")
                        .withInt("orderId", Integer.parseInt(message.getMsgMark()))
                        .navigation(mContext);
            } else {
                ARouter.getInstance()
                        .build("/wujia/mine/confideOrderDetails")
                        .withInt("orderId", Integer.parseInt(message.getMsgMark()))
                        .navigation(mContext);
            }
        } else if (message.getMsgType() == 17) {//订单通知  督学订单
            if (UserPrefs.loadUser(this).getUserType() == 1) {
                ARouter.getInstance()
                        .build("/wujia/mine/listener/listenerOrderDetails")
                        .withInt("orderId", Integer.parseInt(message.getMsgMark()))
                        .navigation(mContext);
            } else {
                ARouter.getInstance()
                        .build("/wujia/mine/supervision/supervisionOrderDetails")
                        .withInt("orderId", Integer.parseInt(message.getMsgMark()))
                        .navigation(mContext);
            }
        } else if (8 == message.getMsgType()) {//外链 跳转webview
            // For type 8 msgMark is itself the URL; without a valid membership the user only gets
            // a toast.
            if (UserPrefs.isMemberValid()) {
                ARouter.getInstance().build("/wujia/jswebview")
                        .withString("url", message.getMsgMark())
                        .navigation(AppConfig.getContext());
            } else {
                ToastUtils.showShortToast(AppConfig.getContext(), "请先购买会员!");
            }
        } else if (9 == message.getMsgType()) {
            ARouter.getInstance().build("/wujia/mine/vip")
                    .navigation(mContext);
        } else if (10 == message.getMsgType()) {
            // 服务结论填写
            ARouter.getInstance().build("/wujia/mine/listener/conclusion")
                    .withInt("orderId", Integer.valueOf(message.getMsgMark()))
                    .navigation(AppConfig.getContext());
        } else if (14 == message.getMsgType() || 211 == message.getMsgType()) {//建档
            // The archive screen receives the current user's stored id, not a value taken from the
            // message.
            ARouter.getInstance().build("/wujia/module/createArchives")
                    .withInt("teacherId", UserPrefs.getUserInt(this, UserPrefs.userIdKey))
                    .navigation(this);
        } else if (16 == message.getMsgType() || 106 == message.getMsgType() || 107 == message.getMsgType() || 108 == message.getMsgType()) {//冥想首页
            ARouter.getInstance().build("/wujia/meditationindex").withInt("data", 1).navigation(mContext);
        } else if (18 == message.getMsgType()) {
            //收费设置
            ARouter.getInstance().build("/wujia/mine/incomesetting").navigation(this);
        } else if (19 == message.getMsgType()) {//H5 访问权限设置
            // Type 19 ignores msgMark and opens a fixed H5 path resolved by AppEnvironment.
            ARouter.getInstance()
                    .build("/wujia/jswebview")
                    .withString("url", AppEnvironment.getH5Url("/cashback/appAccessControl")).withBoolean("show_title", false)
                    .navigation(this);
        } else if (20 == message.getMsgType() || 209 == message.getMsgType()){ //打开我的页面
            AppRouter.openIntentPage(this, MainTab.CODE_MINE);
        }
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        // Either code triggers autoRefresh, which shows the refresh header and runs the
        // OnRefreshListener set in initView, reloading from page 1.
        if (message.getCode() == 10026 || message.getCode() == 10074) {
            refreshLayout.autoRefresh();
        }
    }


    @Override
    public void showMessageList(MessageListResponse response) {
        // Every indicator is stopped first, whether this answer came from the first load, a
        // refresh or a load-more.
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        messageAdapter.loadMoreComplete();
        // Page 1 replaces the list, so a refresh does not add the same records twice.
        if (page == 1) {
            messageAdapter.getData().clear();
        }
        messageAdapter.addData(response.getRecords());
        // Example with total 23 and pageSize 10: after page 1 there are 10 rows, so page becomes
        // 2; page 2 brings 20 rows and page becomes 3; page 3 brings 23 rows, which reaches the
        // total, so load-more is finished and page stays 3.
        if (messageAdapter.getData().size() >= response.getTotal()) {
            LoadMoreHelper.finishLoadMore(this.messageAdapter, this.page);
        } else {
            page++;
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // Errors stop the indicators and mark a load-more as failed, so its row offers a retry.
        // page is unchanged, so the next attempt requests the same page again.
        refreshLayout.finishRefresh();
        loadingDialog.dismiss();
        messageAdapter.loadMoreFail();
    }

}
