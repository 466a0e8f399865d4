/*
 * Runs the message home page: a list of message-type rows loaded through ConversationPresenter, a
 * banner carousel fed by BannerViewModel, count badges on three notice icons, and a card asking
 * the user to turn on push notifications. Each onResume observes banners, rechecks the push card
 * and asks the presenter for message types and pop-up info. The presenter answers through
 * showMessageTypes, showEmptyState, showPopInfo, setUnreadCount and setCurrentTab. An IM
 * conversation listener and EventMessage type 20 also trigger reloads. Long-pressing an IM row
 * opens a more-actions dialog that can mark the conversation read, delete it or toggle its pin.
 */
package com.ralronex.wujiaxinli.module.homemessage;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tracking.ClickTrackAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarFragment;
import com.ralronex.wujiaxinli.commonlib.view.viewpager.CycleViewPager;
import com.ralronex.wujiaxinli.module.dialog.ChatListMoreDialog;
import com.ralronex.wujiaxinli.module.dialog.ConversationDeleteDialog;
import com.ralronex.wujiaxinli.module.dialog.HomePopDialog;
import com.ralronex.wujiaxinli.module.dialog.SystemNoticeDialog;
import com.ralronex.wujiaxinli.module.homemessage.adapter.MessageTypeListAdapterV2;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.chat.ChatViewModel;

import app.home.message.MessageHomeView;

import app.util.ToastUtils;
import app.util5.AppRouter;
import app.util.DateUtils2;
import app.util.DensityUtil;
import app.util.DensityUtil;
import app.util5.SearchHistoryPrefs;
import app.util5.UserPrefs;
import app.util5.PrefKeys;

import app.AppConfig;

import app.presenter3.ConversationPresenter;

import push.AliasManager;

import call.CallManager;

import model.DialogData;

import decoration.DividerDecoration;

import event.EventMessage;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import banner.BannerViewModel;

public class MainMessageFragment extends BaseToolbarFragment<ConversationPresenter> implements View.OnClickListener, MessageHomeView {
    public TextView titleView;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public MessageTypeListAdapterV2 adapter;
    public TextView systemNoticeBadge, orderNoticeBadge, globalNoticeBadge;
    public CycleViewPager bannerViewPager;
    public View pushCard;
    /**
     * Preference file opened lazily by initSettings; refreshPushCard reads and writes it, so
     * initView must have run before the first onResume uses it.
     */
    public SearchHistoryPrefs settings;
    public View bannerCard;
    public ImageView pushCloseButton;

    public ChatListMoreDialog chatListMoreDialog;

    /**
     * Guards the one-time loading state in onResume; showMessageTypes also sets it when IM is not
     * logged in.
     */
    public boolean hasLoaded = false;
    public BannerViewModel bannerViewModel;

    public static MainMessageFragment newInstance() {
        return new MainMessageFragment();
    }

    /**
     * Returns false, so swipe-back is turned off for this fragment.
     */
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * Idempotent: the preference file is opened only on the first call.
     */
    private void initSettings() {
        if (settings == null) {
            settings = SearchHistoryPrefs.getInstance(mContext).useFile(SearchHistoryPrefs.configFileName);
        }
    }

    public V2TIMConversationListener conversationListener;
    public ChatViewModel chatListViewModel;

    /**
     * The presenter's hideLoading callback here changes no view state; it only shows a fixed
     * failure toast.
     */
    @Override
    public void hideLoading() {
        ToastUtils.showShortToast(getContext(), "获取消息弹窗信息失败！");
    }

    /**
     * Binds the banner card and pager and sets the indicator dot drawables (checked, normal) and
     * their margin; showBanners later toggles the card and supplies the data.
     */
    public final void initBanner(View view) {
        // 头部bannner
        bannerCard = view.findViewById(R.id.banner_view_card);
        bannerViewPager = view.findViewById(R.id.banner_view);

        bannerViewPager.setIndicatorDrawables(R.drawable.shape_home_banner_dot_checked, R.drawable.shape_home_banner_dot_normal);
        bannerViewPager.setmIndicatorMargin(3.0f);
    }

