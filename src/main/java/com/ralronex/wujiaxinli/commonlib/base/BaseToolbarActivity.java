package com.ralronex.wujiaxinli.commonlib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.nps.LoadingDialog;
import app.util.ToastUtils;
import base.BasePresenter2;
import event.EventMessage;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's screens. onCreate sets the layout that {@link #getLayoutId()} names, finds the
 * toolbar the layout includes (ids toolbar_layout, toolbar, iv_toolbar_back, titleTv; see
 * layout_base_toolbar), then runs, in this order: {@link #createPresenter()}, the status-bar hooks,
 * {@link #initToolbar()}, {@link #initView()}, {@link #initViewModel()}, {@link #initData()}.
 * It receives {@link EventMessage}s from the event bus while it lives ({@link #onReceiveMessage}),
 * holds the screen's Rx subscriptions until it is destroyed, and shows a loading dialog and the
 * page state (loading, network error, load error, empty) on request.
 */
public abstract class BaseToolbarActivity<P> extends AppCompatActivity {

    protected Context mContext;
    protected Context context;
    protected Activity activity;
    protected Activity mActivity;
    public P mPresenter;
    protected View rootView;
    protected LoadingDialog loadingDialog;
    protected PageStatuesLayout statusLayout;
    private View toolbarLayout;
    private TextView titleView;
    private ImageView backView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        context = this;
        activity = this;
        mActivity = this;
        setContentView(getLayoutId());
        rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        toolbarLayout = findViewById(R.id.toolbar_layout);
        titleView = findViewById(R.id.titleTv);
        backView = findViewById(R.id.iv_toolbar_back);
        if (toolbarLayout != null && !isToolbarVisible()) {
            toolbarLayout.setVisibility(View.GONE);
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter = createPresenter();
        initStatusBar();
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        initToolbar();
        initView();
        initViewModel();
        initData();
    }

    /** The screen's presenter, kept in {@link #mPresenter}; none by default. */
    protected P createPresenter() {
        return null;
    }

    /** Status bar colours; screens that need their own override it. */
    protected void initStatusBar() {
    }

    /** Immersive bar: a white bar with dark text unless the screen sets its own. */
    protected void initImmersionBar() {
        setDefaultStatusBar();
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    protected boolean isToolbarVisible() {
        return true;
    }

    /** True when the layout's toolbar is the screen's own (the base then leaves its back button). */
    protected boolean isCustomToolbar() {
        return false;
    }

    /** True when the content draws under a transparent status bar. */
    protected boolean isTransparentStatusBar() {
        return false;
    }

    /** The view models and their observers; runs after initView and before initData. */
    protected void initViewModel() {
    }

    /** Wires the toolbar's back button to {@link #onNavigationClick()}. */
    protected void initToolbar() {
        if (backView != null && !isCustomToolbar()) {
            backView.setOnClickListener(v -> onNavigationClick());
        }
    }

    /** The toolbar's back button. */
    protected void onNavigationClick() {
        finishActivity();
    }

    /** An event from the event bus, on the main thread. */
    protected void onReceiveMessage(EventMessage message) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        onReceiveMessage(message);
    }

    public void setDefaultStatusBar() {
        ImmersionBar bar = ImmersionBar.with(this).statusBarDarkFont(true);
        if (isTransparentStatusBar()) {
            bar.transparentStatusBar();
        } else {
            bar.statusBarColor(android.R.color.white).fitsSystemWindows(true);
        }
        bar.init();
    }

    public void setToolbarTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public View getToolbar() {
        return toolbarLayout;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ImageView getBackView() {
        return backView;
    }

    public void finishActivity() {
        finish();
    }

    // ---- page state, loading, messages ----

    /**
     * The page state over the content: {@link PageStatuesLayout#STATUES_ERROR_NET},
     * STATUES_ERROR_LOAD (loading), STATUES_EMPTY_DATA, or STATUES_DEFAULT_HIDE (the content).
     */
    public void showPageState(int state) {
        if (statusLayout == null) {
            statusLayout = new PageStatuesLayout(this);
            ((ViewGroup) findViewById(android.R.id.content)).addView(statusLayout,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        statusLayout.setCurrentStatues(state);
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create(this);
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showLoading(String key) {
        showLoading();
    }

    public void hideLoading(String key) {
        dismissLoading();
    }

    public void hideLoading() {
        dismissLoading();
    }

    public void showToast(String message) {
        ToastUtils.showShortToast(this, message);
    }

    public void showError(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShortToast(this, message);
        }
    }

    /** Kept until the screen is destroyed, then disposed. */
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        disposables.clear();
        dismissLoading();
        if (mPresenter instanceof BasePresenter2) {
            ((BasePresenter2) mPresenter).detach();
        }
        super.onDestroy();
    }
}
