/*
 * Shows a bottom dialog listing a record's service packages in a horizontal list, with an
 * introduction text below it. Data comes from a TeacherPackageViewModel scoped to the host
 * activity. onDialogReady shows a loading state, then either reuses a successful cached result or
 * requests one by the record id. The resultData observer feeds bindPackage, which fills the
 * adapter and the text. Tapping a package routes to the order-submit page with the record id and
 * the package's goods id, then dismisses.
 */
package com.ralronex.wujiaxinli.module.listener.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;
import com.ralronex.wujiaxinli.module.listener.adapter.PackageServiceAdapterV2;
import com.ralronex.wujiaxinli.module.order.bean.TeacherPackageParseBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.ui.spacing.SpaceItemDecoration;
import model.CallRecord;
import tracking.ClickTrackAspect;
import app.chat.TeacherPackageViewModel;

public class PackageServiceDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public CallRecord pageData;
    public TeacherPackageViewModel viewModel;
    public ImageView closeButton;
    public TextView descText;
    public PageStatuesLayout statusLayout;
    public RecyclerView recyclerView;
    public PackageServiceAdapterV2 adapter;

    private void showLoadingStatus () {
        if (statusLayout != null) {
            statusLayout.setCurrentStatues(4);
        }
    }

    private void observeViewModel () {
        // Activity scope keeps resultData across dialog instances, which is what lets
        // onDialogReady reuse an earlier successful result.
        viewModel = ViewModelProviders.of(getActivity()).get(TeacherPackageViewModel.class);
        viewModel.resultData.observe(this, new Observer<BaseEntity>() {
            @Override
            public void onChanged(BaseEntity baseEntity) {

                bindPackage(baseEntity);
            }
        });

    }

    /**
     * The data is cast to TeacherPackageParseBean. A null or empty package list leaves the
     * adapter's current items unchanged, while the introduction text is set whenever data is
     * present.
     */
    public final void bindPackage(BaseEntity baseEntity) {

        if (baseEntity != null && baseEntity.getData() != null) {

            TeacherPackageParseBean packageParseBean = (TeacherPackageParseBean) baseEntity.getData();
            if (packageParseBean.getSetMeal() != null && packageParseBean.getSetMeal().size() > 0) {

                adapter.setNewData(packageParseBean.getSetMeal());
            }
            descText.setText(packageParseBean.getSetIntroduce());
        }
    }

    private void initRecyclerView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Horizontal, so packages scroll sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new PackageServiceAdapterV2(new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Needs pageData to be non-null. The goods id is read from the fragment's adapter
                // field at the tapped position, and the record id is sent as a string.
                ARouter.getInstance().build("/wujia/ordersubmit")
                        .withString("id", pageData.getId() + "")
                        .withBoolean("is_new_chat_page", true)
                        .withInt("goods_id", PackageServiceDialogFragment.this.adapter.getItem(position).getGoodId())
                        .navigation(getContext());
                dismissAllowingStateLoss();
            }
        });
        recyclerView.setAdapter(adapter);
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        // Adds one SpaceItemDecoration for item spacing.
        recyclerView.addItemDecoration(new SpaceItemDecoration());
    }

    @Override
    public int getGravity() {

        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutRes() {

        return R.layout.dialog_package_service;
    }

    @Override
    public void onDialogReady() {

        // The loading state is set first, before any data is bound.
        showLoadingStatus();
        if (viewModel != null) {
            // Reuses a value already held and marked successful without a new request. Otherwise
            // parsePackage runs with the record id, and its result arrives through the resultData
            // observer.
            if (viewModel.resultData.getValue() != null && viewModel.resultData.getValue().isSuccess()) {
                bindPackage(viewModel.resultData.getValue());
            } else {
                viewModel.parsePackage(pageData.getId() + "");
            }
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
    public void initView(View view) {

        // Observers are registered first. LiveData delivers only once the lifecycle is started, so
        // descText and the adapter exist before bindPackage runs.
        observeViewModel();
        closeButton = (ImageView) view.findViewById(R.id.iv_close);
        descText = (TextView) view.findViewById(R.id.tv_desc);
        statusLayout = (PageStatuesLayout) view.findViewById(R.id.psl);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        closeButton.setOnClickListener(this);
        // Must run after recyclerView is assigned, and it creates the adapter that bindPackage
        // writes to.
        initRecyclerView();
        view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom));
    }

    @Override
    public boolean isNavBarHidden() {

        return true;
    }

    @Override
    public float getWidthRatio() {

        return 1;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {

        ClickTrackAspect.trackClick(view);
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismissAllowingStateLoss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            pageData = (CallRecord) getArguments().getSerializable("data");
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

}