    /**
     * Makes two independent checks. The first shows SystemNoticeDialog at most once per calendar
     * day while notifications are off. A stored time of 0 is not today, so the first run
     * qualifies. For example, last shown yesterday with notifications off: the dialog opens and
     * now is stored, so later resumes that day skip it.
     */
    public final void refreshPushCard() {
        long lastShowTime = settings.getLong(PrefKeys.openPushDialogLastShowTimeKey, 0);
        if (!DateUtils2.isToday(new Date(lastShowTime)) && !AliasManager.INSTANCE.areNotificationsEnabled2(getContext())) {
            SystemNoticeDialog.newInstance().show(getChildFragmentManager(), SystemNoticeDialog.class.getSimpleName());
            settings.putLong2(PrefKeys.openPushDialogLastShowTimeKey, System.currentTimeMillis());
        }


        // The card shows while notifications are off, unless the user has closed it in this
        // process; the close button follows the card's visibility.
        if (!isPushCardDismissed && !AliasManager.INSTANCE.areNotificationsEnabled2(getContext())) {
            pushCard.setVisibility(View.VISIBLE);
            pushCloseButton.setVisibility(View.VISIBLE);
        } else {
            pushCard.setVisibility(View.GONE);
            pushCloseButton.setVisibility(View.GONE);
        }
    }

    /**
     * One count drives both the system and global badges; a count of 0 or less hides them, but the
     * text is set either way.
     */
    @Override
    public void setUnreadCount(int count) {
        systemNoticeBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        globalNoticeBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);

