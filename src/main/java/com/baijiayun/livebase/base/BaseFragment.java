/*
 * Builds a fragment's view from a layout id returned by getLayoutId or, when that id is 0, from
 * getContentView. It then wraps the view in a QueryPlus helper, runs the subclass init hook and
 * subscribes an optional presenter. Pause, resume and visibility callbacks go to ClickTrackAspect
 * before the superclass call. onDestroy unsubscribes and destroys the presenter, then drops the
 * helper. A presenter is subscribed only if setBasePresenter runs before that check in
 * onCreateView, for example from init.
 */
package com.baijiayun.livebase.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import tracking.ClickTrackAspect;

import com.baijiayun.bjyutils.query.QueryPlus;
import com.baijiayun.bjyutils.toast.ToastCompat;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class BaseFragment extends Fragment implements View.OnTouchListener {

    private final String TAG = BaseFragment.class.getCanonicalName();
    protected View view;
    protected QueryPlus $;
    private BasePresenter basePresenter;

    public abstract int getLayoutId();

    /**
     * Consulted only when getLayoutId returns 0; this default null makes onCreateView return null,
     * so subclasses that return 0 must override it.
     */
    public View getContentView() {
        return null;
    }

    public void init(Bundle savedInstanceState) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ClickTrackAspect.hiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        ClickTrackAspect.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ClickTrackAspect.resume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ClickTrackAspect.userVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            view = getContentView();
        } else {
            view = inflater.inflate(layoutId, container, false);
        }
        $ = QueryPlus.with(view);
        // init runs after view and $ are assigned, so subclasses can look up child views there.
        init(savedInstanceState);
        if (null != basePresenter) {
            basePresenter.subscribe();
        }
        return view;
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The presenter is released here rather than when the view is destroyed, so it lives for
        // the whole fragment.
        super.onDestroy();
        if (null != basePresenter) {
            basePresenter.unSubscribe();
            basePresenter.destroy();
            basePresenter = null;
        }
        $ = null;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // Uses the attached activity's inflater; when the fragment is detached it falls back to
        // the default fragment inflater.
        Activity activity = getActivity();
        if (activity != null) {
            return activity.getLayoutInflater();
        }
        return super.onGetLayoutInflater(savedInstanceState);
    }

    public void setBasePresenter(BasePresenter basePresenter) {
        this.basePresenter = basePresenter;
    }

    public void showToast(String msg) {
        // Skips the toast when the fragment is detached or its activity is destroyed.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        ToastCompat.showToastCenter(getContext(), msg, 0);
    }
}
