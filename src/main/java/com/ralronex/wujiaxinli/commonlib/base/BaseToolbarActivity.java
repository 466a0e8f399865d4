package com.ralronex.wujiaxinli.commonlib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's toolbar screens: sets the layout that {@link #getLayoutId()} names, then runs
 * the status-bar hooks, {@link #initView()} and {@link #initData()} in that order.
 */
public abstract class BaseToolbarActivity extends AppCompatActivity {

    protected Context mContext;
    protected Activity activity;
    protected Activity mActivity;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        activity = this;
        mActivity = this;
        setContentView(getLayoutId());
        initStatusBar();
        initImmersionBar();
        initView();
        initData();
    }

    /** Status bar colours; screens that need their own override it. */
    protected void initStatusBar() {
    }

    /** Immersive bar set-up; screens that need it override it. */
    protected void initImmersionBar() {
    }

    /** The toolbar's back button. */
    protected void onNavigationClick() {
        finishActivity();
    }

    protected void finishActivity() {
        finish();
    }
}
