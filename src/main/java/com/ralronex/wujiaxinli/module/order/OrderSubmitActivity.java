/*
 * Runs the order-confirmation screen for one teacher's services: it loads the priced goods and the
 * payment types through two view models, lets the user pick one good across two horizontal lists
 * plus an optional coupon, and then either starts a payment through the PayManager singleton or,
 * in send mode, submits the chosen good to a chat without paying. The selection lives in
 * produceResult, which the item clicks, the coupon listener and the observers write into before
 * calling refreshCoupon and refreshPrice to redraw from it. Intent extras switch on send-order and
 * pair-exercise modes, which hide parts of the layout and change which checks the pay button runs.
 * The payment result returns through handlePayResult, which shows a toast and then finishes the
 * page, opens an order-detail page or moves on to the next page.
 */
package com.ralronex.wujiaxinli.module.order;

import android.os.Bundle;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.baselib.widget.ShapeTextView;
import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog2;
import com.ralronex.wujiaxinli.module.dialog.ConfirmDialog;
import com.ralronex.wujiaxinli.module.dialog.CouponSelectionDialog;
import com.ralronex.wujiaxinli.module.listener.ChatActivityV2;
import com.ralronex.wujiaxinli.module.listener.adapter.PackageServiceAdapterV2;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.order.adapter.PayListAdapterV2;
import com.ralronex.wujiaxinli.module.order.adapter.VoiceListAdapterV2;
import com.ralronex.wujiaxinli.module.order.bean.CheckedGoodsInfoBean;
import com.ralronex.wujiaxinli.module.order.bean.CouponItemBean;
import com.ralronex.wujiaxinli.module.order.bean.PayListBean;
import com.ralronex.wujiaxinli.module.order.bean.PriceItemBean;
import com.ralronex.wujiaxinli.module.order.bean.PricePageBean;
import com.ralronex.wujiaxinli.module.order.bean.TeacherProduceResultBean;
import com.ralronex.wujiaxinli.module.order.dialog.GuaranteeDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import order.PayOrderInfo;

import org.json.JSONException;
import org.json.JSONObject;

import order2.CheckedGoodsViewModel;
import order2.PayTypeViewModel;

import app.AppConfig;
import app.chain.HomeRepository;
import app.pay.PayManager;
import app.util.DensityUtil;
import app.util5.DialogFactory;
import app.util5.DisplayUtils2;
import app.util5.FormatUtils;
import app.util5.ImageLoader;
import app.util5.RapidCallGuard;
import app.util.ToastUtils;
import app.util5.UserPrefs;

import analytics.sensors.AnalyticsTracker;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

import app.ui.spacing.SpaceItemDecoration;

import route.RoutePaths;

import tracking.ClickTrackAspect;

/**
 * Reached through the router path below; the extras read in initData (id, im_id, is_send_order,
 * choice_type, is_new_chat_page, goods_id, is_pair_exercise, msg_id) decide the mode and what gets
 * loaded.
 */
@PageNeedLogin
@Route(path = "/wujia/ordersubmit")
public class OrderSubmitActivity extends BaseToolbarActivity implements View.OnClickListener {


    /**
     * Taken from the "id" extra; it is passed as a string to the view model and the pay request,
     * and parsed with Integer.parseInt for analytics and navigation, so those paths need it to be
     * a decimal integer.
     */
    public String teacherId;

    /**
     * Holds the goods, coupon and checked-goods data; its courseId and hasLoaded fields are set in
     * onClick and read again after payment.
     */
    public CheckedGoodsViewModel orderViewModel;
    public PayTypeViewModel payViewModel;
    public PackageServiceAdapterV2 packageAdapter;
    public VoiceListAdapterV2 voiceAdapter;
    public RecyclerView payTypeList;
    public PayListAdapterV2 payAdapter;
    /**
     * Set once the page-load analytics event has been sent, so later checked-goods updates and
     * onNewIntent do not send it again.
     */
    public boolean paidTrackSent = false;

    /**
     * Read from "choice_type" (default 1) and passed unchanged to loadProduceResult.
     */
    public int choiceType = 1;

