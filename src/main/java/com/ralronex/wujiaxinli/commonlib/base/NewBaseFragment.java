package com.ralronex.wujiaxinli.commonlib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.nps.LoadingDialog;
import app.util.ToastUtils;
import base.BasePresenter2;
import event.EventMessage;

/**
 * Base of the app's fragments. The view is the content of {@link #onCreateContentView} under a
 * page-state layout ({@link #statusLayout}, hidden until {@link #setPageStatues} shows a state).
 * Order: {@link #createPresenter()} in onCreate; {@link #initImmersionBar()}, {@link #initView(View)}
 * and {@link #initData()}
 * once the view exists; {@link #onLazyLoad()} the first time the fragment is resumed (shown).
 * It receives {@link EventMessage}s from the event bus while it lives ({@link #onReceiveMessage}).
 */
public abstract class NewBaseFragment<P> extends Fragment {

    public Context mContext;
    public Activity activity;
    public View rootView;
    public P mPresenter;
    public PageStatuesLayout statusLayout;
    protected LoadingDialog loadingDialog;
    /** The state the fragment was created with (null on a first start). */
    protected Bundle savedInstanceState;
    private boolean lazyLoaded;

    protected abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected void initView(View view) {
    }

    protected void initData() {
    }

    /** The status bar while this fragment shows; runs before initView when enabled. */
    protected void initImmersionBar() {
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /** Runs once, the first time the fragment is shown. */
    protected void onLazyLoad() {
    }

    /** Runs each time the fragment is shown (resumed). */
    protected void onPageShow() {
    }

    /** Loads the page again (pull to refresh, retry). */
    protected void refreshData() {
    }

    protected P createPresenter() {
        return null;
    }

    /** An event from the event bus, on the main thread. */
    protected void onReceiveMessage(EventMessage message) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        onReceiveMessage(message);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        activity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        mPresenter = createPresenter();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View content = onCreateContentView(inflater, container, savedInstanceState);
        FrameLayout frame = new FrameLayout(inflater.getContext());
        if (content != null) {
            frame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        statusLayout = new PageStatuesLayout(inflater.getContext());
        statusLayout.setVisibility(View.GONE);
        frame.addView(statusLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView = frame;
        return frame;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        initView(view);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded) {
            lazyLoaded = true;
            onLazyLoad();
        }
        onPageShow();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(@IdRes int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    /** The page state; see {@link PageStatuesLayout#setCurrentStatues(int)}. */
    public void setPageStatues(int state) {
        if (statusLayout != null) {
            statusLayout.setCurrentStatues(state);
        }
    }

    public void showLoading(String key) {
        if (getContext() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create(getContext());
        }
        loadingDialog.show();
    }

    public void hideLoading(String key) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void hideLoading() {
        hideLoading("");
    }

    public void showToast(String message) {
        ToastUtils.showShortToast(getContext(), message);
    }

    public void showError(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShortToast(getContext(), message);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        hideLoading("");
        if (mPresenter instanceof BasePresenter2) {
            ((BasePresenter2) mPresenter).detach();
        }
        super.onDestroy();
    }
}
