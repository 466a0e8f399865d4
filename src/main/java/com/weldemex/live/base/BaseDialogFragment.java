/*
 * Lifecycle order matters here: onCreate drops the title, onCreateView inflates the layout, runs
 * init, then subscribes any bound presenter, onStart restyles the window each time the dialog
 * starts, onDestroyView unsubscribes and onDestroy destroys the presenter and drops it. Because
 * the subscribe check runs after init, a subclass can call bindPresenter inside init and still be
 * subscribed on that same pass; binding later misses it until the view is recreated.
 */
package com.weldemex.live.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.player.Subscribable;
import app.util.ToastUtils;

/**
 * Base of the room screens' dialogs (chat input, picture preview, save sheet): the content is
 * getLayoutId() inflated as rootView, init() runs once it is there, setWindowParams() shapes the
 * window before it shows. A presenter bound with bindPresenter() is subscribed with the view and
 * destroyed with the dialog.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected View rootView;
    private Subscribable presenter;

    public abstract int getLayoutId();

    public abstract void init(@Nullable Bundle savedInstanceState, @Nullable Bundle arguments);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 leaves the framework's default dialog theme in place, and STYLE_NO_TITLE removes
        // its title strip so the layout fills the window.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // rootView is assigned before init so subclasses can look up their views through it.
        init(savedInstanceState, getArguments());
        if (presenter != null) {
            presenter.subscribe();
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // There is no dialog when the fragment is shown without one, so there is no window to
        // style.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // A transparent background leaves only the inflated layout's own background visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // Subclasses edit params in place; nothing changes on screen until setAttributes writes
        // them back.
        setWindowParams(params);
        window.setAttributes(params);
    }

    /** Shapes the dialog window; by default a centred wrap-content window. */
    public void setWindowParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected void bindPresenter(Subscribable presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // Pairs with the subscribe in onCreateView, so a recreated view subscribes the same
            // presenter again.
            presenter.unSubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            // Cleared after destroy so a later callback cannot reach a destroyed presenter.
            presenter = null;
        }
    }

    public void showToast(String msg) {
        // A toast after the activity is gone or closing is dropped.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        ToastUtils.showLongToast(getActivity(), msg);
    }

    public void showError(String errorMessage) {
        showToast(errorMessage);
    }

    public void showLoading(String key) {
    }

    public void hideLoading(String key) {
    }
}