    /**
     * 是否是对练
     */
    public boolean isPairExercise = false;


    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_submit;
    }

    @Override
    public void initImmersionBar() {
        // Content is drawn behind the status bar; initView pushes the toolbar down by the
        // status-bar height to make room for it.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(false).navigationBarColor(R.color.white).init();
    }

    public ImageView headImg;
    public TextView teacherNameTv;
    public TextView teacherDescTv;
    public RecyclerView voiceGoodsList;
    public RecyclerView packageList;
    public TextView couponText;
    public TextView totalPriceTv;
    public TextView salePriceTv;
    public View couponDivider;
    public TextView buyPackageTitle;
    public TextView buyPackageDesc;
    public TextView smallTotalPrice;
    public View divider1;
    /**
     * True when the order is sent into a chat instead of paid: it hides the price and pay sections
     * and makes the bottom button submit without payment.
     */
    public boolean isSendOrder;
    public ShapeTextView toPayTv;
    public TextView firstOrderTag;
    public TextView totalSubText;
    public View topContainer;
    public View orderSumDescLayout;
    public View topLayout;
    /**
     * When true, a successful payment just closes this page instead of opening the linking page.
     */
    public boolean isNewChatPage;
    public ImageView shieldIcon;
    public TextView shieldTitleTv;
    public ImageView rightArrow;
    public TextView shieldContentTv;
    public TextView serviceTitleTv;
    public TextView reportTitleTv;
    public View orderDivider0;

    /**
     * A good id from the intent to preselect; 0 means keep whichever items the server marked as
     * selected.
     */
    public int goodsId;
    /**
     * Passed through to the payment request unchanged.
     */
    public String msgId;
    /** The state the page is recreated from; null on a first start. */
    public Bundle savedInstanceState;
    public ConstraintLayout payContainer;
    public View bottomContainer;
    public View serviceAgreementContainer;
    public RoundTextView notAcceptServiceTv;
    public RoundTextView acceptServiceTv;
    public ConfirmDialog backDialog;

    /**
     * Shared selection state: the loaded teacher and goods, plus the selected price item and
     * coupon that every refresh and the pay button read.
     */
    public TeacherProduceResultBean produceResult;
    /**
     * Found again by its fragment tag in initDialogs after recreation, so that the listener can be
     * attached to it once more.
     */
    public CouponSelectionDialog couponDialog;
    // The chosen coupon replaces the order's and redraws the coupon and price text; given to a new
    // dialog and to one restored with the screen.
    private final CouponSelectionDialog.OnCouponSelectListener couponListener = new CouponSelectionDialog.OnCouponSelectListener() {
        @Override
        public void onCouponSelected(int couponId, CouponItemBean item) {
            // The dialog is closed before the selection is stored, so the price text is redrawn on
            // the page underneath.
            if (couponDialog != null) {
                couponDialog.dismissAllowingStateLoss();
            }
            if (produceResult != null) {
                produceResult.setCouponItemBean(item);
                refreshCoupon();
                refreshPrice();
            }
        }
    };
    /**
     * Chat id from "im_id"; used only when sending the order in send mode.
     */
    public String imId;


    @Override
    public void initView() {
        getTitleView().setTextColor(getColor(R.color.white));
        getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        getBackView().setImageResource(R.mipmap.icon_back);

        topContainer = findViewById(R.id.cl_container_top);
        headImg = findViewById(R.id.iv_head_img);
        teacherNameTv = findViewById(R.id.tv_teacher_name);
        teacherDescTv = findViewById(R.id.tv_teacher_desc);
        shieldIcon = findViewById(R.id.iv_shield);
        shieldTitleTv = findViewById(R.id.tv_shield_title);
        shieldContentTv = findViewById(R.id.tv_shield_content);
        rightArrow = findViewById(R.id.iv_right_arrow);
        serviceTitleTv = findViewById(R.id.tv_service_title);
        reportTitleTv = findViewById(R.id.tv_report_title);
        divider1 = findViewById(R.id.v_divider1);
        orderDivider0 = findViewById(R.id.view_divider_order0);
        payContainer = findViewById(R.id.cl_pay_container);
        orderSumDescLayout = findViewById(R.id.cl_order_sum_desc);
        topLayout = findViewById(R.id.cl_top);
        bottomContainer = findViewById(R.id.cl_bottom_container);
        serviceAgreementContainer = findViewById(R.id.serviceAgreementContainer);
        notAcceptServiceTv = findViewById(R.id.notAcceptServiceTv);
        notAcceptServiceTv.setOnClickListener(this);
        acceptServiceTv = findViewById(R.id.acceptServiceTv);
        acceptServiceTv.setOnClickListener(this);

        // The tappable part starts at index 11, the opening bracket of the agreement title, and
        // runs to the end; the first 11 characters stay plain.
        SpannableString ss = new SpannableString("不存在以上情况，并同意《暖屿服务协议》");
        ss.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                // Opens the agreement in the in-app web view page with its title bar shown.
                ARouter.getInstance().build("/wujia/jswebview")
                        .withBoolean("show_title", true)
                        .withString("title", getString(R.string.user_agreement_raw))
                        .withString("url", "https://agreement.example/user-agreement/index.html")
                        .navigation(OrderSubmitActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // 设置是否显示下划线
                ds.setUnderlineText(false);
            }
        }, 11, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_0fc1a7)), 11, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        acceptServiceTv.setText(ss);
        // Without LinkMovementMethod the ClickableSpan would not receive taps; the view's own
        // click listener still toggles the agreement choice.
        acceptServiceTv.setMovementMethod(LinkMovementMethod.getInstance());
        totalPriceTv = findViewById(R.id.tv_pay_total_price);
        salePriceTv = findViewById(R.id.tv_pay_sale_price);
        toPayTv = findViewById(R.id.tv_to_pay);
        voiceGoodsList = findViewById(R.id.rv_voice_goods);
        buyPackageTitle = findViewById(R.id.tv_buy_package_title);
        buyPackageDesc = findViewById(R.id.tv_buy_package_desc);
        packageList = findViewById(R.id.rv_package);
        payTypeList = findViewById(R.id.rv_pay_type);
        couponText = findViewById(R.id.tv_coupon);
        couponDivider = findViewById(R.id.s_coupon_divider);
        smallTotalPrice = findViewById(R.id.tv_small_total_price);
        firstOrderTag = findViewById(R.id.stv_fir_order_tag);
        totalSubText = findViewById(R.id.tv_total_sub);

        // The window is transparent under the status bar, so the top margin equals its height to
        // keep the toolbar below it.
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) getToolbar().getLayoutParams();
        layoutParams.topMargin = DisplayUtils2.StatusBarUtils.getStatusBarHeight(mContext);
        getToolbar().setLayoutParams(layoutParams);
        // The whole top card opens the guarantee dialog (ignored in pair-exercise mode).
        findViewById(R.id.cl_top).setOnClickListener(this);
        couponText.setOnClickListener(this);
        toPayTv.setOnClickListener(this);

        initVoiceList();
        initPackageList();
        initPayList();
        initDialogs();
    }

    /**
     * Starts with no data; the payListData observer fills it, and onClick reads the selected
     * position to get the pay type.
     */
    public final void initPayList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        payTypeList.setLayoutManager(layoutManager);
        payAdapter = new PayListAdapterV2(null);
        payAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the highlighted row changes; nothing is charged until the pay button is
                // pressed.
                payAdapter.setSelectedPosition(position);
            }
        });
        payTypeList.setAdapter(payAdapter);
    }


    /**
     * Horizontal list of single-session goods, filled from tag type 1 in the goods observer; a
     * click here and a click in the package list each clear the other list, so at most one good
     * stays selected.
     */
    public final void initVoiceList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        voiceAdapter = new VoiceListAdapterV2(new ArrayList<>());
        voiceGoodsList.setLayoutManager(layoutManager);
        voiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A click does nothing until both adapters exist.
                if (voiceAdapter != null && packageAdapter != null) {
                    // A coupon picked for a different good is dropped; tapping the
                    // already-selected good keeps it.
                    if (produceResult.getPriceItemBean() != null && voiceAdapter.getData().get(position).getGoodId() != produceResult.getPriceItemBean().getGoodId()) {
                        //初始化优惠
                        produceResult.setCouponItemBean(null);
                    }
                    // Selection is by good id, not position, so every item sharing the tapped id
                    // is marked and becomes the price item.
                    for (PriceItemBean itemBean : voiceAdapter.getData()) {
                        if (itemBean.getGoodId() == voiceAdapter.getData().get(position).getGoodId()) {
                            itemBean.setSelect(1);
                            if (produceResult != null) {
                                produceResult.setPriceItemBean(itemBean);
                            }
                        } else {
                            itemBean.setSelect(0);
                        }
                    }
                    // Clears the package list so the selection stays unique across both lists.
                    for (PriceItemBean itemBean : packageAdapter.getData()) {
                        itemBean.setSelect(0);
                    }
                    packageAdapter.notifyDataSetChanged();
                    voiceAdapter.notifyDataSetChanged();
                    // Asks for coupons that fit the new good; the price is redrawn at once from
                    // the local data.
                    updateSelectedGoods("" + voiceAdapter.getData().get(position).getGoodId());
                    refreshPrice();
                }
            }
        });
        voiceGoodsList.setAdapter(voiceAdapter);
    }

    /**
     * Horizontal package list filled from tag type 3; its click handler mirrors the voice list's
     * with the two lists swapped.
     */
    public final void initPackageList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        packageAdapter = new PackageServiceAdapterV2(new ArrayList<>());
        packageAdapter.setSelectable(true);
        packageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (voiceAdapter != null && packageAdapter != null) {
                    if (produceResult.getPriceItemBean() != null && packageAdapter.getData().get(position).getGoodId() != produceResult.getPriceItemBean().getGoodId()) {
                        //初始化优惠
                        produceResult.setCouponItemBean(null);
                    }
                    for (PriceItemBean itemBean : packageAdapter.getData()) {
                        if (itemBean.getGoodId() == packageAdapter.getData().get(position).getGoodId()) {
                            itemBean.setSelect(1);
                            if (produceResult != null) {
                                produceResult.setPriceItemBean(itemBean);
                            }
                        } else {
                            itemBean.setSelect(0);
                        }
                    }
                    for (PriceItemBean itemBean : voiceAdapter.getData()) {
                        itemBean.setSelect(0);
                    }
                    packageAdapter.notifyDataSetChanged();
                    voiceAdapter.notifyDataSetChanged();
                    updateSelectedGoods("" + packageAdapter.getData().get(position).getGoodId());
                    refreshPrice();
                }
            }
        });
        packageList.setLayoutManager(layoutManager);

        packageList.setAdapter(packageAdapter);
        for (int i = 0; i < packageList.getItemDecorationCount(); i++) {
            packageList.removeItemDecorationAt(i);
        }
        packageList.addItemDecoration(new SpaceItemDecoration());

    }

    /**
     * An empty id, as when nothing was preselected, or a missing view model loads nothing.
     */
    public final void updateSelectedGoods(String select) {
        if (orderViewModel != null && !TextUtils.isEmpty(select)) {
            // The teacher id and the selected good id both go to the coupon lookup.
            orderViewModel.loadTeacherCoupons(teacherId, select);
        }
    }

    @Override
    public void initData() {
        // Every extra is read only when present, so a new intent from onNewIntent leaves
        // unmentioned values as they were.
        if (getIntent() != null) {
            if (getIntent().hasExtra("id")) {
                teacherId = getIntent().getStringExtra("id");
                // The category is only copied when the view model already exists at this point.
                if (orderViewModel != null) {
                    orderViewModel.couponCategory = teacherId;
                }
            }
            if (getIntent().hasExtra("im_id")) {
                imId = getIntent().getStringExtra("im_id");
            }
            if (getIntent().hasExtra("is_send_order")) {
                isSendOrder = getIntent().getBooleanExtra("is_send_order", false);
            }
            if (getIntent().hasExtra("choice_type")) {
                choiceType = getIntent().getIntExtra("choice_type", 1);
            }
            if (getIntent().hasExtra("is_new_chat_page")) {
                isNewChatPage = getIntent().getBooleanExtra("is_new_chat_page", false);
            }
            if (getIntent().hasExtra("goods_id")) {
                goodsId = getIntent().getIntExtra("goods_id", 0);
            }
            if (getIntent().hasExtra("is_pair_exercise")) {
                isPairExercise = getIntent().getBooleanExtra("is_pair_exercise", false);
            }
            if (getIntent().hasExtra("msg_id")) {
                msgId = getIntent().getStringExtra("msg_id");
            }
            // Send mode swaps the title and button text and hides the teacher card, order summary,
            // saved-price text and pay types.
            getTitleView().setText(getString(isSendOrder ? R.string.order_send : R.string.order_submit));
            topContainer.setVisibility(isSendOrder ? View.GONE : View.VISIBLE);
            toPayTv.setText(getString(isSendOrder ? R.string.order_send : R.string.to_pay));
            orderSumDescLayout.setVisibility(isSendOrder ? View.GONE : View.VISIBLE);
            topLayout.setVisibility(isSendOrder ? View.GONE : View.VISIBLE);
            salePriceTv.setVisibility(isSendOrder ? View.GONE : View.VISIBLE);
            // In pair-exercise mode the pay container is left to applyPairExerciseLayout, which
            // hides it.
            if (!isPairExercise) {
                payContainer.setVisibility(isSendOrder ? View.GONE : View.VISIBLE);
            }
            /*修改底部布局高度*/
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) bottomContainer.getLayoutParams();
            // height是你想要设置的新高度（单位为像素）
            params.height = DensityUtil.dp2px(mContext, isSendOrder ? 90.0f : 131.0f);
            // Goods and pay types are loaded only when the intent carries extras.
            if (getIntent().getExtras() != null) {
                if (orderViewModel != null) {
                    orderViewModel.loadProduceResult(teacherId, choiceType);
                }
                if (payViewModel != null) {
                    payViewModel.loadPayTypes();
                }
            }
            // The agreement choice is hidden in these two modes, matching onClick, which checks it
            // only when neither mode is on.
            if (isPairExercise || isSendOrder) {
                serviceAgreementContainer.setVisibility(View.GONE);
            }
        }
        // Runs after the flags are read, so it applies to the mode of the current intent.
        applyPairExerciseLayout();
    }

    /**
     * 对练模式：
     * 1. 隐藏心理报告部分（微笑守护 & 投保公司）
     * 2. 隐藏支付榜单+购买套餐
     * 3. 隐藏优惠券部分（金额抵扣 & 购买套餐的可用优惠券）
     * 4. 底部去对练按钮禁灰
     * 5. 修改服务时长和点数消耗文案为 对练时长 & 练习券
     */
    public final void applyPairExerciseLayout() {
        // Only hides and relabels views; nothing here shows them again if the flag is false.
        if (isPairExercise) {
            // 1. 隐藏心理报告部分
            shieldIcon.setVisibility(View.GONE);
            shieldTitleTv.setVisibility(View.GONE);
            rightArrow.setVisibility(View.GONE);
            shieldContentTv.setText("发起对练前请先和对方预约好时间，以便提升对练效率。");
            shieldContentTv.getPaint().setFakeBoldText(true);

            // 2. 隐藏支付榜单+购买套餐
            divider1.setVisibility(View.GONE);
            buyPackageTitle.setVisibility(View.GONE);
            buyPackageDesc.setVisibility(View.GONE);
            packageList.setVisibility(View.GONE);

            // 3. 隐藏优惠券部分
            smallTotalPrice.setVisibility(View.GONE);
            firstOrderTag.setVisibility(View.GONE);
            totalSubText.setVisibility(View.GONE);
            orderDivider0.setVisibility(View.GONE);

            // 4. 底部按钮修改
            serviceTitleTv.setText("对练时长");
            reportTitleTv.setText("练习券");
            payContainer.setVisibility(View.GONE);
            toPayTv.setText("去对练");
            // Starts grey; refreshCoupon turns it orange once a practice coupon is chosen and back
            // to grey when there is none.
            toPayTv.setSolidColor(getColor(R.color.color_F6F6F6));
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Every return path below also calls trackViewOnClick(v) before leaving, so a new early
        // return should do the same.
        ClickTrackAspect.trackClick(v);
        int vid = v.getId();
        if (vid == R.id.tv_coupon) {
            // Nothing happens until the goods have loaded.
            if (produceResult == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            PriceItemBean itemBean = produceResult.getPriceItemBean();
            if (itemBean == null) {
                ToastUtils.showShortToast(getApplicationContext(), "请先选择要购买的服务！");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // A first (free) order cannot take a coupon.
            if (itemBean.getFirstOrder() == 1) {
                ToastUtils.showShortToast(getApplicationContext(), "免费订单不能使用优惠券！");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Passes the pair-exercise flag to the dialog through the item, along with the coupon
            // already chosen so the dialog can show it.
            itemBean.setPareExercise(isPairExercise);
            couponDialog = CouponSelectionDialog.newInstance(-1, itemBean, produceResult.getCouponItemBean());
            if (couponDialog != null) {
                // Shown under the class's simple name, the same tag initDialogs looks up after
                // recreation.
                couponDialog.show(getSupportFragmentManager(), CouponSelectionDialog.class.getSimpleName());
                couponDialog.setListener(couponListener);
            }
        } else if (vid == R.id.cl_top) {
            if (isPairExercise) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            GuaranteeDialogFragment guaranteeDialog = GuaranteeDialogFragment.newInstance();
            guaranteeDialog.setConfirmListener(new BaseDialogFragment.ConfirmListener() {
                @Override
                public void cancel() {
                    if (guaranteeDialog != null) {
                        guaranteeDialog.dismissAllowingStateLoss();
                    }
                }

                @Override
                public void confirm() {
                    if (guaranteeDialog != null) {
                        guaranteeDialog.dismissAllowingStateLoss();
                    }
                }
            });
            guaranteeDialog.show(getSupportFragmentManager(), GuaranteeDialogFragment.class.getSimpleName());
        } else if (vid == R.id.tv_to_pay) {
            // Repeated taps inside the guard's window are ignored, so one tap starts one payment.
            if (RapidCallGuard.getInstance().isRapidCall()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (produceResult == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!isPairExercise && !isSendOrder) {
                // Neither option chosen: scrolls the page far down to where the agreement choice
                // sits and asks for a choice; choosing the "not suitable" option blocks payment
                // with an explanatory dialog.
                if (!notAcceptServiceTv.isSelected() && !acceptServiceTv.isSelected()) {
                    NestedScrollView sv = findViewById(R.id.scrollView);
                    sv.smoothScrollBy(0, 10000);
                    ToastUtils.showShortToast(this, "请选择暖屿服务适用情况须知");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else if (!acceptServiceTv.isSelected()) {
                    showNotSuitableDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }
            // 校验下是否选了套餐
            if (produceResult.getPriceItemBean() == null) {
                ToastUtils.showShortToast(mContext, "请选择购买的套餐");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (orderViewModel != null) {
                // Stored so onPaySuccess can tell, by good type, whether to skip the linking page
                // (type 1 skips it).
                orderViewModel.courseId = produceResult.getPriceItemBean().getGoodType();
            }
            // Send mode submits the good id and chat id and returns before any payment, coupon or
            // analytics step.
            if (isSendOrder) {
                // 直接发送，不走支付
                orderViewModel.submitOrderAction(produceResult.getPriceItemBean().getGoodId() + "", imId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Amount sent to payment, for example a 99.0 good with a 20.0 coupon gives 79.0; for a
            // first order refreshPrice has already set the service price to 0.
            double totalPrice = produceResult.getPriceItemBean().getServicePrice();
            // With no adapter the pay type defaults to 2.
            int payType = payAdapter != null ? payAdapter.getItem(payAdapter.getSelectedPosition()).getPayType() : 2;
            if (produceResult.getCouponItemBean() != null) {
                totalPrice = totalPrice - produceResult.getCouponItemBean().getCouponPrice();
            }
            // An empty coupon id means no coupon.
            String couponId = produceResult.getCouponItemBean() != null ? produceResult.getCouponItemBean().getCouponId() + "" : "";
            // The click is tracked before the view-model check, so it is recorded even if the page
            // then asks to be reopened.
            trackPayClick(produceResult, totalPrice, teacherId);
            if (orderViewModel == null) {
                ToastUtils.showShortToast(mContext, "请关闭当前页面并重新打开");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Marks a first order so handlePayResult posts the teacher event whatever the result.
            orderViewModel.hasLoaded = 1 == produceResult.getPriceItemBean().getFirstOrder();

            // A pair exercise is paid only with a practice coupon, so one must be chosen first.
            if (isPairExercise) {
                if (produceResult.getCouponItemBean() == null) {
                    ToastUtils.showShortToast(getApplicationContext(), "请选择对练券");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }

            // Bundles the good, teacher, amount, coupon, pay type and message id; the loading and
            // check-result flags are always on here.
            startPay(PayOrderInfo.create().setGoodsId(produceResult.getPriceItemBean().getGoodId() + "").setTeacherId(teacherId + "").setPrice(totalPrice).setCouponId(couponId).setPayType(payType).setShowLoading(true).setCheckResult(true).setMsgId(msgId).setSource("pay").setFirstOrder(produceResult.getPriceItemBean().getFirstOrder() + ""));
        } else if (vid == R.id.notAcceptServiceTv || vid == R.id.acceptServiceTv) {
            selectAgreement(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public final void startPay(PayOrderInfo payInfo) {

        // The callback is set on the shared manager before each payment, so the result of the
        // latest payment is delivered to this page's handlePayResult.
        PayManager.getInstance().setPayCallback(this::handlePayResult);
        PayManager.getInstance().pay(OrderSubmitActivity.this, payInfo);

    }

    /**
     * Result codes are compared as strings: "0000" takes the success path, "1000" only shows a
     * cancel toast, and anything else shows the message from the payment layer.
     */
    private void handlePayResult(String orderNumber, String isSuccess, String message) {

        // For a first order the teacher id is posted on the event bus before the code is checked,
        // so it goes out on success, cancel and failure alike.
        if (orderViewModel != null && orderViewModel.hasLoaded) {
            EventBus.getDefault().post(new EventMessage<>(teacherId, 10041));
        }

        if (TextUtils.equals("0000", isSuccess)) {
            ToastUtils.showLongToast(OrderSubmitActivity.this, "支付成功！");
            onPaySuccess();
        } else if (TextUtils.equals("1000", isSuccess)) {
            ToastUtils.showShortToast(OrderSubmitActivity.this, "用户取消");
        } else {
            ToastUtils.showShortToast(OrderSubmitActivity.this, message);
            // On failure outside pair mode, with an order number, opens that order's details
            // carrying a chat intent for this teacher and closes this page; without a number the
            // user stays here.
            if (!isPairExercise) {
                Intent intent = new Intent(AppConfig.getContext(), ChatActivityV2.class);
                intent.putExtra("id", teacherId);
                intent.putExtra("is_check_voice", true);
                if (!TextUtils.isEmpty(orderNumber)) {
                    ARouter.getInstance().build("/wujia/mine/confideOrderDetails")
                            .withInt("orderId", Integer.parseInt(orderNumber))
                            .withParcelable("intent_data", intent)
                            .navigation(mContext);
                    finish();
                }

            }
        }
    }

    /**
     * Sends the pay-button event with product id, coupon id and amount as strings; a missing
     * coupon or good becomes an empty string.
     */
    public final void trackPayClick(TeacherProduceResultBean model, double totalPrice, String teacherId) {
        // The last argument is true outside pair-exercise mode.
        JSONObject params = UserPrefs.buildRoleJson(this, Integer.parseInt(teacherId), 1, !isPairExercise);
        CouponItemBean couponItemBean = model.getCouponItemBean();
        PriceItemBean priceItemBean = model.getPriceItemBean();
        String couponId = couponItemBean != null ? couponItemBean.getCouponId() + "" : "";
        String productId = priceItemBean != null ? priceItemBean.getGoodId() + "" : "";
        String price = totalPrice + "";
        try {
            params.putOpt("s_product_id", productId);
            params.putOpt("s_coupon_id", couponId);
            params.putOpt("s_actual_payment", price);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsTracker.trackWithPage("psy_pay_btn_click", "pay", params);
    }

    public final void trackPayPageLoad(CheckedGoodsInfoBean checkedGoodsData) {
        // Guarded by the flag so the first checked-goods update sends it and later updates do not.
        if (paidTrackSent) return;
        paidTrackSent = true;
        JSONObject params = UserPrefs.buildRoleJson(this, Integer.parseInt(teacherId), 1, !isPairExercise);
        try {
            // Reports 1 when a free-coupon id is present and 0 when it is 0.
            params.putOpt("s_has_free_coupon", checkedGoodsData.getFreeCouponId() == 0 ? 0 : 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsTracker.trackWithPage("psy_pay_pageonload", "pay", params);
    }

    /**
     * Posts order-change and pay-status flags to the shared event model before any check, so
     * listeners learn of the payment even if this page cannot move on.
     */
    private void onPaySuccess() {

        EventModel.getInstance().isOrderStatuesChange.postValue(true);
        EventModel.getInstance().goodsPayStatus.postValue(true);
        if (TextUtils.isEmpty(teacherId)) {
            ToastUtils.showShortToast(this, "未获取到对应的老师信息！");
            return;
        }
        // Without a login token it opens the login page without starting the main activity and
        // keeps this page open.
        if (!UserPrefs.hasLoginToken(this)) {
            ARouter.getInstance().build(RoutePaths.loginPath)
                    .withTransition(R.anim.in_from_right, R.anim.out_from_left)
                    .withBoolean("isStartMainActivity", false)
                    .navigation(mContext);
            return;
        }
        // The page closes first; what follows only decides whether the linking page opens next.
        finish();
        // Good type 1, copied into courseId in onClick, ends the flow here.
        if (orderViewModel != null && 1 == orderViewModel.courseId) {
            return;
        }
        if (!isNewChatPage) {
            ARouter.getInstance().build("/wujia/listener/linking")
                    .withInt("teacherId", Integer.parseInt(teacherId))
                    .navigation(mContext);
        }

    }


    @Override
    public void initViewModel() {
        orderViewModel = ViewModelProviders.of(this).get(CheckedGoodsViewModel.class);
        payViewModel = ViewModelProviders.of(this).get(PayTypeViewModel.class);
        // The saved pay type picks the row: 1 selects the second row, any other value the first;
        // with none saved the adapter keeps its own selection.
        payViewModel.payListData.observe(this, new Observer<List<PayListBean>>() {
            @Override
            public void onChanged(List<PayListBean> data) {
                payAdapter.setNewData(data);
                Integer payType = HomeRepository.INSTANCE.getPayType();
                if (payType != null) {
                    payAdapter.setSelectedPosition(payType == 1 ? 1 : 0);
                }
            }
        });
        orderViewModel.produceResultData.observe(this, new Observer<BaseEntity>() {
            @Override
            public void onChanged(BaseEntity entity) {

                // On failure or empty data only the server message is shown and the previous
                // selection stays.
                if (entity.isSuccess() && entity.getData() != null) {
                    produceResult = (TeacherProduceResultBean) entity.getData();
                    if (produceResult != null) {
                        String checkGoods = "";
                        List<PricePageBean> priceList = produceResult.getGoodsTagList();
                        // Tag type 3 fills the package list and type 1 the voice list; other tags
                        // are ignored. If several items end up selected, the last one visited
                        // becomes the price item and the one whose coupons are loaded.
                        for (PricePageBean pageBean : priceList) {
                            switch (pageBean.getTagType()) {
                                case 3:
                                    // An intent good id overrides the server's choice: the
                                    // matching item is selected and every other item in that tag
                                    // is cleared.
                                    if (goodsId != 0) {
                                        //先查看入参中是否有指名的选择的商品
                                        for (PriceItemBean itemBean : pageBean.getVoiceList()) {
                                            if (goodsId == itemBean.getGoodId()) {
                                                itemBean.setSelect(1);
                                                checkGoods = goodsId + "";
                                                if (produceResult != null) {
                                                    produceResult.setPriceItemBean(itemBean);
                                                }
                                            } else {
                                                itemBean.setSelect(0);
                                            }
                                        }
                                    } else {
                                        // Without an intent id, the items the server marked with
                                        // select 1 are kept.
                                        for (PriceItemBean itemBean : pageBean.getVoiceList()) {
                                            if (1 == itemBean.getSelect()) {
                                                checkGoods = itemBean.getGoodId() + "";
                                                if (produceResult != null) {
                                                    produceResult.setPriceItemBean(itemBean);
                                                }
                                            }
                                        }
                                    }
                                    // The title shows the package count, for example "(3)" for
                                    // three packages.
                                    packageAdapter.setNewData(pageBean.getVoiceList());
                                    buyPackageTitle.setText("购套餐享优惠(" + pageBean.getVoiceList().size() + ")");
                                    SpannableString spannableString = new SpannableString(produceResult.getChoiceTitle());
                                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF017F75"));
                                    // Colours and bolds the title from its start through the first
                                    // "%", so "30% off" highlights "30%"; with no "%" the range is
                                    // empty.
                                    spannableString.setSpan(colorSpan, 0, produceResult.getChoiceTitle().indexOf("%") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD); // BOLD表示加粗
                                    // 设置粗体样式
                                    spannableString.setSpan(boldSpan, 0, produceResult.getChoiceTitle().indexOf("%") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                    buyPackageDesc.setText(spannableString);
                                    break;
                                case 1:
                                    if (goodsId != 0) {
                                        //先查看入参中是否有指名的选择的商品
                                        for (PriceItemBean itemBean : pageBean.getVoiceList()) {
                                            if (goodsId == itemBean.getGoodId()) {
                                                itemBean.setSelect(1);
                                                checkGoods = goodsId + "";
                                                if (produceResult != null) {
                                                    produceResult.setPriceItemBean(itemBean);
                                                }
                                            } else {
                                                itemBean.setSelect(0);
                                            }
                                        }
                                    } else {
                                        for (PriceItemBean itemBean : pageBean.getVoiceList()) {
                                            if (1 == itemBean.getSelect()) {
                                                checkGoods = itemBean.getGoodId() + "";
                                                if (produceResult != null) {
                                                    produceResult.setPriceItemBean(itemBean);
                                                }
                                            }
                                        }
                                    }
                                    voiceAdapter.setNewData(pageBean.getVoiceList());
                                    break;
                                default:
                                    break;
                            }
                        }
                        // Asks for coupons for the chosen good; an empty id skips the request.
                        updateSelectedGoods(checkGoods);
                    }
                    // Coupon text, teacher card and price are redrawn only after produceResult and
                    // the selection are in place, since they read them.
                    refreshCoupon();
                    renderTeacher(produceResult);
                    refreshPrice();
                } else {
                    ToastUtils.showShortToast(mContext, entity.getMessage());
                }
            }
        });
        orderViewModel.getCheckedGoods().observe(this, new Observer<CheckedGoodsInfoBean>() {
            @Override
            public void onChanged(CheckedGoodsInfoBean checkedGoodsData) {
                //先更新数据，再去更新显示
                if (checkedGoodsData != null) {
                    // The coupon count is taken only when the reply is for the currently selected
                    // good; a reply for another good leaves the count as it was, though the coupon
                    // text is still redrawn.
                    if (produceResult.getPriceItemBean() != null && produceResult.getPriceItemBean().getGoodId() == Integer
                            .parseInt(checkedGoodsData.getGoodId())) {
                        produceResult.setCanUseCoupon(checkedGoodsData.getCanUseCoupon());
                    }
                    refreshCoupon();
                    trackPayPageLoad(checkedGoodsData);
                }
            }
        });
        orderViewModel.getPaySuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean paySuccess) {
                // A true value from the view model closes the page.
                if (paySuccess) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so initData reads the new extras and reloads; the one-shot
        // page-load flag is not reset.
        setIntent(intent);
        initData();


    }

    public final void renderTeacher(TeacherProduceResultBean model) {
        // Loads the avatar as a circle without caching, with a local placeholder image.
        ImageLoader.loadCircleImageNoCache(mContext, R.mipmap.test_recommend_list, model.getUserIcon(), headImg);
        teacherNameTv.setText(model.getUserNickname());
        teacherDescTv.setText(model.getUserAutograph());
    }

    /**
     * Draws the coupon label and the subtotal from produceResult, which must be loaded before this
     * is called.
     */
    public final void refreshCoupon() {
        //        当无选择的优惠券时，显示“x张可用”，如果没有可用优惠券“暂无可用”
        //        选择了优惠券，就显示：-￥x
        if (produceResult.getCouponItemBean() == null) {
            // With no coupon chosen, a count of zero or less shows a grey "none available" label;
            // a positive count shows "N available" on an orange badge with the divider.
            if (produceResult.getCanUseCoupon() <= 0) {
                couponText.setText("暂无可用");
                couponText.setTextColor(getColor(R.color.color_AAADAA));
                couponText.setBackground(null);
                couponDivider.setVisibility(View.GONE);
            } else {
                couponText.setText(produceResult.getCanUseCoupon() + "张可用");
                couponText.setTextColor(getColor(R.color.white));
                couponText.setBackgroundResource(R.drawable.shape_rectangle_solid_orange_r5);
                couponDivider.setVisibility(View.VISIBLE);
            }
            if (isPairExercise) {
                toPayTv.setSolidColor(getColor(R.color.color_F6F6F6));
            }
        } else {
            // With a coupon chosen, pair mode shows one practice coupon and turns the button
            // orange; otherwise the discount is shown, for example "-￥20.0".
            if (isPairExercise) {
                toPayTv.setSolidColor(getColor(R.color.color_fa8c3d));
                couponText.setText("1张对练券");
            } else {
                couponText.setText("-￥" + produceResult.getCouponItemBean().getCouponPrice());
            }
            couponText.setTextColor(getColor(R.color.color_fa8c3d));
            couponText.setBackground(null);
            couponDivider.setVisibility(View.GONE);
        }

        // Subtotal: no good gives 0, a normal order gives service price minus any coupon (99.0 -
        // 20.0 shows 79.00 after formatting), and a first order gives 0 with the first-order tag
        // shown.
        if (produceResult.getPriceItemBean() == null) {
            smallTotalPrice.setText(getString(R.string.total_smal_price, "0"));
            firstOrderTag.setVisibility(View.GONE);
        } else if (produceResult.getPriceItemBean().getFirstOrder() == 0) {
            if (produceResult.getCouponItemBean() == null) {
                smallTotalPrice.setText(getString(R.string.total_smal_price, FormatUtils.formatTwoDecimals(produceResult.getPriceItemBean().getServicePrice() + "")));
            } else {
                smallTotalPrice.setText(getString(R.string.total_smal_price, FormatUtils.formatTwoDecimals(produceResult.getPriceItemBean().getServicePrice() - produceResult.getCouponItemBean().getCouponPrice() + "")));
            }
            firstOrderTag.setVisibility(View.GONE);
        } else {
            smallTotalPrice.setText(getString(R.string.total_smal_price, "0"));
            firstOrderTag.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Draws the total and the saved amount from the selected good and coupon; it does nothing
     * until the goods have loaded.
     */
    public final void refreshPrice() {
        if (produceResult == null) return;
        PriceItemBean priceItemBean = produceResult.getPriceItemBean();
        CouponItemBean couponItemBean = produceResult.getCouponItemBean();

        // Pair mode shows the session length in minutes instead of money, for example "50分钟", or
        // "--" with no good.
        if (isPairExercise) {
            if (priceItemBean == null) {
                totalPriceTv.setText("--");
            } else {
                totalPriceTv.setText((priceItemBean.getServiceTime() + "") + "分钟");
            }
            salePriceTv.setText("对练服务");
            return;
        }


        if (priceItemBean == null) {
            totalPriceTv.setText(getString(R.string.total_price, "0"));
            salePriceTv.setText(getString(R.string.has_saved_price, "0"));
        } else {
            // A first order's service price is set to 0 on the item itself, so the subtotal, the
            // tracked amount and the paid amount all read 0 afterwards.
            if (priceItemBean.getFirstOrder() == 1) {
                priceItemBean.setServicePrice(0);
            }
            String service = getString(R.string.service_time, "" + (priceItemBean.getServiceTime()));
            SpannableString price;
            if (couponItemBean == null) {
                String price2 = getString(R.string.total_price, FormatUtils.formatTwoDecimals(priceItemBean.getServicePrice() + ""));
                price = new SpannableString(price2 + "/" + service);
                // The text is the price string, a "/" and the service time: the first character is
                // 13sp, the price part is bold, the "/" is 18sp, the rest is 13sp, and everything
                // from the "/" on is grey. With a 7-character price string the "/" sits at index
                // 7.
                price.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                price.setSpan(new StyleSpan(Typeface.BOLD), 0, price2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                price.setSpan(new AbsoluteSizeSpan(18, true), price2.length(), price2.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                price.setSpan(new AbsoluteSizeSpan(13, true), price2.length() + 1, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                price.setSpan(new ForegroundColorSpan(Color.parseColor("#9AA5B8")), price2.length(), price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Saved amount is the old price minus the current price, for example 150.0 - 99.0
                // shows 51.00.
                salePriceTv.setText(getString(R.string.has_saved_price,FormatUtils.formatTwoDecimals(priceItemBean.getOldServicePrice() - priceItemBean.getServicePrice()+"")));
            } else {
                // Same layout as above, but the shown total has the coupon taken off.
                String price2 = getString(R.string.total_price, FormatUtils.formatTwoDecimals((priceItemBean.getServicePrice() - couponItemBean.getCouponPrice()) + ""));
                price = new SpannableString(price2 + "/" + service);
                price.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                price.setSpan(new StyleSpan(Typeface.BOLD), 0, price2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                price.setSpan(new AbsoluteSizeSpan(18, true), price2.length(), price2.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                price.setSpan(new AbsoluteSizeSpan(13, true), price2.length() + 1, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                price.setSpan(new ForegroundColorSpan(Color.parseColor("#9AA5B8")), price2.length(), price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // With a coupon the saving also counts it: 150.0 - 99.0 + 20.0 shows 71.00.
                salePriceTv.setText(getString(R.string.has_saved_price,FormatUtils.formatTwoDecimals(priceItemBean.getOldServicePrice() - priceItemBean.getServicePrice()+couponItemBean.getCouponPrice()+"")));
            }
            totalPriceTv.setText(price);

        }
    }

    /**
     * 不合适弹窗
     */
    public final void showNotSuitableDialog() {
        // Only informs; the positive button has no action, and the user can still switch to the
        // accept option.
        new CommonDialog2.Builder(this)
                .setHighlightPositive(true)
                .setTitle("非常抱歉!")
                .setMessage("抱歉，倾诉服务不适用于您目前的情况，建议您寻找心理咨询、心理治疗等更有效的帮助")
                .setPositiveButton("知道了", null)
                .show();
    }


    /**
     * Acts like a pair of radio buttons: both options are cleared and set to normal weight, then
     * the tapped one is selected and bolded, and onClick reads the selected state.
     */
    public final void selectAgreement(View v) {
        notAcceptServiceTv.setTypeface(Typeface.DEFAULT);
        acceptServiceTv.setTypeface(Typeface.DEFAULT);
        notAcceptServiceTv.setSelected(false);
        acceptServiceTv.setSelected(false);
        v.setSelected(true);
        if (v instanceof TextView) {
            ((TextView) v).setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate so it is already set if the base class runs initView, and
        // with it initDialogs, during its own onCreate.
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    public final void initDialogs() {
        // After recreation the open coupon dialog gets the listener back, and an existing back
        // dialog is reused instead of creating another.
        if (savedInstanceState != null) {
            couponDialog = (CouponSelectionDialog) getSupportFragmentManager().findFragmentByTag(CouponSelectionDialog.class.getSimpleName());
            if (couponDialog != null) {
                couponDialog.setListener(couponListener);
            }
            backDialog =
                    (ConfirmDialog) getSupportFragmentManager().findFragmentByTag(ConfirmDialog.class.getSimpleName() + ":BackDialog");
        }
        if (backDialog == null) {
            // Built by key when none was restored; its tag must match the one used in
            // onBackPressed to be found after recreation.
            backDialog = (ConfirmDialog) DialogFactory.createDialogByKey("order_page_back_dialog", this);
        }
        backDialog.setConfirmListener(new BaseDialogFragment.ConfirmListener() {
            @Override
            public void cancel() {
                // The cancel button closes the dialog and leaves the page; confirm only closes the
                // dialog and the user stays.
                if (backDialog != null) {
                    backDialog.dismissAllowingStateLoss();
                }
                finish();
            }

            @Override
            public void confirm() {
                if (backDialog != null) {
                    backDialog.dismissAllowingStateLoss();
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Pair-exercise and send-order pages close at once without the back dialog.
        if (isPairExercise || isSendOrder) {
            super.onBackPressed();
            return;
        }
        if (backDialog != null) {
            // Shown under the same tag initDialogs searches for, so it can be found again after
            // recreation.
            backDialog.show(getSupportFragmentManager(), ConfirmDialog.class.getSimpleName() + ":BackDialog");
        } else {
            super.onBackPressed();
        }
    }
}
