/*
 * Renders the "mine" tab for the current user. It first draws from the locally stored user, then,
 * one second after each resume, reloads the user, gain status and banners from the server.
 * bindUser is the single sink for user data. It stores userBean, updates the header, VIP and
 * status views, sets the order-receive layout and the customer-service row, and rebuilds the
 * dynamic function list only when the user type changes. For a type 1 user who passed audit,
 * handleServeStatus installs an interceptor on the status view that walks a chain of prompts:
 * service price, notifications, then official account. Clicks pass through onClick, which
 * throttles rapid taps, sends logged-out users to login and replays the click after login.
 */
package com.ralronex.wujiaxinli.module.homemine;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;

import tracking.ClickTrackAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.dialog.FeedbackDialog;
import com.weldemex.commonlib.view.dialog.SureNoTitleDialog;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.view.viewpager.CycleViewPager;
import com.ralronex.wujiaxinli.module.dialog.BindOfficialAccountDialog;
import com.ralronex.wujiaxinli.module.dialog.InviteShareDialogFragment;
import com.ralronex.wujiaxinli.module.dialog.NoticeOpenDialog;
import com.ralronex.wujiaxinli.module.dialog.ServicePriceNoticeDialog;
import com.ralronex.wujiaxinli.module.homemine.view.ListenerFunctionLayout;
import com.ralronex.wujiaxinli.module.homemine.view.MineFunctionView3;
import com.ralronex.wujiaxinli.module.homemine.view.MineHeaderView;
import com.ralronex.wujiaxinli.module.homemine.view.MineUserStatusView;
import com.ralronex.wujiaxinli.module.homemine.view.MineVipFunctionView;
import com.ralronex.wujiaxinli.module.login.LoginManager;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBean;
import com.ralronex.wujiaxinli.module.mytask.bean.UserGainStatusBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppConfig;
import app.common.JsBridgeSwitch;
import app.common.WebViewLauncher;
import app.http.ApiException;
import app.proxy.CacheFlags;
import app.repository2.ServiceRepository;
import app.util5.AppRouter;
import app.util5.DialogFactory;
import app.util5.DisplayUtils2;
import app.util5.LifecycleUtils;
import app.util5.PrefKeys;
import app.util5.RapidCallGuard;
import app.util5.SearchHistoryPrefs;
import app.util5.TapFrequencyGuard;
import app.util.ToastUtils;
import app.util5.UserPrefs;

import listener.CheckStatesChangeListener;

import java.util.List;

import push.AliasManager;
import call.CallManager;

import module.task.repo.TaskRepository;

import org.jetbrains.annotations.Nullable;

import env.AppEnvironment;

import io.reactivex.disposables.Disposable;

import subscriber2.CommonSubscriber;

import io.reactivex.functions.Consumer;

import banner.BannerViewModel;

import event.EventMessage;

/**
 * “我的”页面（V2）。
 */
public class MainMineFragmentV2 extends BaseToolbarFragment implements View.OnClickListener {

	/**
	 * Used only for the error log in loadGainStatus when no stored user can be loaded.
	 */
	private static final String TAG = "MainMineFragmentV2";

	// ========== 视图 ==========
	private MineUserStatusView userStatusView;
	private MineHeaderView headerView;
	private MineVipFunctionView vipFunctionView;
	private ListenerFunctionLayout listenerFunctionLayout;
	/**
	 * Its children are generated in code by setupFunctionItems, which clears and refills this
	 * container on every user-type change.
	 */
	private LinearLayout functionContainer; // 动态功能列表容器
	/**
	 * Its red dot shows while CacheFlags.enabled is false; clicking it clears the dot and sets the
	 * flag, and bindUser hides the row for type 1 users.
	 */
	private MineFunctionView3 notificationView;
	/**
	 * Visible only when the bound user's getShowCustomer() is 1; otherwise GONE, including for a
	 * logged-out user.
	 */
	private MineFunctionView3 kfPhoneView;
	/**
	 * Shown when the feature switch is on and the dev-mode pref is true, or right after a burst of
	 * taps on the user name.
	 */
	private View devView;

	// Banner
	private View bannerCardView;
	/**
	 * Looping starts in onResume and pauses in onStop; its postDelayed also schedules the delayed
	 * data loading on resume.
	 */
	private CycleViewPager bannerViewPager;

