package com.weldemex.commonlib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.weldemex.commonlib.R;
import com.weldemex.commonlib.view.EmptyLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.nps.LoadingDialog;
import app.util.ToastUtils;
import base.BasePresenter2;
import event.EventMessage;

/**
 * Base of the education module's screens (MVP). onCreate sets the layout that
 * {@link #getLayoutId()} names, creates the presenter ({@link #createPresenter()}, kept in
 * {@link #presenter}), sets the status bar ({@link #initImmersionBar()}), then runs
 * {@link #initView()} and {@link #initData()}. The presenter reports through the view calls
 * (showLoading/hideLoading/showError/showMessage/showToast), and is detached when the screen
 * goes. {@link EventMessage}s from the event bus reach {@link #onReceiveMessage}.
 */
public abstract class NewBaseActivity<P> extends AppCompatActivity {

    public Activity activity;
    public Context context;
    public P presenter;
    protected LoadingDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public P createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        setContentView(getLayoutId());
        presenter = createPresenter();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        initView();
        initData();
    }

    public boolean isImmersionBarEnabled() {
        return true;
    }

    /** A white status bar with dark text unless the screen sets its own. */
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(android.R.color.white).fitsSystemWindows(true).init();
    }

    /** Sets the screen's title: the text of its layout's view with id title, when it has one. */
    public void updateTitle(String title) {
        View titleView = findViewById(R.id.title);
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
    }

    /** An event from the event bus, on the main thread. */
    public void onReceiveMessage(EventMessage message) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        onReceiveMessage(message);
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create(this);
        }
        loadingDialog.show();
    }

    public void showLoading(String key) {
        showLoading();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The request has ended: a page's empty layout still loading goes too (the screen sets
        // it empty or in error itself).
        View empty = findViewById(R.id.empty_layout);
        if (empty instanceof EmptyLayout && ((EmptyLayout) empty).getErrorState() == EmptyLayout.ICONSTATE_LOADING) {
            ((EmptyLayout) empty).hide();
        }
    }

    public void hideLoading(String key) {
        hideLoading();
    }

    /** The request keyed by key has ended: the loading dialog goes, whatever the outcome. */
    public void dismissLoading(String key) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showError(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShortToast(this, message);
        }
    }

    public void showMessage(String message) {
        showError(message);
    }

    public void showToast(String message) {
        ToastUtils.showShortToast(this, message);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        hideLoading();
        if (presenter instanceof BasePresenter2) {
            ((BasePresenter2) presenter).detach();
        }
        super.onDestroy();
    }
}
