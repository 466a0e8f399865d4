/*
 * Shows a service-price settings screen: a three-column grid of price levels on top, and below it
 * two lists with the single and package goods of the chosen level. Data flows through
 * ServiceLevelViewModel's LiveData. The loaded level list fills the grid and shows level 0's
 * goods, a grid tap posts its index back to the view model, and the index observer marks the tile,
 * sets the title and swaps the lower lists. Submit sends the grid adapter's selected level to the
 * view model, and a true submit status closes the page. The view model must exist before initData
 * runs, because initData skips the load otherwise.
 */
package com.ralronex.wujiaxinli.module.income;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.income.adapter.IncomeDescAdapter;
import com.ralronex.wujiaxinli.module.income.adapter.IncomePriceAdapter;
import com.ralronex.wujiaxinli.module.income.bean.ServiceLevelBean;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import tracking.ClickTrackAspect;
import app.income.ServiceLevelViewModel;
import decoration.DividerDecoration;
import decoration.GridItemDecoration;
import app.util.DensityUtil;

@PageNeedLogin
@Route(path = "/wujia/mine/incomesetting")
public class IncomeSettingActivity extends BaseToolbarActivity implements View.OnClickListener {
    private static final String TAG = "IncomeSettingActivity";
    public RecyclerView priceRecycler;
    public RecyclerView singleRecycler;
    public RecyclerView packageRecycler;
    public TextView submitButton;
    public TextView serviceTitleView;
    public TextView packageGoodsView;
    public TextView singleGoodsView;
    /**
     * Holds the grid's selection state; onClick reads the chosen level from this adapter, not from
     * the view model.
     */
    public IncomePriceAdapter priceAdapter;
    public IncomeDescAdapter singleAdapter;
    public IncomeDescAdapter packageAdapter;
    /**
     * Null until initViewModel runs; every use of it outside initViewModel checks for null first.
     */
    public ServiceLevelViewModel viewModel;


    @Override
    public int getLayoutId() {
        return R.layout.activity_income_setting;
    }

    @Override
    public void initData() {
        // Results do not come back here; they arrive through listData, which initViewModel
        // observes.
        if (viewModel != null) viewModel.loadServiceLevels();
    }

    @Override
    public void initView() {
        getToolbar().setBackgroundColor(getColor(R.color.white));
        setToolbarTitle(getString(R.string.income_setting_way));
        priceRecycler = findViewById(R.id.rv_top);
        singleRecycler = findViewById(R.id.rv_middle);
        packageRecycler = findViewById(R.id.rv_bottom);
        submitButton = findViewById(R.id.tv_submit);
        serviceTitleView = findViewById(R.id.tv_service_title);
        singleGoodsView = findViewById(R.id.tv_single_goods);
        packageGoodsView = findViewById(R.id.tv_package_goods);
        // The observers in initViewModel write into the adapters created here, so this has to run
        // before any of them fires.
        setupRecyclerViews();
        submitButton.setOnClickListener(this);
    }

