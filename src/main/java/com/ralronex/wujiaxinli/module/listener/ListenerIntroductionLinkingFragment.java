/*
 * Shows whether the person on the other side of a chat can be called, and turns a tap on the call
 * button into login, an order page, a pay dialog or a caller service. The CallRecord passed in
 * through the arguments supplies the peer id. The activity-scoped ChatViewModel supplies the order
 * state and page number. Server teacher info, loaded by requestTeacherInfo on resume, on
 * pull-to-refresh, on event 10023 and after payment, is stored in teacherInfo and drawn by
 * updateTalkState. Click paths read teacherInfo, the view model and linkingData together. A tap
 * made before teacherInfo arrives can be parked in pendingCall and replayed after the next redraw.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.weldemex.commonlib.view.ESNoHScrollView;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog;
import com.ralronex.wujiaxinli.module.dialog.PayDialog;
import com.ralronex.wujiaxinli.module.listener.dialog.SpecialTelephoneLineTipsFragment;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderByAcceptUserBean;
import com.ralronex.wujiaxinli.module.trtc.service.ConfiderCallerService;
import com.ralronex.wujiaxinli.module.trtc.service.ListenerCallerService;
import com.ralronex.wujiaxinli.module.trtc.service.SupervisonCallerService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.bugly.crashreport.CrashReport;

import analytics.sensors.AnalyticsTracker;
import app.AppConfig;
import app.PhoneStateMonitor;
import call.CallManager;
import app.chat.ChatViewModel;
import date.DateFormat2;
import date.DateFormatter;
import event.EventMessage;
import app.http.ApiException;
import app.call.CallHelper;
import permission.FloatWindowPermission;
import model.CallRecord;
import app.repository2.ServiceRepository;
import route.RoutePaths;
import io.reactivex.disposables.CompositeDisposable;
import subscriber2.CommonSubscriber;
import app.proxy.UserSyncManager;
import tracking.ClickTrackAspect;
import io.reactivex.functions.Consumer;
import app.util5.AppRouter;
import app.util5.DialogFactory;
import app.util5.FormatUtils;
import app.util5.PrefKeys;
import app.util5.RapidCallGuard;
import app.util5.SearchHistoryPrefs;
import app.util.ToastUtils;
import app.util5.UserPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ListenerIntroductionLinkingFragment extends BaseToolbarFragment implements View.OnClickListener {
    /**
     * The first onResume loads teacher info at once. Every later resume waits two seconds before
     * reloading.
     */
    public boolean firstResume = true;
    public SearchHistoryPrefs prefs;
    /**
     * Lazily opens the shared prefs file. Every prefs read in this class goes through here first,
     * so prefs is never read while null.
     */
    private void initPrefs() {
        if (prefs == null) {
            prefs = SearchHistoryPrefs.getInstance(mContext)
                    .useFile(SearchHistoryPrefs.configFileName);
        }
    }
    /**
     * Returns true when the float-window permission dialog was shown, so handleTalkClick stops and
     * the user must tap again. The counter lives under floatWindowPermissionKey. Starting from 0
     * without the permission, it becomes 1 and the dialog is skipped from then on.
     */
    private boolean showFloatWindowTipIfNeeded() {
        initPrefs();
        int tipCount = prefs.getInt(PrefKeys.floatWindowPermissionKey, 0);
        // 仅提示一次，已有悬浮窗权限时不提示
        if (tipCount < 1 && !FloatWindowPermission.isGranted(getActivity())) {
            // The counter is raised before the dialog appears, so cancelling or dismissing it
            // still counts as the one showing.
            prefs.putInt3(PrefKeys.floatWindowPermissionKey, tipCount + 1);
            final BaseDialogFragment dialog = DialogFactory.createPermissionDialog("open_float_window", mContext);
            dialog.setConfirmListener(new BaseDialogFragment.ConfirmListener() {
                @Override
                public void confirm() {
                    dialog.dismissAllowingStateLoss();
                    FloatWindowPermission.request(getActivity());
                }

                @Override
                public void cancel() {
                    dialog.dismissAllowingStateLoss();
                }
            });
            dialog.show(getChildFragmentManager(), CommonDialog.class.getSimpleName());
            return true;
        }
        return false;
    }
    public ProgressBar progressBar;
    public TextView surplusTimeView;
    public TextView callTimeView;

    public CompositeDisposable disposables;
    /**
     * Checks run in a fixed order: missing linkingData gives a toast, a logged-out user goes to
     * login, and a null view model does nothing. Page numbers 2 and 4 open the linking route as a
     * verification order. Every other page opens order submission with the peer id as a string.
     */
    private void navigateToOrderPage() {
        if (linkingData == null) {
            ToastUtils.show(AppConfig.getContext(), "获取信息失败，请关闭页面重新打开！");
            return;
        }
        if (!UserPrefs.isLoggedIn()) {
            // isStartMainActivity false keeps the login screen from opening the main activity when
            // it finishes.
            ARouter.getInstance().build(RoutePaths.loginPath)
                    .withTransition(R.anim.in_from_right, R.anim.out_from_left)
                    .withBoolean("isStartMainActivity", false)
                    .navigation(mContext);
            return;
        }

        if (linkingViewModel == null) return;
        if (linkingViewModel.pageNo == 2 || linkingViewModel.pageNo == 4) {
            ARouter.getInstance()
                    .build("/wujia/listener/linking")
                    .withInt("teacherId", linkingData.getTeacherId())
                    .withBoolean("is_verification_order", true)
                    .withBoolean("is_pair_exercise", linkingData.isPairExercise())
                    .navigation(mContext);
            return;
        }
        // 新聊天页面跳转订单页面
        ARouter.getInstance()
                .build("/wujia/ordersubmit")
                .withString("id", linkingData.getTeacherId() + "")
                .withBoolean("is_new_chat_page", true)
                .navigation(mContext);
    }
    /**
     * Each guard returns early with a toast or an action: blacklisted peer, IM not logged in, a
     * call already running in the call manager, a system phone call, missing data, no order. Only
     * after all of them does a caller service start.
     */
    private void startCall() {
        if (linkingViewModel != null && linkingViewModel.isBlacklisted()) {
            ToastUtils.show(getContext(), "对方已被拉黑，无法发送消息或拨打电话");
            return;
        }
        // When IM is not logged in, the current user is refreshed and the IM logs are reported to
        // the crash service, so a later tap may succeed.
        if (!CallHelper.getInstance().isImLoggedIn()) {
            ToastUtils.show(getContext(),"请稍后重试");
            UserBean loginBean = UserPrefs.loadUser(getContext());
            UserSyncManager.INSTANCE.refreshUser(loginBean.getUserId(), null);
            CrashReport.postException(8, "IM登录异常", "环信登录异常", CallHelper.getInstance().getImLogs(), null);
            return;
        }
        if (CallManager.isCallBusy()) {
            ToastUtils.show(AppConfig.getContext(), getResources().getString(com.tencent.liteav.trtccalling.R.string.trtccalling_is_calling));
            return;
        }
        // A call state of 2 blocks the call with the sys_call_running message.
        if (2 == PhoneStateMonitor.getInstance().getCallState2()) {
            ToastUtils.show(AppConfig.getContext(), getResources().getString(R.string.sys_call_running_please_wait_to_retry));
            return;
        }
        if (linkingData == null) {
            ToastUtils.show(AppConfig.getContext(), "获取信息失败，请关闭页面重新打开！");
            return;
        }
        // Without an order, a pay-directly peer gets the pay dialog. Its success notifies
        // order-status observers and reloads teacher info, which redraws the button. Other peers
        // go to the order page.
        if (!linkingViewModel.hasOrder()) {
            if (linkingData.isPayDirectly()) {
                PayDialog.show(getActivity(), getActivity(), new PayDialog.OnPaySuccessListener() {

                    @Override
                    public void onPaySuccess() {
                        EventModel.getInstance().isOrderStatuesChange.postValue(true);
                        requestTeacherInfo(null);
                    }
                }, teacherInfo);
                return;
            }
            navigateToOrderPage();
            return;
        }
        UserBean loginBean = UserPrefs.loadUser(mContext);
        if (getContext() == null) return;
        // When the peer's user type is 0, or type 1 on page 5, EventBus event 10082 is posted
        // instead of starting a service from here.
        if (teacherInfo.getUserType() == 0 || (1 == teacherInfo.getUserType() && linkingViewModel.pageNo == 5) ) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage<>(10082));
            return;
        }

        // 按当前用户角色启动对应的呼叫服务
        switch (loginBean.getUserType()) {
            // The service is picked by the current user's own type, not the peer's. A user type
            // outside 0 to 2 starts nothing.
            case 0:
                Intent intent = new Intent(getContext(), ConfiderCallerService.class);
                intent.putExtra("teacherId", linkingData.getTeacherId());
                getContext().startService(intent);
                break;
            case 1:
                Intent intent1 = new Intent(getContext(), ListenerCallerService.class);
                intent1.putExtra("teacherId", linkingData.getTeacherId());
                getContext().startService(intent1);
                break;
            case 2:
                Intent intent2 = new Intent(getContext(), SupervisonCallerService.class);
                intent2.putExtra("teacherId", linkingData.getTeacherId());
                getContext().startService(intent2);
                break;
        }

    }

    /**
     * Fetches on the io scheduler and delivers on the main thread. The disposable goes into
     * disposables so onDestroy can cancel it, which means initData must run before this.
     * refreshLayout comes from initView. The optional subscriber is told after the page has
     * handled the result.
     */
    public final void requestTeacherInfo(final CommonSubscriber subscriber) {
        if (linkingData == null) return;
        new ServiceRepository().getTeacherInfo(String.valueOf(linkingData.getTeacherId()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        disposables.add(disposable);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<TeacherInfoBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<TeacherInfoBean> bean) {
                        // teacherInfo is stored before updateTalkState runs, so a parked
                        // pendingCall sees loaded data and replays instead of parking again.
                        teacherInfo = bean.getData();
                        updateTalkState(bean.getData());
                        // After loading, the pull-to-refresh indicator is finished on success
                        // and on failure. A failure also hides the loading view.
                        refreshLayout.finishRefresh();
                        // Forwarding after the redraw lets a caller such as onClick read the
                        // freshly stored teacherInfo status.
                        if (subscriber != null) {
                            subscriber.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onFailure(ApiException exception) {
                        ToastUtils.show(mContext, exception.getErrorMessage());
                        // On failure teacherInfo keeps its previous value and the button is not
                        // redrawn. Only the loading view and the refresh indicator are reset.
                        setLoadingVisibility(View.INVISIBLE);
                        refreshLayout.finishRefresh();
                        if (subscriber != null) {

                            subscriber.onFailure(exception);
                        }
                    }
                });
    }
    public int statusBarHeight;
    /**
     * Stores the height even when the view is not built yet; initView applies it again later. The
     * header height in dp is pixels divided by density minus 20. For example, 72 px at density 3
     * gives 24 − 20 = 4 dp.
     */
    public void applyStatusBarPadding(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
        if (refreshLayout != null) {
            refreshLayout.setPadding(refreshLayout.getPaddingLeft(), statusBarHeight, refreshLayout.getPaddingRight(), refreshLayout.getPaddingBottom());
            float dpValue = (statusBarHeight) / (getContext().getResources().getDisplayMetrics().density) - 20f;
            refreshLayout.setHeaderHeight(dpValue);
        }
    }
    /**
     * The CallRecord travels under the "data" key and is read back in onCreateContentView.
     */
    public static ListenerIntroductionLinkingFragment newInstance(CallRecord linkingData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", linkingData);
        ListenerIntroductionLinkingFragment fragment = new ListenerIntroductionLinkingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    public CallRecord linkingData;

    public ChatViewModel linkingViewModel;
    public TeacherInfoBean teacherInfo;
    @Override
    public void initData() {
        // The ViewModel is taken from the activity, so its order state and page number are shared
        // with the activity's other fragments.
        linkingViewModel = ViewModelProviders.of(getActivity()).get(ChatViewModel.class);
        disposables = new CompositeDisposable();
        // A new order result redraws the button with the last teacher info. It is ignored when the
        // result failed or teacher info has not loaded yet.
        linkingViewModel.orderLiveData.observe(getViewLifecycleOwner(), teacherInfoBaseEntity -> {
            if (teacherInfoBaseEntity.isSuccess() && teacherInfo != null) {
                updateTalkState(teacherInfo);
            }
        });
    }
    public SmartRefreshLayout refreshLayout;
    /**
     * Returning false hides the base toolbar for this page.
     */
    public boolean showToolbar() {
        return false;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments linkingData stays null. The methods that check it then show the
        // reopen-the-page toast.
        if (getArguments() != null) {
            linkingData = (CallRecord) getArguments().getSerializable("data");
        }
        return inflater.inflate(R.layout.fragment_listener_introduction_linking, container, false);
    }
    public ImageView talkStatusView;
    public TextView statusText;
    public ConstraintLayout lineOnlyLayout;
    @Override
    public void initView(View view) {
        super.initView(view);
        talkStatusView = (ImageView) view.findViewById(R.id.iv_talk_status);
        talkStatusView.setOnClickListener(this);
        surplusTimeView = (TextView) view.findViewById(R.id.tv_talk_call_surplus_time);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        statusText = (TextView) view.findViewById(R.id.tv_talk_status);
        callTimeView = (TextView) view.findViewById(R.id.tv_talk_call_time);
        lineOnlyLayout = (ConstraintLayout) view.findViewById(R.id.cl_qb_line_only);
        lineOnlyLayout.setOnClickListener(this);

        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestTeacherInfo(null);
            }
        });
        ESNoHScrollView scrollView = (ESNoHScrollView) view.findViewById(R.id.scroll_view);

        // Re-applies any status bar height that arrived before refreshLayout existed.
        applyStatusBarPadding(statusBarHeight);

    }

    @Override
    public void initImmersionBar() {
        // Sets a white navigation bar through ImmersionBar.
        ImmersionBar.with(this).navigationBarColor(R.color.white).init();
    }

    /**
     * 根据对方状态刷新通话按钮与服务时长
     *
     * @param teacherInfoBean
     */
    private void updateTalkState(TeacherInfoBean teacherInfoBean) {
        if (linkingData == null) {
            ToastUtils.show(AppConfig.getContext(), "获取信息失败，请关闭页面重新打开！");
            return;
        }
        boolean showServeTime = true;
        OrderByAcceptUserBean orderByAcceptUserBean = linkingViewModel.orderBean;
        // isHaveOrder needs an order bean with orderReceive 0 and a non-zero acceptUserType. Here
        // it only hides the dedicated-line block.
        boolean isHaveOrder = orderByAcceptUserBean != null && orderByAcceptUserBean.getOrderReceive().intValue() == 0 && orderByAcceptUserBean.getAcceptUserType() != 0;
        boolean showLineOnly;
        String teacherTypeStr;
        //对方的用户类型：0 倾诉者，1 倾听者，2 督导
        if (teacherInfoBean.getUserType() == 1) {
            teacherTypeStr = "倾听师";
        } else if (teacherInfoBean.getUserType() == 2) {
            teacherTypeStr = "督导";
        } else if (teacherInfoBean.getUserType() == 0){
            teacherTypeStr = "";
        } else {
            teacherTypeStr = "未知";
        }
        // The first branch covers peers of type 1, 2 or any unknown type, outside pages 5 and 6.
        // Type 0 peers, and any peer on page 5 or 6, fall to the callback branch.
        if (!"".equalsIgnoreCase(teacherTypeStr) && linkingViewModel.pageNo != 5 && linkingViewModel.pageNo != 6) {
            // With an order, status 0 enables the button, 1 shows busy and anything else shows
            // offline. Without an order the button stays enabled, so the tap can lead to ordering
            // or paying.
            if (linkingViewModel.hasOrder()) {
                if (teacherInfoBean.getTeacherStatus() == 0) {
                    //在线
                    String onLineContent = linkingData.isPairExercise() ? "在线中 赶快发起对练吧！" : "在线中 点击电话即可拨打！";
                    updateTalkButton(true, false, teacherTypeStr + onLineContent);
                } else if (teacherInfoBean.getTeacherStatus() == 1) {
                    //忙碌
                    updateTalkButton(false, true, teacherTypeStr + "正在通话中！");
                } else {
                    updateTalkButton(false, false, teacherTypeStr + "离线！");
                }
                showLineOnly = true;
            } else {
                updateTalkButton(true, false, "倾伴不会记录您的任何倾诉内容，请放心使用。");
                showServeTime = false;
                showLineOnly = false;
            }
        } else {
            // Serve time is never shown in this branch. The callback prompt needs both an order
            // and showCallBack equal to 1. Otherwise the button is disabled with a waiting
            // message.
            showServeTime = false;
            if (linkingViewModel.hasOrder() && teacherInfoBean.getShowCallBack() == 1) {
                switch (teacherInfoBean.getUserType()){
                    // A type 0 peer gets an enabled callback button whatever its online status.
                    case 0:
                        updateTalkButton(true, false, "点击回拨，快速联系用户");
                        break;
                    default:
                        if (teacherInfoBean.getTeacherStatus() == 0) {
                            //在线
                            updateTalkButton(true, false, "点击回拨，快速联系用户");
                        } else if (teacherInfoBean.getTeacherStatus() == 1) {
                            //忙碌
                            updateTalkButton(false, true, "用户正在通话中！");
                        } else {
                            updateTalkButton(false, false, "用户离线！");
                        }
                        break;
                }
                showLineOnly = true;
            } else {
                updateTalkButton(false, false, "请等待用户发起倾诉服务");
                showLineOnly = false;
            }

        }
        if (!showServeTime) {
            progressBar.setVisibility(View.INVISIBLE);
            surplusTimeView.setVisibility(View.INVISIBLE);
            callTimeView.setVisibility(View.INVISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            surplusTimeView.setVisibility(View.VISIBLE);
            callTimeView.setVisibility(View.VISIBLE);
            // The prefix "通话服务剩余" is six characters long, so the span from index 6 colors only the
            // formatted duration. If the duration formats to four characters, the span covers
            // indexes 6 to 10.
            SpannableStringBuilder surplusTime = new SpannableStringBuilder("通话服务剩余" + FormatUtils.formatDuration(teacherInfoBean.getOrderServeRemainDuration()));
            if (this.getContext() != null) {
                surplusTime.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.color_e29baa)), 6, surplusTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            surplusTimeView.setText(surplusTime);
            // The server end date is reformatted from the full date-time pattern to the shorter
            // month-day pattern, then the renewal suffix is added.
            callTimeView.setText(DateFormatter.format(teacherInfoBean.getServerEndDate() + "", DateFormat2.YYYY_MM_DD_HH_MM_SS, DateFormat2.MM_DD_HH_MM_EN) + "前可续拨");
            // The bar shows remaining time. With a total of 60 and 15 used, the progress is 45 of
            // a 60 maximum.
            progressBar.setMax(teacherInfoBean.getServerTotalTime());
            progressBar.setProgress(teacherInfoBean.getServerTotalTime() - teacherInfoBean.getServerUseTime());
        }
        // The dedicated-line block appears only when the branch above allowed it and isHaveOrder
        // is false.
        if (showLineOnly && !isHaveOrder) {
            lineOnlyLayout.setVisibility(View.VISIBLE);
        } else {
            lineOnlyLayout.setVisibility(View.GONE);
        }
        if (null != linkingViewModel && null != linkingViewModel.messageTypeLiveData){
            // Shares the peer's online status with other observers of the view model.
            linkingViewModel.messageTypeLiveData.postValue(teacherInfoBean.getTeacherStatus());
        }
        setLoadingVisibility(View.INVISIBLE);
        // The parked tap replays only after the button state is redrawn, so
        // performDeferredTalkClick sees the current enabled state.
        if (pendingCall) {
            performDeferredTalkClick();
        }
    }

    /**
     * Set when a tap is asked for before teacher info has loaded. It is cleared once the tap is
     * replayed.
     */
    public boolean pendingCall;

    /**
     * 资料未加载时先记下，加载完成后再触发通话按钮点击
     */
    public void performDeferredTalkClick() {
        // Without teacher info the tap is parked, and updateTalkState replays it after the next
        // load.
        if (teacherInfo == null) {
            pendingCall = true;
            return;
        }
        pendingCall = false;
        // A disabled button shows its status text as a toast instead of clicking. performClick
        // goes through onClick, including the two-second repeat guard.
        if (!talkStatusView.isEnabled()) {
            ToastUtils.show(requireContext(), statusText.getText().toString());
            return;
        }
        talkStatusView.performClick();
    }

    /**
     * The button is enabled only for (true, false). For the icon, busy wins over offline: (false,
     * true) and (true, true) both show the busy icon, and (false, false) shows offline.
     */
    public final void updateTalkButton(boolean isTalkState, boolean isBusy, String status) {
        talkStatusView.setEnabled(isTalkState && !isBusy);
        statusText.setText(status);
        if (isTalkState && !isBusy) {
            talkStatusView.setImageResource(R.drawable.icon_talk_free);
        } else if (isBusy) {
            talkStatusView.setImageResource(R.drawable.ic_talk_busy);
        } else {
            talkStatusView.setImageResource(R.drawable.ic_talk_offline);
        }

    }

    /**
     * When the permission dialog appears the call does not start; a later tap proceeds because the
     * dialog is shown only once.
     */
    public final void handleTalkClick() {
        if (showFloatWindowTipIfNeeded()) return;
        startCall();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The rapid-call guard drops taps within 2000 ms. The view-click tracker runs on every
        // exit path, both before each early return and at the end.
        ClickTrackAspect.trackClick(v);
        // 防止重复点击
        if (RapidCallGuard.getInstance().isRapidCallWithin(2000L)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_talk_status) {
            // An empty token sends the user to login. With a token but no teacher info, the tap
            // only gets tracked.
            if (TextUtils.isEmpty(UserPrefs.getUserString(mContext, UserPrefs.userTokenKey))) {
                ARouter.getInstance().build(RoutePaths.loginPath)
                        .withTransition(R.anim.in_from_right, R.anim.out_from_left)
                        .withBoolean("isStartMainActivity", false)
                        .navigation(mContext);
            } else if (teacherInfo != null) {
                reportTalkOutEvent();
                if (CallManager.isImLoggedIn()) {
                    // Without an order, pay-directly peers fall through to startCall, which shows
                    // the pay dialog. Other peers go to the order page here.
                    if (!linkingViewModel.hasOrder()) {
                        if (linkingData != null && !linkingData.isPayDirectly()) {
                            navigateToOrderPage();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                    }
                    // A type 0 peer is called straight away. Other peers get their status reloaded
                    // first: 0 proceeds, 1 and 3 show toasts, and any other status does nothing. A
                    // failed reload still proceeds with the call.
                    if (teacherInfo.getUserType() == 0) {
                        handleTalkClick();
                    } else {
                        requestTeacherInfo(new CommonSubscriber() {
                            @Override
                            public void onSuccess(Object o) {

                                if (teacherInfo.getTeacherStatus() == 0) {
                                    //在线
                                    handleTalkClick();
                                } else if (teacherInfo.getTeacherStatus() == 1) {
                                    //忙碌
                                    ToastUtils.show(getContext(), "对方通话中，请稍后再拨！");
                                } else if (teacherInfo.getTeacherStatus() == 3) {
                                    //离线
                                    ToastUtils.show(getContext(), "对方已离线，请稍后再拨！");
                                }

                            }

                            @Override
                            public void onFailure(ApiException e) {
                                handleTalkClick();
                            }
                        });
                    }
                } else {
                    // When IM is not logged in, the tap starts an IM login and asks the user to
                    // retry.
                    CallManager.loginIm(mContext);
                    com.blankj.utilcode.util.ToastUtils.showShort("网络不稳定，请稍后重试");
                }
            }
        } else if (R.id.headImg == id) {
            // Only peer types 1 and 2 open the detail page. Other types do nothing.
            if (teacherInfo == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (teacherInfo.getUserType() == 1) {
                AppRouter.openTeacherDetail(mContext, teacherInfo.getId() + "");
            } else if (teacherInfo.getUserType() == 2) {
                AppRouter.openTeacherDetail(mContext, teacherInfo.getId() + "");
            }
        } else if (R.id.cl_qb_line_only == id) {
            // The dedicated-line tips dialog needs an existing order, signalled by getHaveOrder()
            // == 1. Its CallRecord carries status 1 (dial offered) and that order's id.
            if (linkingViewModel != null && linkingViewModel.orderBean != null && linkingViewModel.orderBean.getHaveOrder() == 1) {
                CallRecord callRecord = new CallRecord();
                callRecord.setStatus(1);
                callRecord.setOrderId(String.valueOf(linkingViewModel.orderBean.getOrderId()));
                SpecialTelephoneLineTipsFragment.newInstance(callRecord).show(getChildFragmentManager(), TAG);
            } else {
                ToastUtils.show(AppConfig.getContext(), "请先下单后再进行拨打");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    /**
     * Reports the call-button click with the page name "talkout" and role data built from the
     * current order bean, which may be null.
     */
    public final void reportTalkOutEvent() {
        OrderByAcceptUserBean orderBean = linkingViewModel.orderBean;
        AnalyticsTracker.trackWithPage("psy_app_call_btn_click", "talkout",
                UserPrefs.buildOrderRoleJson(requireContext(), orderBean));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onReceiveMessage(EventMessage event) {
        super.onReceiveMessage(event);
        // Event 10023 schedules two reloads on the talk button's handler: order state after 1.5 s,
        // which feeds the orderLiveData observer, then teacher info after 3 s.
        if (event.getCode() == 10023) {
            talkStatusView.postDelayed(() -> {
                requestLinkingState();
            }, 1500);
            talkStatusView.postDelayed(() -> {
                refreshTeacherInfo();
            }, 3000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            requestTeacherInfo(null);
        } else {
            talkStatusView.postDelayed(() -> requestTeacherInfo(null), 2000L);
        }
    }

    /**
     * Delayed runnables can fire after the fragment leaves. The detached and removing checks stop
     * them from requesting state then.
     */
    private void requestLinkingState() {
        if (isDetached() || isRemoving()) return;
        // The result arrives through orderLiveData, whose observer in initData redraws the button.
        linkingViewModel.loadOrderByAcceptUser(String.valueOf(linkingData.getTeacherId()));
    }

    private void refreshTeacherInfo() {
        if (isDetached() || isRemoving()) return;
        requestTeacherInfo(null);
    }

}