	// ========== 数据 ==========
	private UserBean userBean;
	/**
	 * Lazily created by initPrefs and null until then; updateDevVisibility does nothing while it
	 * is null.
	 */
	private SearchHistoryPrefs prefs;
	/**
	 * Taken from the child FragmentManager by tag after a restore, otherwise created fresh in
	 * initView.
	 */
	private InviteShareDialogFragment inviteShareDialog;
	/**
	 * Same restore-or-create handling as above; setupCheckStatesListener shows it for users whose
	 * getIsFirstReceive() is 1.
	 */
	private ServicePriceNoticeDialog servicePriceDialog;
	/**
	 * Holds at most one notice dialog, because dismissNoticeDialog dismisses and nulls it before a
	 * new one is created.
	 */
	private NoticeOpenDialog noticeOpenDialog;

	/**
	 * Scoped to this fragment through ViewModelProviders.of(this); its banner LiveData is observed
	 * from observeBanners.
	 */
	private BannerViewModel viewModel;

	/**
	 * Starts at -1 (and is reset for each new view) so that the first bindUser call always differs
	 * from any real type (including 0 for a logged-out user) and builds the function list once per
	 * view; later binds rebuild it only when
	 * the type actually changes.
	 */
	private int lastUserType = -1; // 跟踪用户类型，仅在模式切换时重建功能列表

	// ========== 生命周期 ==========

	public boolean isToolbarEnabled() {
		return false;
	}

	public static MainMineFragmentV2 newInstance() {
		return new MainMineFragmentV2();
	}

