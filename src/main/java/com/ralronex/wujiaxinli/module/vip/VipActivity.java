/*
 * Runs the membership page: it loads member data through VipViewModel, lists the plans in a
 * horizontal price list and pays for the chosen plan through PayManager. initViewModel requests
 * the data, and its observer passes it to showVipInfo, which fills the plan list and member header
 * and then calls refreshPriceInfo. Tapping a plan goes through selectPrice to the same refresh.
 * Paying registers onPayResult as the PayManager callback before the order starts. A success code
 * leads to handlePayFinished, which saves the member state locally and asks for the data again.
 */
package com.ralronex.wujiaxinli.module.vip;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.vip.adapter.VipPriceAdapter;
import com.ralronex.wujiaxinli.module.vip.bean.GoodsInfosBean;
import com.ralronex.wujiaxinli.module.vip.bean.VipResultBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import order.PayOrderInfo;

import app.util5.LifecycleUtils;
import app.util.DensityUtil;
import app.util5.DisplayUtils2;
import app.util5.FormatUtils;
import app.util5.ImageLoader;
import app.util5.RapidCallGuard;
import app.util.ToastUtils;
import app.util5.TouchAreaHelper;
import app.util5.UserPrefs;

import app.pay.PayManager;

import route.RoutePaths;

import analytics.sensors.AnalyticsTracker;

import env.AppEnvironment;

import viewmodel.VipViewModel;

import tracking.ClickTrackAspect;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/wujia/mine/vip")
@PageNeedLogin
public class VipActivity extends NewBaseActivity implements View.OnClickListener, NestedScrollView.OnScrollChangeListener {
    public View topBarLayout;
    public View statusBarView;
    public SmartRefreshLayout refreshLayout;
    public TextView priceView;
    public TextView payDescView;
    public ImageView userIconView;
    public TextView userNameView;
    public TextView vipDescView;
    public ImageView vipDiamondView;
    public ImageView bottomImageView;
    public RecyclerView priceRecyclerView;
    public TextView payButton;
    public VipPriceAdapter priceAdapter;
    public VipViewModel vipViewModel;
    /**
     * Read from the "data" extra; when true, the page closes after a successful payment once the
     * member state is saved.
     */
    public boolean finishAfterPay;
    /**
     * Plan index from the "data_ext" extra, 0 when absent, selected as soon as the intent is read.
     */
    public int initialPosition;
    /**
     * Referrer sent as s_refer_btn_content with the page-load event; it stays "other" unless the
     * intent carries a non-empty "from" extra.
     */
    public String referFrom = "other";


    @Override
    public boolean isStatusBarOverlay() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public void initData() {
        // Extras are read only when the intent has a bundle; otherwise the fields keep their
        // values and no plan is selected here. onNewIntent calls this again, so a new intent
        // re-reads the extras.
        if (getIntent() != null && getIntent().getExtras() != null) {
            finishAfterPay = getIntent().getBooleanExtra("data", false);
            initialPosition = getIntent().getIntExtra("data_ext", 0);
            String from = getIntent().getStringExtra("from");
            if (!TextUtils.isEmpty(from)) {
                referFrom = from;
            }
            // selectPrice uses priceAdapter without a check, so initPriceList must already have
            // run; with an empty list the index is stored and refreshPriceInfo changes nothing.
            selectPrice(initialPosition);
        }
    }