        systemNoticeBadge.setText(count + "");
        globalNoticeBadge.setText(count + "");
    }

    /**
     * Static, so once the card is closed it stays hidden for every instance of this fragment until
     * the process restarts.
     */
    public static boolean isPushCardDismissed = false;

    /**
     * Pull-to-refresh handler; the spinner is stopped later, when the presenter answers through
     * showMessageTypes or showEmptyState.
     */
    public final void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.loadMessageTypes();

    }

    /**
     * The Boolean is ignored: any emission from the chat view model redraws the whole list.
     */
    public final void onDataChanged(Boolean changed) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void onBannerListChanged(List<HomeInfoBean.BannerListBean> bannerList) {
        showBanners(bannerList);
    }

    /**
     * A loginType of 1 is passed as true for the router's boolean argument; the other banner
     * fields pass through unchanged.
     */
    public final void onBannerClick(HomeInfoBean.BannerListBean bean, int position, View view) {
        AppRouter.jump(requireContext(), bean.getLoginType() == 1, bean.getJumpType(), bean.getUrl(), bean.getJumpPage(),
                bean.getSourceId(),bean.getJumpTagType(), bean.getJumpOneTagId(), bean.getJumpTwoTagId());
    }

    /**
     * Also obtains the chat view model scoped to this fragment and observes it with the fragment
     * as lifecycle owner. The mark-read choice in moreListener depends on that view model.
     */
    @Override
    public ConversationPresenter createPresenter() {
        chatListViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);
        chatListViewModel.collectionLiveData.observe(this, (data) -> onDataChanged(data));
        return new ConversationPresenter(this);
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        Bundle arguments = getArguments();
        // Without arguments, or without the key, the back toolbar stays hidden.
        boolean canBack = false;
        if (null != arguments) {
            canBack = arguments.getBoolean("canBack", false);
        }
        ImageView topBg = view.findViewById(R.id.messageTopBg);
        // When AppConfig.isYhj() holds, an alternate top background replaces the layout's default
        // image.
        if (AppConfig.isYhj()) {
            topBg.setImageResource(R.mipmap.qb_bg_main_msg_top_bg2);
        }
        initSettings();

        initBanner(view);
        titleView = view.findViewById(R.id.tv_title_bar);
        // With canBack the title is made INVISIBLE, so it keeps its space. The toolbar appears and
        // its back button finishes the whole activity.
        if (canBack) {
            titleView.setVisibility(View.INVISIBLE);
            view.findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
            view.findViewById(R.id.iv_toolbar_back).setOnClickListener(v -> {
                ClickTrackAspect.trackClick(v);
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.smart_layout);

        pushCard = findView(R.id.cl_open_push_container);
        pushCloseButton = findView(R.id.iv_push_close);
        systemNoticeBadge = findView(R.id.tv_system_notice_badge);
        orderNoticeBadge = findView(R.id.tv_order_notice_badge);
        globalNoticeBadge = findView(R.id.tv_global_notice_badge);

        titleView.setText("消息");
        findView(R.id.iv_system_notice).setOnClickListener(this);
        findView(R.id.iv_order_notice).setOnClickListener(this);
        findView(R.id.iv_global_notice).setOnClickListener(this);

        //调整topbar垂直方向位置
        ViewGroup.MarginLayoutParams titleParams = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
        // Pushes the title below the status bar by that bar's height in pixels.
        titleParams.topMargin = DensityUtil.getStatusBarHeight(getContext());
        titleView.setLayoutParams(titleParams);

        findView(R.id.tv_push_open).setOnClickListener(this);
        findView(R.id.iv_push_close).setOnClickListener(this);
        // After recreation, this re-attaches the restored more-actions dialog and gives it its
        // choices again, for the row its arguments hold.
        if (savedInstanceState != null) {
            chatListMoreDialog = (ChatListMoreDialog) getChildFragmentManager().findFragmentByTag(ChatListMoreDialog.class.getSimpleName());
            DialogData restored = chatListMoreDialog == null || chatListMoreDialog.getArguments() == null ? null
                    : (DialogData) chatListMoreDialog.getArguments().getSerializable("data");
            if (restored != null) {
                chatListMoreDialog.setListener(moreListener(restored.getMessageTypeResponse()));
            }
        }


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new MessageTypeListAdapterV2(null);
        // A menu opens only for rows whose msgType is -1, whose imId is not "qingban03"
        // (case-insensitive), and which have non-empty imId and userId. Any other row returns
        // false, leaving the long-press unconsumed.
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (null == MainMessageFragment.this.adapter) {
                    return false;
                }

                // Guards against stale positions, for example a press arriving after the list was
                // cleared by a reload.
                if (!(position >= 0 && position < MainMessageFragment.this.adapter.getData().size())) {
                    return false;
                }
                MessageTypeResponse message = MainMessageFragment.this.adapter.getData().get(position);
                int messageType = message.getMsgType();

                if (-1 != messageType) {
                    return false;
                }
                String imId = message.getImId();
                if ("qingban03".equalsIgnoreCase(imId)) {
                    return false;
                } else {
                    if (TextUtils.isEmpty(imId) || TextUtils.isEmpty(message.getUserId())) {
                        return false;
                    }
                }
                DialogData data = new DialogData();
                data.setTitle(MainMessageFragment.this.adapter.getData().get(position).getMsgTitle());
                data.setMessage(MainMessageFragment.this.adapter.getData().get(position));
                // isCollection equal to 1 marks the row as collected; any other value counts as
                // not collected.
                data.setCollected(1 == message.getIsCollection());
                data.setUserType(message.getUserType());

                // The field keeps only the latest dialog; moreListener's cancel and post-choice
                // dismissal act on whatever it holds.
                chatListMoreDialog = ChatListMoreDialog.newInstance(data);
                chatListMoreDialog.setListener(moreListener(message));

                // This dialog is shown on the child fragment manager, where it is also looked up
                // after state restore.
                chatListMoreDialog.show(getChildFragmentManager(), ChatListMoreDialog.class.getSimpleName());
                return true;
            }
        });
        // Rows with a msgType other than -1 open the message list, using that msgType as the
        // category. Rows with -1 need an imId and go to a chat screen or, for "qingban03", to
        // category 4.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null == MainMessageFragment.this.adapter) {
                    return;
                }
                if (!(position >= 0 && position < MainMessageFragment.this.adapter.getData().size())) {
                    return;
                }
                MessageTypeResponse message = MainMessageFragment.this.adapter.getData().get(position);
                int messageType = message.getMsgType();

                if (-1 != messageType) {
                    ARouter.getInstance().build("/wujia/message/messagelist").withInt("messageCategory", MainMessageFragment.this.adapter.getData().get(position).getMsgType()).navigation(mContext);
                    return;
                }
                String imId = message.getImId();
                if (TextUtils.isEmpty(imId)) {
                    return;
                }

                switch (imId) {
                    case "qingban03":
                        ARouter.getInstance().build("/wujia/message/messagelist").withInt("messageCategory", 4).withString("im_id", imId).navigation(mContext);

                        // Opening that row also asks the presenter to mark the "qingban03"
                        // conversation read.
                        mPresenter.markC2cRead("qingban03");

                        break;
                    default:



                        // A nonzero stored user type together with orderReceive 0 picks the
                        // pair-exercise chat. For example, type 2 with orderReceive 0 opens
                        // /wujia/chat, while type 0, or any orderReceive other than 0, opens
                        // /wujia/chatv2.
                        int user_type = UserPrefs.getUserInt(MainMessageFragment.this.getContext(), UserPrefs.userTypeKey);

                        if (0 != user_type && 0 == message.getOrderReceive()) {
                            // 陪练

                            ARouter.getInstance().build("/wujia/chat").withString("im_id", imId).withBoolean("is_pair_exercise", true).navigation(mContext);
                        } else {
                            ARouter.getInstance().build("/wujia/chatv2").withString("im_id", imId).navigation(mContext);
                        }
                        break;
                }

            }
        });

        // Tapping the state layout shows the loading state (2), then retries loading (without an IM
        // login the answer comes within the call).
        statusLayout.scaleLoading(0.63f);
        statusLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                setPageStatues(2);
                if (null != mPresenter) {
                    mPresenter.loadMessageTypes();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        recyclerView.setAdapter(adapter);

        // Removing from the last index down keeps the remaining indexes valid, and leaves the list
        // with exactly one decoration after the add below.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }
        // A 15dp divider in a transparent colour, so it acts as vertical spacing between rows.
        recyclerView.addItemDecoration(new DividerDecoration(mContext, DividerItemDecoration.VERTICAL, DensityUtil.dp2px(getContext(), 15.0f), mContext.getColor(R.color.transparent), true, 0));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        // Refresh is on and load-more is off: the whole list comes back in one load.
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        // Any change in the IM total unread count reloads the rows. Each initView registers one
        // listener, and onDestroyView removes it.
        conversationListener = new V2TIMConversationListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                super.onTotalUnreadMessageCountChanged(totalUnreadCount);
                if (null != mPresenter) {
                    mPresenter.loadMessageTypes();
                }
            }
        };
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
    }

    /**
     * The more-actions dialog's choices for a row, given again to a dialog restored with the
     * fragment.
     */
    private ChatListMoreDialog.ChoiceListener moreListener(MessageTypeResponse message) {
        // The row captured here is the one the menu opened for. The response passed to onChoice
        // can differ from it, and delete and pin act on that response.
        return new ChatListMoreDialog.ChoiceListener() {

            @Override
            public void cancel() {
                if (null != chatListMoreDialog) {
                    chatListMoreDialog.dismissAllowingStateLoss();
                }
            }

            @Override
            public void onChoice(int choice, MessageTypeResponse messageTypeResponse) {

                // Choice 0 marks the captured row read, 1 asks to confirm a delete, and 2 toggles
                // the pin. Any other value only dismisses the menu.
                switch (choice) {
                    case 0:
                        // The view model is created in createPresenter; without it the user just
                        // gets a toast.
                        if (chatListViewModel != null) {
                            chatListViewModel.markC2cRead(message);
                        } else {
                            ToastUtils.showShortToast(getContext(), "状态异常，请退出后重新进入");
                        }
                        break;
                    case 1://删除
                        // The confirm and cancel callbacks use the row and response
                        // captured from this long-click. The row is looked up by its
                        // conversation on confirm, since the list may be reloaded meanwhile.
                        ConversationDeleteDialog dialog = ConversationDeleteDialog.newInstance(null);
                        dialog.setConfirmListener(new BaseDialogFragment.ConfirmListener() {
                            @Override
                            public void cancel() {
                                if (dialog != null) {
                                    dialog.dismissAllowingStateLoss();
                                }
                            }

                            @Override
                            public void confirm() {
                                //imsdk
                                if (null != MainMessageFragment.this.adapter) {
                                    // Removes only the first row with a matching conversation ID;
                                    // if a reload already dropped it, nothing is removed locally.
                                    List<MessageTypeResponse> rows = MainMessageFragment.this.adapter.getData();
                                    for (int i = 0; i < rows.size(); i++) {
                                        if (TextUtils.equals(rows.get(i).getConversationID(), message.getConversationID())) {
                                            MainMessageFragment.this.adapter.remove(i);
                                            break;
                                        }
                                    }
                                }
                                // The SDK delete runs after the local removal, and its result is
                                // reported only by a toast and a log line; the list is not
                                // reloaded here.
                                if (null != messageTypeResponse) {
                                    V2TIMManager.getConversationManager().deleteConversation(messageTypeResponse.getConversationID(), new V2TIMCallback() {
                                        @Override
                                        public void onError(int code, String desc) {
                                            ToastUtils.showShortToast(getContext(), "删除消息失败:" + code + ":" + desc);
                                            Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
                                        }

                                        @Override
                                        public void onSuccess() {
                                            Log.i("imsdk", "success");
                                            ToastUtils.showShortToast(getContext(), "删除消息成功！");
                                        }
                                    });
                                }
                                //end-imsdk
                                if (dialog != null) {
                                    dialog.dismissAllowingStateLoss();
                                }
                            }
                        });
                        dialog.show(getChildFragmentManager(), ConversationDeleteDialog.class.getSimpleName());
                        break;
                    case 2:
                        if (null != messageTypeResponse) {
                            // Inverts the response's current pin flag. For example, isPinned()
                            // false requests pinning and true requests unpinning.
                            boolean isPinned = !messageTypeResponse.isPinned();
                            V2TIMManager.getConversationManager().pinConversation(
                                    messageTypeResponse.getConversationID(), isPinned, new V2TIMCallback() {
                                        @Override
                                        public void onError(int code, String desc) {
                                            Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
                                        }

                                        @Override
                                        public void onSuccess() {
                                            Log.i("imsdk", (isPinned ? "置顶" : "取消置顶") + "success");
                                            if (null != mPresenter) {
                                                // After a pin, the "c2c_qingban03" conversation is
                                                // unpinned through pinConversation2 before
                                                // reloading. The reload happens whether that unpin
                                                // succeeds or fails; an unpin reloads directly.
                                                if (isPinned) {
                                                    pinConversation2(new V2TIMCallback() {
                                                        @Override
                                                        public void onError(int code, String desc) {
                                                            mPresenter.loadMessageTypes();
                                                        }

                                                        @Override
                                                        public void onSuccess() {
                                                            mPresenter.loadMessageTypes();
                                                        }
                                                    }, true);
                                                } else {
                                                    mPresenter.loadMessageTypes();
                                                }
                                            }
                                        }
                                    });
                        }
                        break;
                }
                //隐藏dialog
                if (null != chatListMoreDialog) {
                    chatListMoreDialog.dismissAllowingStateLoss();
                }
            }

        };
    }

    // 取消 c2c_qingban03 会话的置顶，isRepin 为 true 时失败后再试一次
    public final void pinConversation2(V2TIMCallback callback, boolean isRepin) {
        // At most two SDK calls are made. The retry passes false, so its failure goes straight to
        // callback.onError with that attempt's code and description.
        V2TIMManager.getConversationManager().pinConversation("c2c_qingban03", false, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                if (isRepin) {
                    pinConversation2(callback, false);
                } else {
                    callback.onError(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    /**
     * Called on every onResume with the view's lifecycle owner. It relies on bannerViewModel
     * having been created in onCreateView.
     */
    public final void observeBanners() {
        // 处理轮播条
        bannerViewModel.getBannerList().observe(getViewLifecycleOwner(), this::onBannerListChanged);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_main_massage, container, false);
    }

    @Override
    public void initImmersionBar() {
        // White status bar with dark icons and the navigation bar left unstyled; the "default" tag
        // lets this setup be recalled by name.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.es_bg_white)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(false)
                .navigationBarColor(R.color.white)
                .addTag("default")
                .init();
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        // Only event type 20 reloads the rows; other events are left to the base class.
        if (message.getType() == 20) {
            if (null != mPresenter) {
                mPresenter.loadMessageTypes();
            }
        }

    }

    /**
     * Chooses page status 4 for a non-empty list and 3 for null or empty, then redraws the
     * adapter.
     */
    public final void updateListState(List<MessageTypeResponse> messageTypeResponses) {
        if (null != messageTypeResponses && messageTypeResponses.size() > 0) {
            setPageStatues(4);
        } else {
            setPageStatues(3);
        }
        adapter.notifyDataSetChanged();
    }

    public final void showBanners(List<HomeInfoBean.BannerListBean> bannerListBeans) {
        if (bannerListBeans != null && !bannerListBeans.isEmpty()) {
            bannerCard.setVisibility(View.VISIBLE);
            // Looping is enabled only for two or more banners. A single banner stays static, and
            // an empty or null list hides the card.
            bannerViewPager.setCanLoop(bannerListBeans.size() > 1);
            bannerViewPager.setData(bannerListBeans, (bean, position, view) -> {
                this.onBannerClick(bean, position, view);
            });
        } else {
            bannerCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPopInfo(List<PopInfoBean> popList) {
        // Only the first pop-up entry is shown; any further entries in the list are ignored.
        if (null != popList && popList.size() > 0) {
            HomePopDialog dialog = HomePopDialog.newInstance(popList.get(0));
            dialog.setConfirmListener(new BaseDialogFragment.ConfirmListener() {
                @Override
                public void cancel() {
                    if (dialog != null) {
                        dialog.dismissAllowingStateLoss();
                    }
                }

                @Override
                public void confirm() {
                    if (dialog != null) {
                        dialog.dismissAllowingStateLoss();
                    }
                    // The dialog is dismissed before routing, and the route uses the same first
                    // entry the dialog displayed.
                    AppRouter.jumpFromPopup(getActivity(), popList.get(0));
                }
            });
            dialog.show(getChildFragmentManager(), HomePopDialog.class.getSimpleName());
        }
    }

    /**
     * The count passed in drives the order notice badge: it is visible above 0 and its text is set
     * either way.
     */
    @Override
    public void setCurrentTab(int currentTab) {
        orderNoticeBadge.setVisibility(currentTab > 0 ? View.VISIBLE : View.GONE);

        orderNoticeBadge.setText(currentTab + "");
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        // The three notice icons open message-list categories 1, 2 and 3. Both system and global
        // mark "qingban01" read, while order marks "qingban02".
        if (id == R.id.iv_push_close) {
            pushCard.setVisibility(View.GONE);
            pushCloseButton.setVisibility(View.GONE);
            // Closing the card sets the static flag, so refreshPushCard keeps the card hidden on
            // later resumes.
            isPushCardDismissed = true;
        } else if (id == R.id.tv_push_open) {
            AliasManager.INSTANCE.openNotificationSettings(getActivity());
        } else if (R.id.iv_system_notice == id) {
            ARouter.getInstance().build("/wujia/message/messagelist").withInt("messageCategory", 1).navigation(mContext);
            mPresenter.markC2cRead("qingban01");

        } else if (R.id.iv_order_notice == id) {
            ARouter.getInstance().build("/wujia/message/messagelist").withInt("messageCategory", 2).navigation(mContext);
            mPresenter.markC2cRead("qingban02");
        } else if (R.id.iv_global_notice == id) {
            ARouter.getInstance().build("/wujia/message/messagelist").withInt("messageCategory", 3).navigation(mContext);
            mPresenter.markC2cRead("qingban01");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Created before super.onCreateView so the banner view model exists before any view setup
        // and the first observeBanners in onResume.
        this.bannerViewModel = ViewModelProviders.of(this).get(BannerViewModel.class);

        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroyView() {
        if (conversationListener != null) {
            // Unregisters the IM listener added in initView so the SDK no longer calls into a
            // fragment whose views are gone.
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Order matters: banners are observed and looping starts, the push card is rechecked, then
        // both loads are requested. refreshPushCard needs the views and settings bound in
        // initView.
        super.onResume();
        observeBanners();
        if (null != bannerViewPager) {
            bannerViewPager.startLoop();
        }
        refreshPushCard();
        if (null != mPresenter) {
            mPresenter.loadMessageTypes();
            mPresenter.loadPopInfo();
        }
        // The loading status shows only on the first resume; later resumes reload without it.
        if (!hasLoaded) {
            setPageStatues(2);
            hasLoaded = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != bannerViewPager) {
            // Pauses the banner auto-scroll while the fragment is stopped; onResume starts it
            // again.
            bannerViewPager.pauseLoop();
        }
    }

    @Override
    public void showMessageTypes(List<MessageTypeResponse> messageTypeResponses) {
        // Stops the pull-to-refresh spinner whichever branch follows.
        refreshLayout.finishRefresh();
        recyclerView.setVisibility(View.VISIBLE);
        // Without an IM login the response is discarded and the list is emptied, so the page ends
        // in status 3.
        if (!CallManager.isImLoggedIn()) {
            hasLoaded = true;
            adapter.getData().clear();
            updateListState(adapter.getData());
            return;
        }
        // The adapter's list is cleared and refilled in place rather than replaced, so the adapter
        // keeps the same backing list.
        adapter.getData().clear();
        adapter.getData().addAll(messageTypeResponses);
        updateListState(messageTypeResponses);
    }

    @Override
    public void showEmptyState() {
        refreshLayout.finishRefresh();
        // Status 1 and a hidden list appear only when there is nothing to show; rows already
        // loaded stay visible when a later load fails.
        if (adapter == null || adapter.getData() == null || adapter.getData().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            setPageStatues(1);
        }
    }
}