	@Override
	public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment machinery attaches the returned view to the
		// container itself.
		return inflater.inflate(R.layout.fragment_main_mine_v2, container, false);
	}

	@Override
	public void initView(View view) {
		super.initView(view);

		// 初始化banner视图
		initBannerViews(view);

		userStatusView = (MineUserStatusView) findView(R.id.mine_user_status);
		headerView = (MineHeaderView) findView(R.id.mine_header_view);

		// 开发功能开启时，连续点击用户名可显示开发者入口
		if (DisplayUtils2.isFeatureEnabled(getContext())) {
			// Installed only when the feature switch is on; every tap calls enableDevMode, which
			// reveals the dev entry only when a tap burst is detected.
			headerView.setUserNameOnclick(v -> {
				ClickTrackAspect.trackClick(v);
				enableDevMode();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			});
		}

		vipFunctionView = (MineVipFunctionView) findView(R.id.mine_vip_func);
		// A VIP row click goes to the mine_vip_func branch of onClick, so the rapid-tap guard and
		// the login check apply to it too.
		vipFunctionView.setOnClickListener(this);

		listenerFunctionLayout = (ListenerFunctionLayout) findView(R.id.mine_listener_funcs);
		functionContainer = (LinearLayout) findView(R.id.mine_3_container);
		notificationView = (MineFunctionView3) findView(R.id.func_notification);
		kfPhoneView = (MineFunctionView3) findView(R.id.func_kf_phone_number);

		// All fixed rows share onClick, which dispatches on the view id; func_kf_phone_number is
		// the same view held in kfPhoneView.
		notificationView.setOnClickListener(this);
		findView(R.id.func_question).setOnClickListener(this);
		findView(R.id.func_feedback).setOnClickListener(this);
		findView(R.id.func_setting).setOnClickListener(this);
		findView(R.id.func_kf_phone_number).setOnClickListener(this);
		devView = findView(R.id.func_dev);
		devView.setOnClickListener(this);

		// 从保存状态恢复时复用已存在的弹窗
		if (savedInstanceState != null) {
			// Looks up by the class simple-name tag, the same tag servicePriceDialog is shown
			// with, so a dialog the FragmentManager recreated after restore is reused instead of
			// duplicated.
			inviteShareDialog = (InviteShareDialogFragment) getChildFragmentManager()
					.findFragmentByTag(InviteShareDialogFragment.class.getSimpleName());
			servicePriceDialog = (ServicePriceNoticeDialog) getChildFragmentManager()
					.findFragmentByTag(ServicePriceNoticeDialog.class.getSimpleName());
		}
		// Runs when there was no saved state or no fragment was found under the tag.
		if (servicePriceDialog == null) {
			servicePriceDialog = ServicePriceNoticeDialog.newInstance();
		}
		if (inviteShareDialog == null) {
			inviteShareDialog = InviteShareDialogFragment.newInstance();
		}

		lastUserType = -1;
		// 首次渲染：用本地缓存的用户信息刷新界面
		refreshUser();
	}

	@Override
	public void initImmersionBar() {
		// reset() starts from default bar settings, so configuration applied earlier on this
		// activity does not carry into this tab; the status bar is hidden.
		ImmersionBar.with(activity)
				.reset()
				.hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
				.navigationBarEnable(false)
				.navigationBarColor(R.color.transparent)
				.init();
	}

	@Override
	public void initData() {
		// Must run before updateDevVisibility, which skips its check while prefs is null.
		initPrefs();
		updateDevVisibility();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Observed with the fragment, not its view, as lifecycle owner; any change triggers a full
		// server reload of the user whatever the value is.
		EventModel.getInstance().isVipStatuesChange.observe(this, isVip -> {
			onVipStatusChanged(isVip);
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Obtained before delegating to the base class, so it is set by the time onResume's
		// delayed task calls observeBanners.
		viewModel = ViewModelProviders.of(this).get(BannerViewModel.class);
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onReceiveMessage(EventMessage msg) {
		super.onReceiveMessage(msg);
		// Type 10025 reloads the user and gain status from the server; type 20 only rebinds the
		// locally stored user, with no network call.
		if (msg.getType() == 10025) {
			loadUserInfo();
			loadGainStatus();
		} else if (msg.getType() == 20) {
			refreshUser();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Data loading is attached to the banner pager, so nothing is reloaded on resume if the
		// pager was never found.
		if (bannerViewPager != null) {
			bannerViewPager.startLoop();
			// 延迟 1 秒加载 banner 与用户数据
			bannerViewPager.postDelayed(new Runnable() {
				@Override
				public void run() {
					// The task can fire up to a second after the view is gone; with no view,
					// touching views or getViewLifecycleOwner would fail, so it returns.
					if (getView() == null) return;
					observeBanners();
					loadUserInfo();
					loadGainStatus();
				}
			}, 1000L);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Pairs with startLoop in onResume so the carousel does not keep cycling while the tab is
		// not visible.
		if (bannerViewPager != null) {
			bannerViewPager.pauseLoop();
		}
	}

	// ========== 设置 ==========

	private void setupCheckStatesListener() {
		// Reached only from handleServeStatus for type 1, audit-passed users; with no bound user
		// neither a prompt nor the interceptor is set.
		if (userBean == null) return;

		// Three cases: first receive shows the service-price notice and requests pending items;
		// not-in-service with serve status 1 shows the set_service_price dialog; otherwise no
		// dialog is shown. The interceptor below is installed in every case.
		if (1 == userBean.getIsFirstReceive()) {
			servicePriceDialog.setListener(new BaseDialogFragment.DialogClickListener() {
				@Override
				public void onCancel() {
					if (servicePriceDialog != null) servicePriceDialog.dismissAllowingStateLoss();
				}

				@Override
				public void onConfirm() {
					if (servicePriceDialog != null) servicePriceDialog.dismissAllowingStateLoss();
					ARouter.getInstance().build("/wujia/mine/incomesetting").navigation(mContext);
				}
			});
			// Showing a DialogFragment that is already added throws, so an instance still
			// attached, for example after restore, is removed first in its own transaction.
			if (servicePriceDialog.isAdded()) {
				getChildFragmentManager().beginTransaction()
						.remove(servicePriceDialog)
						.commitAllowingStateLoss();
			}
			servicePriceDialog.show(getChildFragmentManager(), ServicePriceNoticeDialog.class.getSimpleName());
			new ServiceRepository().getPendingItems()
					.subscribeOn(io.reactivex.schedulers.Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
						@Override
						public void accept(Disposable disposable) throws Exception {

						}
					}).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnTerminate(new io.reactivex.functions.Action() {
						@Override
						public void run() throws Exception {

						}
					}).subscribe(new CommonSubscriber<BaseEntity<Object>>() {
						@Override
						public void onSuccess(BaseEntity<Object> entity) {

						}

						@Override
						public void onFailure(ApiException ex) {

						}
					});
		} else if (userBean.getIsService() == 0 && userBean.getUserServeStatus() == 1) {
			// Built by key from the factory and shown on the child FragmentManager, while the
			// interceptor's copy below uses the activity's manager.
			com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment dialog =
					DialogFactory.createDialogByKey("set_service_price", getContext());
			dialog.setConfirmListener(new com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment.ConfirmListener() {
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
					ARouter.getInstance().build("/wujia/mine/incomesetting").navigation(mContext);
				}
			});
			dialog.show(getChildFragmentManager(), "set_service_price");
		}

		// Checks run in order; the first one that needs action shows its prompt and returns true,
		// and false is returned only when no prompt was needed.
		userStatusView.setmCheckStatesChangeListener(new CheckStatesChangeListener() {
			@Override
			public boolean interceptCheck() {
				// When JsBridgeSwitch.isEnabled is true, every check is skipped.
				if (JsBridgeSwitch.isEnabled(getContext())) {
					return false;
				}
				// Reads the userBean field when the check runs, so it sees the most recently bound
				// user, not the one present when the listener was installed.
				if (userBean.getIsService() == 0) {
					com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment dialog =
							DialogFactory.createDialogByKey("set_service_price", getContext());
					dialog.setConfirmListener(new com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment.ConfirmListener() {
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
							ARouter.getInstance().build("/wujia/mine/incomesetting").navigation(mContext);
						}
					});
					dialog.show(getActivity().getSupportFragmentManager(), "set_service_price");
					return true;
				}
				// Checked only after the service-price condition passes; a disabled notification
				// state reuses showNoticeOpenDialog.
				if (!AliasManager.INSTANCE.areNotificationsEnabled2(getActivity())) {
					showNoticeOpenDialog();
					return true;
				}
				if (userBean.getIsFollow() == 0) {
					BindOfficialAccountDialog bindDialog = BindOfficialAccountDialog.newInstance();
					bindDialog.setConfirmListener(new com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment.ConfirmListener() {
						@Override
						public void cancel() {
							bindDialog.dismissAllowingStateLoss();
						}

						@Override
						public void confirm() {
							// Confirm replays a click on the notification row, which goes through
							// onClick's guards and opens the access-control page.
							onClick(notificationView);
							bindDialog.dismissAllowingStateLoss();
						}
					});
					bindDialog.show(getActivity().getSupportFragmentManager(),
							BindOfficialAccountDialog.class.getSimpleName());
					return true;
				}
				return false;
			}
		});
	}

	// ========== Banner ==========

	private void initBannerViews(View view) {
		// Called first in initView, so the pager exists before onResume checks it.
		bannerCardView = view.findViewById(R.id.banner_view_card);
		bannerViewPager = (CycleViewPager) view.findViewById(R.id.banner_view);
		bannerViewPager.setIndicatorDrawables(R.drawable.shape_home_banner_dot_checked, R.drawable.shape_home_banner_dot_normal);
		bannerViewPager.setmIndicatorMargin(3.0F);
	}

	private void observeBanners() {
		// Bound to the view's lifecycle owner, so the observer is dropped when the view is
		// destroyed.
		viewModel.getBannerList().observe(getViewLifecycleOwner(), banners -> {
			onBannersChanged(banners);
		});
	}

	private void showBanners(List<HomeInfoBean.BannerListBean> banners) {
		// A null or empty list hides the whole card, not just the pager.
		if (banners == null || banners.isEmpty()) {
			bannerCardView.setVisibility(View.GONE);
		} else {
			bannerCardView.setVisibility(View.VISIBLE);
			// Looping needs more than one page: one banner gives setCanLoop(false), three give
			// true.
			bannerViewPager.setCanLoop(banners.size() > 1);
			bannerViewPager.setData(banners, (banner, pos, itemView) -> {
				onBannerClick(banner, pos, itemView);
			});
		}
	}

	// ========== 权限设置 ==========

	private void openAccessControl() {
		// Opens the shared web-view route with an H5 path from AppEnvironment, with its title bar
		// off; used by the notification row and the notice dialog's confirm.
		ARouter.getInstance()
				.build("/wujia/jswebview")
				.withString("url", AppEnvironment.getH5Url("/cashback/appAccessControl"))
				.withBoolean("show_title", false)
				.navigation(getContext());
	}

	// ========== 数据加载 ==========

	private void loadGainStatus() {
		// Logged-out users fetch nothing, and only user types 1 and 2 reach the request; a type 0
		// user returns at the next check.
		if (!UserPrefs.isLoggedIn()) return;

		UserBean user = UserPrefs.loadUser(mContext);
		if (user == null) {
			Log.e(TAG, "userBean is null ");
			return;
		}

		if (user.getUserType() != 1 && user.getUserType() != 2) {
			return;
		}

		new TaskRepository().getUserGainStatus()
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.doOnSubscribe(disposable -> onGainStatusSubscribe(disposable))
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.doOnTerminate(() -> onGainStatusTerminate())
				.subscribe(new CommonSubscriber<BaseEntity<UserGainStatusBean>>() {
					@Override
					public void onFailure(ApiException ex) {
						// Failure only shows the server's error text; the layout keeps its
						// previous state.
						ToastUtils.showShortToast(mContext, ex.getErrorMessage());
					}

					@Override
					public void onSuccess(BaseEntity<UserGainStatusBean> entity) {
						UserGainStatusBean bean = entity.getData();
						if (null != bean) {
							// getShowGain() of 1 enables the achievements entry, and the
							// unanswered count is passed along; a null data field changes nothing.
							boolean gainShow = 1 == bean.getShowGain();
							listenerFunctionLayout.setAchievementsAndCount(gainShow, bean.getUnAnswerNum());
						}
					}
				});
	}

	private void loadUserInfo() {
		// A logged-out user is bound as null, which bindUser treats as type 0.
		if (!UserPrefs.isLoggedIn()) {
			bindUser(null);
			return;
		}

		// The request is keyed by the stored user's id, so it assumes a stored user exists
		// whenever isLoggedIn is true.
		new ServiceRepository().getUserInfo(String.valueOf(UserPrefs.loadUser(mContext).getUserId()))
				.subscribeOn(io.reactivex.schedulers.Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {

					}
				}).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnTerminate(new io.reactivex.functions.Action() {
					@Override
					public void run() throws Exception {

					}
				}).subscribe(new CommonSubscriber<BaseEntity<UserBean>>() {
					@Override
					public void onSubscribe(Disposable disposable) {
						super.onSubscribe(disposable);
					}

					@Override
					public void onSuccess(BaseEntity<UserBean> entity) {
						// The field takes the response data even when null, but only non-null data
						// overwrites the stored user.
						loadedUser = entity.getData();
						if (loadedUser != null) {
							UserPrefs.saveUser(AppConfig.getContext(), loadedUser);
						}

						// UI binding and serve-status handling are skipped when the context is
						// gone, but the save above and the IM login below still run;
						// the IM login uses the application context.
						if (LifecycleUtils.isContextAlive(getContext())) {
							bindUser(entity.getData());
							// Serve-status handling needs an audit-passed user; handleServeStatus
							// then installs the interceptor for type 1 and clears it for any other
							// type.
							if (loadedUser != null && loadedUser.getAuditPass() == 1) {
								int userType = loadedUser == null ? 0 : loadedUser.getUserType();
								handleServeStatus(userType);
							}
						}

						// Runs after every successful fetch, even when the data was null or the
						// view is gone.
						CallManager.loginIm(AppConfig.getContext());
					}

					@Override
					public void onFailure(ApiException ex) {
						ToastUtils.showShortToast(mContext, ex.getErrorMessage());
					}
				});
	}

	// 最近一次获取到的用户信息
	private UserBean loadedUser;

	// ========== 界面更新 ==========

	private void initPrefs() {
		// Created once and reused by both updateDevVisibility and enableDevMode.
		if (prefs == null) {
			prefs = SearchHistoryPrefs.getInstance(mContext).useFile(SearchHistoryPrefs.configFileName);
		}
	}

	private void updateDevVisibility() {
		// With the feature switch off, or prefs not yet created, the dev row keeps its current
		// visibility.
		if (DisplayUtils2.isFeatureEnabled(getContext()) && prefs != null) {
			devView.setVisibility(prefs.getBoolean(PrefKeys.devModeKey, false) ? View.VISIBLE : View.GONE);
		}
	}

	private void enableDevMode() {
		if (!DisplayUtils2.isFeatureEnabled(getContext())) return;
		// A single tap does nothing; only a burst detected by TapFrequencyGuard reveals the entry.
		if (TapFrequencyGuard.isBurstDetected()) {
			devView.setVisibility(View.VISIBLE);
			initPrefs();
			if (prefs != null) {
				// Persisted so that the next initData keeps the dev entry visible.
				prefs.putBoolean3(PrefKeys.devModeKey, true);
			} else {
				ToastUtils.showShortToast(getContext(), "获取配置sp为空");
			}
		}
	}

	@SensorsDataInstrumented
	@Override
	public void onClick(View v) {
		ClickTrackAspect.trackClick(v);
		// Each early return still calls trackViewOnClick, so every ClickTrackAspect call is
		// matched by a SensorsData call.
		if (RapidCallGuard.getInstance().isRapidCall()) {
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
			return;
		}
		if (!UserPrefs.isLoggedIn()) {
			// After login, the callback replays this same click, and the second pass sees the
			// logged-in state.
			LoginManager.Companion.getInstance().login("my_info", userBean -> onLoginSuccessClick(v, userBean), null);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
			return;
		}

		int viewId = v.getId();
		if (viewId == R.id.func_kf_phone_number) {
			openCustomerService();
		} else if (viewId == R.id.mine_vip_func) {
			ARouter.getInstance().build("/wujia/mine/vip")
					.withString("from", "my_entry").navigation(getContext());
		} else if (viewId == R.id.func_notification) {
			openAccessControl();
			// The dot is cleared and CacheFlags.enabled set only while the activity is alive;
			// bindUser later reads that flag to decide the dot.
			if (LifecycleUtils.isActivityAlive(getActivity())) {
				notificationView.setDotShow(false);
				CacheFlags.enabled = true;
			}
		} else if (viewId == R.id.func_question) {
			ARouter.getInstance().build("/wujia/mine/commonproblems").navigation(mContext);
		} else if (viewId == R.id.func_feedback) {
			ARouter.getInstance().build("/wujia/mine/feedback").navigation(mContext);
		} else if (viewId == R.id.func_setting) {
			ARouter.getInstance().build("/wujia/mycontent/setting").navigation(mContext);
		} else if (viewId == R.id.func_dev) {
			ARouter.getInstance().build("/wujia/main/mine/dev").navigation(activity);
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	private void onLoginSuccessClick(View v, UserBean userBean) {
		// Replays the full onClick, so the rapid-call guard is checked again on the replay.
		onClick(v);
	}

	private void onVipStatusChanged(Boolean aBoolean) {
		loadUserInfo();
	}

	private void refreshUser() {
		if (!UserPrefs.isLoggedIn()) {
			bindUser(null);
			return;
		}
		// Uses only the locally stored copy, with no network call, so the first render does not
		// wait for the server.
		UserBean user = UserPrefs.loadUser(getContext());
		loadedUser = user;
		bindUser(user);
	}

	private void bindUser(@Nullable UserBean user) {
		// Stored first, because the customer-service row and the interceptor checks read this
		// field.
		this.userBean = user;

		if (LifecycleUtils.isActivityAlive(getActivity())) {
			notificationView.setDotShow(!CacheFlags.enabled);
		}

		vipFunctionView.bindVip(user);
		headerView.bindUser(user);
		userStatusView.bindUser(user, getActivity());

		// 设置客服电话显示状态
		if (null != userBean && 1 == userBean.getShowCustomer()) {
			kfPhoneView.setVisibility(View.VISIBLE);
		} else {
			kfPhoneView.setVisibility(View.GONE);
		}

		// A null user counts as type 0, the same as a guest, so logging out rebuilds the guest
		// function list.
		int userType = user == null ? 0 : user.getUserType();
		// Enabled when getOrderReceive() is 0; a non-null CacheFlags.overrideEnabled wins, so
		// orderReceive 1 with override TRUE still gives true.
		boolean orderEnabled = user != null && user.getOrderReceive() == 0;
		// 存在全局覆盖值时以其为准
		Boolean orderOverride = CacheFlags.overrideEnabled;
		if (orderOverride != null) {
			orderEnabled = orderOverride;
		}

		// Skipped for a null user; the layout is hidden for type 0 anyway by the visibility rules
		// below.
		if (listenerFunctionLayout != null && user != null) {
			int listenerOrderReceive = user.getOrderReceive();
			listenerFunctionLayout.setLayoutMode(listenerOrderReceive, orderEnabled, user.getAuditPass() == 1);
			listenerFunctionLayout.setGradeShow(1 == user.getShowGrade());
		}

		// 仅在用户类型变化时重建功能列表
		if (lastUserType != userType) {
			lastUserType = userType;
			vipFunctionView.setVisibility(userType == 2 ? View.GONE : View.VISIBLE);
			listenerFunctionLayout.setVisibility(userType == 1 ? View.VISIBLE : View.GONE);
			notificationView.setVisibility(1 != userType ? View.VISIBLE : View.GONE);
			setupFunctionItems(userType);

		}
	}

	// ========== 功能模式 ==========

	/**
	 * 根据用户类型动态构建功能列表（仅类型变化时调用）。
	 * 类型 0：倾诉订单、勋章、冥想、课程记录、优惠券、我的收藏、邀请有礼
	 * 类型 2：督导订单、邀请有礼
	 * 其他类型不添加功能项
	 */
	private void setupFunctionItems(int userType) {
		// Cleared first so a rebuild after a type change does not append to the old items.
		functionContainer.removeAllViews();

		if (userType == 0) {
			functionContainer.addView(MineFunctionView3.createFunctionView(getContext(),
					R.drawable.icon_listener_order_v2, "倾诉订单", true, this::openConfideOrder));
			functionContainer.addView(MineFunctionView3.createFunctionView(getContext(),
					R.mipmap.icon_mine_func_metal_record, getString(R.string.my_metal), true, this::openMetalRecord));
			functionContainer.addView(MineFunctionView3.createFunctionView(getContext(),
					R.mipmap.icon_mine_func_meditation_record, getString(R.string.my_meditation), true, this::openMeditationRecord));
			functionContainer.addView(MineFunctionView3.createFunctionView(getContext(),
					R.mipmap.icon_mine_func_course_record, getString(R.string.my_course), true, this::openCourseRecord));
			functionContainer.addView(MineFunctionView3.createFunctionView(getContext(),
					R.drawable.icon_coupon, getString(R.string.coupon), true, this::openCoupon));
			functionContainer.addView(MineFunctionView3.createFunctionView(getContext(),
					R.drawable.img_my_collection, "我的收藏", true, this::openCollection));
			functionContainer.addView(MineFunctionView3.createFunctionView(getContext(),
					R.drawable.icon_invatation_c2c, "邀请有礼", false, this::openInviteGift));
		} else if (userType == 2) {
			functionContainer.addView(MineFunctionView3.createFunctionView(getContext(),
					R.mipmap.icon_listener_order, "督导订单", true, this::openSupervisionOrder));
			functionContainer.addView(MineFunctionView3.createFunctionView(getContext(),
					R.drawable.icon_invatation_c2c, "邀请有礼", false, this::openSupervisionInviteGift));
		}

	}

	@SensorsDataInstrumented
	private void openMetalRecord(View v) {
		// Each item handler wraps its navigation in the same pair of tracking calls that onClick
		// uses.
		ClickTrackAspect.trackClick(v);
		ARouter.getInstance().build("/wujia/mine/metal").navigation(mContext);
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@SensorsDataInstrumented
	private void openMeditationRecord(View v) {
		ClickTrackAspect.trackClick(v);
		// Meditation and course records share one route, told apart by courseType 0 and 2.
		ARouter.getInstance().build("/wujia/mine/course").withInt("courseType", 0).navigation(mContext);
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@SensorsDataInstrumented
	private void openCourseRecord(View v) {
		ClickTrackAspect.trackClick(v);
		ARouter.getInstance().build("/wujia/mine/course").withInt("courseType", 2).navigation(mContext);
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@SensorsDataInstrumented
	private void openConfideOrder(View v) {
		ClickTrackAspect.trackClick(v);
		ARouter.getInstance().build("/wujia/mine/confide/order").navigation(mContext);
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@SensorsDataInstrumented
	private void openCoupon(View v) {
		ClickTrackAspect.trackClick(v);
		ARouter.getInstance().build("/wujia/mine/mycoupon")
				.withInt("source_type", 2).navigation(mContext);
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@SensorsDataInstrumented
	private void openCollection(View v) {
		ClickTrackAspect.trackClick(v);
		ARouter.getInstance().build("/wujia/mine/mycollection").navigation(mContext);
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@SensorsDataInstrumented
	private void openInviteGift(View v) {
		ClickTrackAspect.trackClick(v);
		// Both invite handlers open the same H5 page; only the function list they are attached to
		// differs.
		ARouter.getInstance().build("/wujia/jswebview")
				.withString("url", AppEnvironment.getH5Url("/cashback/AppInvestConfide"))
				.navigation(getContext());
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@SensorsDataInstrumented
	private void openSupervisionOrder(View v) {
		ClickTrackAspect.trackClick(v);
		ARouter.getInstance().build("/wujia/mine/supervision/order").navigation(mContext);
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@SensorsDataInstrumented
	private void openSupervisionInviteGift(View v) {
		ClickTrackAspect.trackClick(v);
		ARouter.getInstance().build("/wujia/jswebview")
				.withString("url", AppEnvironment.getH5Url("/cashback/AppInvestConfide"))
				.navigation(getContext());
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	// ========== 功能处理 ==========

	private void openCustomerService() {
		// Captured in a final local so the dialogs use the user present at click time even if
		// bindUser replaces the field later.
		final UserBean user = userBean;
		if (null != user && 1 == user.getShowCustomer()) {
			// Offers two paths: onFeedback opens online chat, and onClick opens a confirm dialog
			// to call the number.
			final FeedbackDialog feedbackDialog = new FeedbackDialog("服务时间:工作日,9:00 - 21:00");
			feedbackDialog.setListener(new FeedbackDialog.FeedbackListener() {
				@Override
				public void onFeedback() {
					feedbackDialog.dismiss();
					WebViewLauncher.builder().setContext(mContext).build().openChat("YOUR_CHAT_CHANNEL_ID");
				}

				@Override
				public void onClick() {
					feedbackDialog.dismiss();
					final SureNoTitleDialog dialog = new SureNoTitleDialog();
					// The same customer-info string is shown as the message and dialled on
					// confirm.
					dialog.setMessage(user.getCustomerInfo());
					dialog.setButtonTexts("呼叫", "取消");
					dialog.setListener(new SureNoTitleDialog.ButtonListener() {
						@Override
						public void onSure(SureNoTitleDialog sureDialog, View v) {
							DisplayUtils2.callPhone(user.getCustomerInfo(), getActivity());
							dialog.dismiss();
						}

						@Override
						public void onCancel(SureNoTitleDialog sureDialog, View v) {
							dialog.dismiss();
						}
					});
					// Shown on getFragmentManager, while the first dialog was shown on the child
					// manager.
					dialog.showFragment(getFragmentManager());
				}
			});
			feedbackDialog.showFragment(getChildFragmentManager());
		}
	}

	private void handleServeStatus(int userType) {
		// Any type other than 1 clears the interceptor, so status changes pass with no prompts.
		if (userType != 1) {
			userStatusView.setmCheckStatesChangeListener(null);
			return;
		}

		setupCheckStatesListener();

		// Checked after setupCheckStatesListener, whose first-receive case already showed a
		// dialog; shouldShowNoticeDialog returns false in that case.
		if (shouldShowNoticeDialog()) {
			showNoticeOpenDialog();
		}
	}

	private boolean shouldShowNoticeDialog() {
		// True only for a present user who is not first receive, has non-zero isService and serve
		// status, and has notifications disabled; for example, first receive 1 returns false at
		// once.
		if (null == userBean) return false;
		if (userBean.getIsFirstReceive() == 1) return false;
		if (userBean.getIsService() == 0) return false;
		if (userBean.getUserServeStatus() == 0) return false;
		return !AliasManager.INSTANCE.areNotificationsEnabled2(getActivity());
	}

	private void showNoticeOpenDialog() {
		// Dismisses any earlier instance first, so repeated calls never stack two notice dialogs.
		dismissNoticeDialog();
		noticeOpenDialog = NoticeOpenDialog.newInstance();
		noticeOpenDialog.setCallback(new BaseDialogFragment.DialogClickListener() {
			@Override
			public void onCancel() {
				dismissNoticeDialog();
				// If notifications are still off after cancel, serve status is set to 0 in the
				// view and on the bound bean, without writing to UserPrefs.
				if (!AliasManager.INSTANCE.areNotificationsEnabled2(getActivity())) {
					userStatusView.updateServeStatus(0);
					if (null != userBean) {
						userBean.setUserServeStatus(0);
					}
				}
			}

			@Override
			public void onConfirm() {
				dismissNoticeDialog();
				openAccessControl();
			}
		});
		// Uses the activity's FragmentManager, so it needs getActivity() to be non-null when
		// called.
		noticeOpenDialog.show(getActivity().getSupportFragmentManager(), NoticeOpenDialog.class.getSimpleName());
	}

	private void dismissNoticeDialog() {
		if (null != noticeOpenDialog) {
			noticeOpenDialog.dismissAllowingStateLoss();
			noticeOpenDialog = null;
		}
	}

	/**
	 * LiveData callback target; all handling, including the empty case, is in showBanners.
	 */
	private void onBannersChanged(List<HomeInfoBean.BannerListBean> banners) {
		showBanners(banners);
	}

	private void onBannerClick(HomeInfoBean.BannerListBean banner, int position, View itemView) {
		// getLoginType() of 1 is passed as true; all other banner fields are forwarded unchanged
		// to AppRouter.jump.
		AppRouter.jump(requireContext(),
				banner.getLoginType() == 1,
				banner.getJumpType(),
				banner.getUrl(),
				banner.getJumpPage(),
				banner.getSourceId(),
				banner.getJumpTagType(),
				banner.getJumpOneTagId(),
				banner.getJumpTwoTagId());
	}

	/**
	 * Target of doOnSubscribe in loadGainStatus.
	 */
	private static void onGainStatusSubscribe(Disposable disposable) throws Exception {

	}

	/**
	 * Target of doOnTerminate in loadGainStatus.
	 */
	private static void onGainStatusTerminate() throws Exception {

	}
}
