/*
 * Shows refund records in a vertical list inside a full-width bottom dialog. newInstance stores
 * the given RefundBean list in the arguments under "data". initView finds the views, wires the
 * close and stv_know clicks, and builds the RecyclerView with an empty adapter. onDialogReady then
 * reads "data" back and hands it to updateRefunds, which swaps it into the adapter. Because
 * updateRefunds does nothing while the adapter is null, the records appear only if initView has
 * run before onDialogReady. Tapping either button or touching outside closes the dialog; the back
 * key does not.
 */
package com.ralronex.wujiaxinli.module.order.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tracking.ClickTrackAspect;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.order.adapter.RefundRecyclerAdapter;
import com.ralronex.wujiaxinli.module.order.bean.RefundBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class RefundProgressFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * These public view and adapter fields stay null until initView runs.
     */
    public ImageView closeImage;

    public ArrayList<RefundBean> refundList;

    public RefundRecyclerAdapter adapter;

    public RecyclerView recyclerView;

    public static RefundProgressFragment newInstance(ArrayList<RefundBean> list) {
        RefundProgressFragment fragment = new RefundProgressFragment();
        Bundle bundle = new Bundle();
        // The "data" key must match the one read in onDialogReady; RefundBean being Parcelable is
        // what lets the list go into the Bundle.
        bundle.putParcelableArrayList("data", list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_refund_progress;
    }

    @Override
    public void onDialogReady() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            refundList = arguments.getParcelableArrayList("data");
            updateRefunds(refundList);
        }
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getBackgroundColor() {
        return android.R.color.white;
    }

    @Override
    public void initView(View contentView) {
        // recyclerView has to be found before initRecyclerView runs, because that method sets its
        // layout manager and adapter.
        closeImage = contentView.findViewById(R.id.iv_close);
        recyclerView = contentView.findViewById(R.id.rv);
        closeImage.setOnClickListener(this);
        contentView.findViewById(R.id.stv_know).setOnClickListener(this);
        initRecyclerView();
        contentView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom));
    }

    @Override
    public boolean isNavBarHidden() {
        return true;
    }

    @Override
    public float getWidthRatio() {
        return 1.0f;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        if (id == R.id.stv_know || id == R.id.iv_close) {
            dismissAllowingStateLoss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        // Starts empty so the list can render before any data arrives; real records come only
        // through updateRefunds.
        adapter = new RefundRecyclerAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    public final void updateRefunds(ArrayList<RefundBean> list) {
        // Calls made before the adapter exists are dropped, not queued.
        if (adapter != null) {
            adapter.setNewData(list);
        }
    }
}
