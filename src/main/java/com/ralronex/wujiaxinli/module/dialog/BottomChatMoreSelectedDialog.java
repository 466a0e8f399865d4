/*
 * Bottom action sheet for a chat, with look, remark, collection, report, blacklist and cancel
 * entries that each forward to a MoreSelectedListener. Its state comes from the ChatViewModel
 * scoped to the host activity, so it reads the same collection flag, collection LiveData and
 * blacklist state as the chat screen. initView binds the views and starts the slide-in animation,
 * and onDialogReady relies on those bound views when it adjusts visibility and labels. Clicks only
 * call back, and only when setListener has supplied a listener.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import tracking.ClickTrackAspect;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.chat.ChatViewModel;

public class BottomChatMoreSelectedDialog extends BaseDialogFragment implements View.OnClickListener {

    public TextView lookView;
    public View lookDivider;
    public TextView remarkView;
    public View remarkDivider;
    public TextView collectionView;
    public View collectionDivider;
    public TextView blackListView;
    public ChatViewModel viewModel;

    /**
     * Optional; every click checks it for null, so without one the entries do nothing beyond
     * tracking.
     */
    public MoreSelectedListener listener;



    public static BottomChatMoreSelectedDialog newInstance() {
        BottomChatMoreSelectedDialog fragment = new BottomChatMoreSelectedDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_bottom_chat_more_selected;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public float getWidthRatio() {
        return 1f;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public boolean isNavBarHidden() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View rootView) {
        lookDivider = rootView.findViewById(R.id.view_divider_look);
        lookView = rootView.findViewById(R.id.tv_look);
        lookView.setOnClickListener(this);

        remarkDivider = rootView.findViewById(R.id.view_divider_remark);
        remarkView = rootView.findViewById(R.id.tv_remark);
        remarkView.setOnClickListener(this);

        collectionDivider = rootView.findViewById(R.id.view_divider_collection);
        collectionView = rootView.findViewById(R.id.tv_collection);
        collectionView.setOnClickListener(this);

        rootView.findViewById(R.id.tv_report).setOnClickListener(this);

        blackListView = rootView.findViewById(R.id.tv_add_black_list);
        blackListView.setOnClickListener(this);

        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);

        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom);
        // The slide-in runs on the container each time the view is built.
        rootView.findViewById(R.id.cl_container).startAnimation(loadAnimation);
    }

    @Override
    public void onDialogReady() {
        // ViewModelProviders.of(getActivity()) returns the activity-scoped instance shared with
        // other fragments of the same activity; getActivity() must be non-null at this point.
        viewModel = ViewModelProviders.of(getActivity()).get(ChatViewModel.class);
        getArguments();
        if (viewModel != null) {
            Boolean value = viewModel.collectionLiveData.getValue();
            // A null collection value counts as not following, so the label starts at
            // follow_normal.
            updateFollowText(value != null && value);
            // collectFlag must be a decimal integer string or parseInt throws; when it is 0, the
            // look and collection entries and their dividers are hidden and remark is shown, and
            // any other value leaves the layout's own visibility.
            if (Integer.parseInt(viewModel.collectFlag) == 0){
                lookView.setVisibility(View.GONE);
                lookDivider.setVisibility(View.GONE);
                remarkView.setVisibility(View.VISIBLE);
                remarkDivider.setVisibility(View.VISIBLE);
                collectionView.setVisibility(View.GONE);
                collectionDivider.setVisibility(View.GONE);
            }
            // Observing with this dialog as lifecycle owner keeps the label in step while it is
            // active and drops the observer when it is destroyed.
            viewModel.collectionLiveData.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    updateFollowText(aBoolean);
                }
            });
            // The blacklist label is read once here and not observed.
            if (viewModel.isBlacklisted()) {
                blackListView.setText("移除黑名单");
            } else {
                blackListView.setText("加入黑名单");
            }
        }
    }

    public void updateFollowText(boolean following) {
        // true shows follow_cancle, false shows follow_normal.
        collectionView.setText(getString(following ? R.string.follow_cancle : R.string.follow_normal));
    }


    public void setListener(MoreSelectedListener listener) {
        this.listener = listener;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        if (id == R.id.tv_look) {
            if (listener != null) {
                listener.onLookClick();
            }
        } else if (id == R.id.tv_remark) {
            if (listener != null) {
                listener.onRemarkClick();
            }
        }else if (id == R.id.tv_collection) {
            if (listener != null) {
                listener.onCollectionClick();
            }
        } else if (id == R.id.tv_report) {
            if (listener != null) {
                listener.onReportClick();
            }
        } else if (id == R.id.tv_cancel) {
            if (listener != null) {
                listener.onCancel();
            }
        } else if (id == R.id.tv_add_black_list) {
            if (listener != null && viewModel != null) {
                // Passes the opposite of the current state: a blacklisted contact yields false,
                // meaning remove; if viewModel is still null the click is ignored.
                listener.onBlackListClick(!viewModel.isBlacklisted());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * One callback per entry; onBlackListClick receives true to add and false to remove.
     */
    public interface MoreSelectedListener {
        void onLookClick();
        void onRemarkClick();

        void onCollectionClick();

        void onReportClick();

        void onBlackListClick(boolean isAddBlackList);

        void onCancel();
    }
}
