package com.weldemex.kuozhi.cuour.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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
 * Base of the education module's fragments (MVP). The view is {@link #createView}'s; then
 * {@link #initView(View)} and {@link #afterViewCreated()} run. The presenter
 * ({@link #createPresenter()}, kept in {@link #presenter}) is made in onCreate and detached when
 * the fragment goes. A toolbar the layout includes (ids toolbar_layout, toolbar_title) is found
 * as {@link #toolbarView} / {@link #toolbarTitleText}. {@link EventMessage}s from the event bus
 * reach {@link #onReceiveMessage}.
 */
public abstract class BaseToolbarFragment<P> extends Fragment {

    public Context context;
    public Activity activity;
    public P presenter;
    public View toolbarView;
    public TextView toolbarTitleText;
    protected LoadingDialog loadingDialog;

    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void initView(View view) {
    }

    public void afterViewCreated() {
    }

    public void initData() {
    }

    public P createPresenter() {
        return null;
    }

    /** An event from the event bus, on the main thread. */
    public void onReceiveMessage(EventMessage message) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        onReceiveMessage(message);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createView(inflater, container, savedInstanceState);
        if (view != null) {
            toolbarView = view.findViewById(R.id.toolbar_layout);
            toolbarTitleText = view.findViewById(R.id.toolbar_title);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        afterViewCreated();
        initData();
    }

    public void showLoading() {
        showLoadingDialog();
    }

    // Screens use showLoading() for their own loading step (SortFragment requests its list
    // there), so the presenter's showLoading(key) shows the dialog itself.
    public void showLoading(String key) {
        showLoadingDialog();
    }

    private void showLoadingDialog() {
        if (getContext() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create(getContext());
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The request has ended: a page's empty layout still loading goes too (the screen sets
        // it empty or in error itself).
        View empty = getView() == null ? null : getView().findViewById(R.id.empty_layout);
        if (empty instanceof EmptyLayout && ((EmptyLayout) empty).getErrorState() == EmptyLayout.ICONSTATE_LOADING) {
            ((EmptyLayout) empty).hide();
        }
    }

    public void hideLoading(String key) {
        hideLoading();
    }

    public void showError(String message) {
        if (!TextUtils.isEmpty(message) && getContext() != null) {
            ToastUtils.showShortToast(getContext(), message);
        }
    }

    public void showMessage(String message) {
        showError(message);
    }

    public void showToast(String message) {
        if (getContext() != null) {
            ToastUtils.showShortToast(getContext(), message);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        hideLoading();
        if (presenter instanceof BasePresenter2) {
            ((BasePresenter2) presenter).detach();
        }
        super.onDestroy();
    }
}
