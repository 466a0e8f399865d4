/*
 * Shows the user's unused coupons and lets a tap on a row navigate to the classes the coupon
 * applies to. Once the view exists, afterViewCreated asks the presenter for coupons with status
 * "receive". The presenter answers through the MyCouponView callbacks: showCoupons, showError or
 * showEmptyView. The coupons field is shared by three parts: the adapter, the response handler
 * that replaces it, and the row click handler that reads from it. The click handler therefore
 * depends on showCoupons keeping it in step with what the adapter shows.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

public class MyCouponUnusedFragment extends BaseToolbarFragment<MyCouponPresenter> implements MyCouponView, View.OnClickListener {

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

        // This tab alone uses item_my_coupon as its row layout. The last argument is 1 here,
        // against 2 and 3 in the used and expired tabs.
        adapter = new MyCouponRecyAdapter(R.layout.item_my_coupon, coupons, 1);
        recyclerView.setAdapter(adapter);

        // The position indexes the coupons field, not the adapter's own data. This works because
        // showCoupons assigns the field the same list it passes to setNewData.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // coupons valid for all classes open the class list, others open the target class
                if ("all".equals(coupons.get(position).getTargetType()) || "全班级".equals(coupons.get(position).getTargetName())) {
                    // For example, a coupon with targetType "all" lands here whatever its name,
                    // and so does one named 全班级 with any other type. The route carries no extras.
                    ARouter.getInstance()
                            .build("/weldemex/hot_class_list")
                            .navigation(activity);
                } else {
                    // Every other coupon opens the class detail route with its targetId as the int
                    // extra "id". A targetId of 42 opens detail with id 42.
                    ARouter.getInstance()
                            .build("/weldemex/hot_class_detail")
                            .withInt("id", coupons.get(position).getTargetId())
                            .navigation(activity);
                }
            }
        });


    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_coupon, container, false);
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        requestUnusedCoupons();
    }

    /**
     * The single filter key is status. "receive" is this tab's value, where the other tabs send
     * "used" and "expired".
     */
    private void requestUnusedCoupons() {
        Map maps = new HashMap();
        maps.put("status", "receive");
        presenter.loadCoupons(maps);
    }


    @Override
    public void showCoupons(BaseEntity<MyCouponBean> Eentity) {
        // The list fills only if the data is non-null and holds at least one coupon. Otherwise the
        // empty panel shows and the adapter and field keep their previous contents.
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
        // Runs after the base error handling. Only emptyLayout is hidden; the ll_empty panel stays
        // as it was.
        emptyLayout.hide();
    }

    @Override
    public void showEmptyView() {
        emptyContainer.setVisibility(View.VISIBLE);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Both tracking calls run on every click, whatever view was tapped. Only tv_advisory opens
        // the web page, with the host activity as context.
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