    @Override
    public void initView() {
        setToolbarTitle("会员中心");
        findViewById(R.id.view_status_bar).setBackgroundColor(getColor(R.color.transparent));
        ImageView right = findViewById(R.id.iv_right);
        right.setVisibility(View.VISIBLE);
        // The small history icon gets a touch area 15dp larger through TouchAreaHelper; its clicks
        // go to onClick, which opens the record page.
        TouchAreaHelper.expandTouchArea(right, DensityUtil.dp2px(this, 15f));
        right.setImageResource(R.drawable.img_vip_history_detail);
        right.setOnClickListener(this);
        NestedScrollView nestedScrollView = findViewById(R.id.nestedScrollView);
        nestedScrollView.setOnScrollChangeListener(this);
        topBarLayout = findViewById(R.id.layout_top_bar);
        statusBarView = findViewById(R.id.view_status_bar);

        refreshLayout = findViewById(R.id.smartLayout);


        userIconView = findViewById(R.id.iv_user_img);
        userNameView = findViewById(R.id.tv_user_name);
        vipDescView = findViewById(R.id.tv_vip_desc);
        vipDiamondView = findViewById(R.id.iv_vip_diamond);
        bottomImageView = findViewById(R.id.iv_bottom_img);


        priceRecyclerView = findViewById(R.id.rv_price);
        priceView = findViewById(R.id.tv_price);
        payDescView = findViewById(R.id.tv_pay_desc);


        payButton = findViewById(R.id.tv_pay);

        View statusBar = statusBarView;
        // The spacer view takes the real status bar height, so the top bar starts below the status
        // bar.
        statusBar.getLayoutParams().height = DisplayUtils2.StatusBarUtils.getStatusBarHeight(this);
        statusBar.setBackgroundColor(getColor(R.color.transparent));
        initPriceList();

        payButton.setOnClickListener(this);
        findViewById(R.id.tv_open_agreement).setOnClickListener(this);
        // Load-more is turned off; pulling down calls requestData again, and the observer in
        // initViewModel ends the refresh animation whether the request succeeds or fails.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (vipViewModel != null) {
                    vipViewModel.requestData();
                }
            }
        });
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    /**
     * Builds the horizontal plan list; the adapter starts with no data and receives the plans in
     * showVipInfo.
     */
    private void initPriceList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        priceRecyclerView.setLayoutManager(linearLayoutManager);
        priceAdapter = new VipPriceAdapter(null);
        priceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Item clicks select a plan only while the list holds data.
                if (priceAdapter != null && priceAdapter.getData() != null
                        && priceAdapter.getData().size() > 0) {
                    selectPrice(position);
                }
            }
        });
        priceRecyclerView.setAdapter(priceAdapter);
    }

    /**
     * Does nothing while no plans are loaded. The callback is set before pay starts so this
     * order's result reaches onPayResult; the selected plan's goods and card ids go out as strings
     * and its discounted price as the amount.
     */
    public final void pay() {
        if (priceAdapter != null && priceAdapter.getData() != null
                && priceAdapter.getData().size() > 0) {
            PayManager.getInstance().setPayCallback((orderNo, resultCode, resultMsg) -> onPayResult(orderNo, resultCode, resultMsg));
            GoodsInfosBean goodsInfosBean = priceAdapter.getItem(priceAdapter.getSelectedPosition());
            PayManager.getInstance().pay(this, PayOrderInfo.create()
                    .setGoodsId("" + goodsInfosBean.getGoodsId())
                    .setCardId("" + goodsInfosBean.getCardId())
                    .setAmount(goodsInfosBean.getDiscountPrice())
                    .setCouponId(goodsInfosBean.getCouponId()));
        }
    }

    /**
     * Sends psy_vip_pageonload with the stored referrer; showVipInfo calls it after each
     * successful load, so a pull-to-refresh sends it again.
     */
    public final void trackPageOnload(int memberOverdueStatus) {
        AnalyticsTracker.trackWithProps("psy_vip_pageonload", "vip",
                new Pair<>("s_refer_btn_content", referFrom));
    }

    public final void handlePayFinished() {
        // Without a login the member state cannot be stored, so open the login page instead
        if (!UserPrefs.hasLoginToken(this)) {
            ARouter.getInstance().build(RoutePaths.loginPath)
                    .withTransition(R.anim.in_from_right, R.anim.out_from_left)
                    .withBoolean("isStartMainActivity", false)
                    .navigation(context);

            return;
        }
        // Member level and overdue status both become 1, the valid case in showVipInfo, and
        // isVipStatuesChange tells its observers the state changed; requestData then reloads the
        // page.
        UserPrefs.putUserInt(this, UserPrefs.memberLeverKey,
                1);
        UserPrefs.putUserInt(this, UserPrefs.memberOverdueStatusKey,
                1);
        EventModel.getInstance().isVipStatuesChange.postValue(true);
        if (vipViewModel != null) {
            vipViewModel.requestData();
        }
        // Only pages opened with the "data" extra set to true close here, and only after the state
        // above is saved.
        if (finishAfterPay) {
            finish();
        }
    }

    /**
     * "0000" counts as success and goes on to handlePayFinished, "1000" is a cancel by the user,
     * and any other code, null included, is a failure.
     */
    public final void onPayResult(String orderNo, String resultCode, String resultMsg) {
        if (TextUtils.equals("0000", resultCode)) {
            ToastUtils.showShortToast(this, "支付成功");
            handlePayFinished();
        } else if (TextUtils.equals("1000", resultCode)) {
            ToastUtils.showShortToast(this, "用户取消");
        } else {
            ToastUtils.showShortToast(this, "支付失败");
        }
    }

    /**
     * Marks the plan, redraws every item so the old highlight clears, then updates the price, the
     * saving and the bottom image for it.
     */
    public final void selectPrice(int position) {
        priceAdapter.setSelectedPosition(position);
        priceAdapter.notifyDataSetChanged();
        refreshPriceInfo();
    }

    /**
     * Changes nothing while the list is empty. The saving is goods price minus discounted price: a
     * plan priced 30 with a discounted price of 18 passes 12 to FormatUtils for the saving line,
     * and the main price shows 18. The bottom image loads only while the activity context is
     * alive, with the home background as placeholder.
     */
    public final void refreshPriceInfo() {
        if (priceAdapter != null && priceAdapter.getData() != null
                && priceAdapter.getData().size() > 0) {
            payDescView.setText("已优惠￥" + FormatUtils.formatTwoDecimals((priceAdapter.getItem(priceAdapter.getSelectedPosition()).getGoodsPrice() -
                    priceAdapter.getItem(priceAdapter.getSelectedPosition()).getDiscountPrice()) + ""));
            priceView.setText(priceAdapter.getItem(priceAdapter.getSelectedPosition()).getDiscountPrice() + "");
            if (LifecycleUtils.isContextAlive(this)) {
                ImageLoader.loadImageWithPlaceholder(this, R.drawable.img_home_top_bg, priceAdapter.getItem(priceAdapter.getSelectedPosition()).getGoodsImg(), bottomImageView);

            }

        }


    }

    /**
     * Null data leaves the page as it is; refreshPriceInfo then reads the adapter's selected index
     * against the new plan list.
     */
    public final void showVipInfo(VipResultBean data) {
        if (data == null) {
            return;
        }
        priceAdapter.setNewData(data.getGoodsInfos());
        refreshPriceInfo();
        ImageLoader.loadCircleImage(context, R.mipmap.test_recommend_list, data.getUserIcon(), userIconView);
        userNameView.setText(data.getUserNickname());
        // Status 0 means no membership, 1 a valid one with its validity date, 2 an expired one
        // drawn in grey; any other value leaves the header colors, texts and pay button as they
        // were.
        switch (data.getMemberOverdueStatus()) {
            case 0:
                vipDescView.setText("暂未开通暖阳VIP会员");
                userNameView.setTextColor(getColor(R.color.color_fdcb89));
                vipDescView.setTextColor(getColor(R.color.color_fdcb89));
                vipDiamondView.setImageResource(R.drawable.img_vip_diamond_yelow);
                payButton.setText("立即开通");
                break;
            case 1:
                vipDescView.setText("有效期:" + data.getMemberValidity());
                userNameView.setTextColor(getColor(R.color.color_fdcb89));
                vipDescView.setTextColor(getColor(R.color.color_fdcb89));
                vipDiamondView.setImageResource(R.drawable.img_vip_diamond_yelow);
                payButton.setText("续费会员");
                break;
            case 2:
                vipDescView.setText("已过期");
                userNameView.setTextColor(getColor(R.color.color_E4E4E4));
                vipDescView.setTextColor(getColor(R.color.color_E4E4E4));
                vipDiamondView.setImageResource(R.drawable.img_vip_diamond_gray);
                payButton.setText("续费会员");
                break;
        }
        trackPageOnload(data.getMemberOverdueStatus());
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.onViewClick(v);
        // Fast repeat clicks are dropped by RapidCallGuard but still reported to Sensors tracking,
        // so the click is tracked once on both paths.
        if (RapidCallGuard.getInstance().isRapidCall()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int i = v.getId();
        if (i == R.id.tv_pay) {
            pay();

        } else if (i == R.id.iv_right) {
            // Opens VipRecordActivity, which is routed at this path.
            ARouter.getInstance().build("/wujia/mine/viprecord").navigation(activity);

        } else if (i == R.id.tv_open_agreement) {
            // The agreement opens in the web view page with a title bar, loading the H5 url that
            // AppEnvironment builds from this path.
            ARouter.getInstance().build("/wujia/jswebview").withBoolean("show_title", true)
                    .withString("title", getString(R.string.vip_member_agreement))
                    .withString("url", AppEnvironment.getH5Url("/psy-vip/index.html"))
                    .navigation(context);

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public void onNewIntent(Intent intent) {
        // setIntent replaces the stored intent so initData reads the new extras instead of those
        // from the first launch.
        super.onNewIntent(intent);
        setIntent(intent);
        initData();
    }


    @Override
    public void initViewModel() {
        vipViewModel = ViewModelProviders.of(this).get(VipViewModel.class);
        vipViewModel.resultData.observe(this, new Observer<BaseEntity>() {
            @Override
            public void onChanged(BaseEntity baseEntity) {
                // Only a successful response with data updates the page; otherwise the server
                // message is shown as a toast. The refresh animation ends on both paths.
                if (baseEntity.isSuccess() && baseEntity.getData() != null) {
                    VipResultBean data = (VipResultBean) baseEntity.getData();
                    showVipInfo(data);
                } else {
                    ToastUtils.showShortToast(context, baseEntity.getMessage());
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }

            }

        });
        // The member data is asked for once the view model is there, on the first start.
        vipViewModel.requestData();
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The two checks overlap: from 20dp of scroll upward the later one wins, so the bar is
        // transparent only below 20dp. At 30dp, for example, it is first set transparent and then
        // to #D1AB83.
        final int backTransparentHeight = DensityUtil.dp2px(context, 45f);
        final int backChangeButtonHeight = DensityUtil.dp2px(context, 20f);
        if (scrollY <= backTransparentHeight) {
            topBarLayout.setBackgroundColor(getColor(R.color.transparent));
        }
        if (scrollY >= backChangeButtonHeight) {
            topBarLayout.setBackgroundColor(Color.parseColor("#D1AB83"));
        }
    }

}