    private void setupRecyclerViews() {
        // A span count of 3 matches the 3 passed to GridItemDecoration below, so the spacing is
        // worked out per column of this same grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        priceAdapter = new IncomePriceAdapter(new ArrayList<>());
        priceRecycler.setLayoutManager(layoutManager);
        // A tap does not mark the tile itself; it posts the index, and the selectedIndex observer
        // updates the adapter and the lower lists. postValue delivers later on the main thread, so
        // the redraw is not immediate.
        priceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (viewModel != null) {
                    viewModel.getSelectedIndex().postValue(position);
                }
            }
        });
        for (int i = 0; i < priceRecycler.getItemDecorationCount(); i++) {
            priceRecycler.removeItemDecorationAt(i);
        }
        // The 10 dp gap is converted to pixels for this screen's density.
        priceRecycler.addItemDecoration(new GridItemDecoration(3, DensityUtil.dp2px(this, 10f), false));
        priceRecycler.setAdapter(priceAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(GridLayoutManager.VERTICAL);
        // Starts empty; real rows come only from setNewData in the observers.
        singleAdapter = new IncomeDescAdapter(new ArrayList<>());
        singleRecycler.setLayoutManager(layoutManager1);
        singleRecycler.setAdapter(singleAdapter);
        for (int i = 0; i < singleRecycler.getItemDecorationCount(); i++) {
            singleRecycler.removeItemDecorationAt(i);
        }
        singleRecycler.addItemDecoration(new DividerDecoration(this, 1, DensityUtil.dp2px(this, 0.5f), getColor(R.color.color_ececec), false, DensityUtil.dp2px(this, 15f)));


        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(GridLayoutManager.VERTICAL);
        packageAdapter = new IncomeDescAdapter(new ArrayList<>());
        packageRecycler.setLayoutManager(layoutManager2);
        packageRecycler.setAdapter(packageAdapter);
        for (int i = 0; i < packageRecycler.getItemDecorationCount(); i++) {
            packageRecycler.removeItemDecorationAt(i);
        }
        packageRecycler.addItemDecoration(new DividerDecoration(this, 1, DensityUtil.dp2px(this, 0.5f), getColor(R.color.color_ececec), false, DensityUtil.dp2px(this, 15f)));
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The tracking calls bracket the handler, ClickTrackAspect first and the Sensors helper
        // last, and both run for any clicked view, not only submit.
        ClickTrackAspect.trackClick(view);
        if (view.getId() == R.id.tv_submit && viewModel != null) {
            if (priceAdapter != null) {
                // Stays -1 until a tap's index reaches the selectedIndex observer; if the item
                // lookup then yields null, an error is logged and nothing is submitted.
                int currentItemPosition = priceAdapter.getSelectedPosition();
                ServiceLevelBean serviceLevelBean = priceAdapter.getItem(currentItemPosition);
                if (serviceLevelBean != null) {
                    // A failing submit is logged and swallowed, so the page stays open.
                    try {
                        viewModel.submitServiceLevel(serviceLevelBean);
                    } catch (Exception e) {
                        Log.e(TAG, e.toString());
                    }
                } else {
                    Log.e(TAG, "current select item is null");
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initViewModel() {
        // Scoped to this activity, so the same instance and its LiveData outlive configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(ServiceLevelViewModel.class);
        // 设置完成后关闭页面
        viewModel.getSubmitStatus().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finish) {
                // Only true closes the page; false leaves it open.
                if (finish) finish();
            }
        });
        // 当前选中位置
        viewModel.getSelectedIndex().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The index must be stored before redrawing: convert compares each row's position
                // with it, and notifyDataSetChanged rebinds every tile so the old one loses its
                // highlight.
                priceAdapter.setSelectedPosition(integer);
                priceAdapter.notifyDataSetChanged();
                if (viewModel != null) {
                    List<ServiceLevelBean> serviceLevels = viewModel.listData.getValue();
                    if (serviceLevels != null && integer < serviceLevels.size()) {
                        // The index comes from a grid tap or the load; one past the list's end
                        // (an empty list) leaves the views as they are.
                        serviceTitleView.setText(serviceLevels.get(integer).getServiceTitle());
                        // Each header shows only when its list is non-null and non-empty; for
                        // example, a level with two single goods and no package list shows the
                        // single header and hides the package one.
                        singleGoodsView.setVisibility(serviceLevels.get(integer).getSingleList() != null && serviceLevels.get(integer).getSingleList().size() > 0 ? View.VISIBLE : View.GONE);
                        packageGoodsView.setVisibility(serviceLevels.get(integer).getPackageList() != null && serviceLevels.get(integer).getPackageList().size() > 0 ? View.VISIBLE : View.GONE);
                        singleAdapter.setNewData(serviceLevels.get(integer).getSingleList());
                        packageAdapter.setNewData(serviceLevels.get(integer).getPackageList());
                    }
                }
            }
        });
        // 数据源
        viewModel.listData.observe(this, new Observer<List<ServiceLevelBean>>() {
            @Override
            public void onChanged(List<ServiceLevelBean> serviceLevelBeans) {
                // No item starts selected, yet the lower lists show level 0's goods. With an empty
                // or null list the lower lists are left as they are.
                priceAdapter.setNewData(serviceLevelBeans);
                if (serviceLevelBeans != null && !serviceLevelBeans.isEmpty()) {
                    singleAdapter.setNewData(serviceLevelBeans.get(0).getSingleList());
                    packageAdapter.setNewData(serviceLevelBeans.get(0).getPackageList());
                }
            }
        });
    }
}
