/*
 * Shows the user's used coupons as a list, with an empty-state panel and an advisory link that
 * opens a web page. Once the view exists, afterViewCreated sends a status filter of "used" to the
 * presenter. The presenter answers through the MyCouponView callbacks: showCoupons with the list,
 * or showError. The coupons field starts as an empty list given to the adapter, and a successful
 * response replaces it.
 */
package com.weldemex.kuozhi.cuour.module.myCoupon.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.myCoupon.adapter.MyCouponRecyAdapter;
import com.weldemex.kuozhi.cuour.module.myCoupon.bean.MyCouponBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util.DensityUtil;
import app.common.WebViewLauncher;
import decoration.DividerItemDecoration;
import tracking.ClickTrackAspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import contract.MyCouponView;
import coupon.MyCouponPresenter;

public class MyCouponUsedFragment extends BaseToolbarFragment<MyCouponPresenter> implements MyCouponView, View.OnClickListener {

    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public LinearLayout emptyContainer;      // 空布局
    public TextView advisoryText;            // 咨询
    public MyCouponRecyAdapter adapter;
    public ArrayList<MyCouponBean> coupons = new ArrayList<>();


    @Override
    public MyCouponPresenter createPresenter() {
        return new MyCouponPresenter(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_layout);
        emptyContainer = view.findViewById(R.id.ll_empty);

        advisoryText = view.findViewById(R.id.tv_advisory);
        advisoryText.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1, DensityUtil.dp2px(context, 16.0F), getResources().getColor(R.color.es_bg)));

        // Shares its row layout with the expired tab. The last argument is 2 here, 3 there and 1
        // in the unused tab.
        adapter = new MyCouponRecyAdapter(R.layout.item_my_coupon_used_or_expired, coupons, 2);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_coupon, container, false);
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        requestUsedCoupons();
    }

    /**
     * The filter carries only the status key. "used" separates this request from the unused and
     * expired tabs, which send "receive" and "expired".
     */
    private void requestUsedCoupons() {
        Map maps = new HashMap();
        maps.put("status", "used");
        presenter.loadCoupons(maps);
    }


    @Override
    public void showCoupons(BaseEntity<MyCouponBean> Eentity) {
        // Both checks must pass to fill the list. Null data or an empty coupon list reveals the
        // empty panel instead, and the adapter keeps its previous rows.
        if (null != Eentity.getData() && Eentity.getData().getCoupons().size() > 0) {
            coupons = Eentity.getData().getCoupons();
            adapter.setNewData(coupons);
        } else {
            showEmptyView();
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Runs after the base error handling and hides only emptyLayout. The ll_empty panel is not
        // changed here.
        emptyLayout.hide();
    }

    @Override
    public void showEmptyView() {
        // Called from showCoupons when there is nothing to list. It reveals ll_empty without
        // touching the recycler view.
        emptyContainer.setVisibility(View.VISIBLE);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Both tracking calls run on every click, before and after the id check. Only tv_advisory
        // launches the web page.
        ClickTrackAspect.trackClick(v);
        if (v.getId() == R.id.tv_advisory) {
            WebViewLauncher
                    .builder()
                    .with(activity)
                    .build()
                    .start();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
