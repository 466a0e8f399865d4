/*
 * Shows a user's orders as five swipeable pages, each a ConfideOrderListFragment given a "type"
 * string from "0" to "4", with a one-row indicator grid that follows the ViewPager and also drives
 * it. The unpaid, unfinished and unevaluated tab badges are filled from
 * OrderRepository.getOrderCount on every resume, on two event-bus codes, and whenever the shared
 * EventModel posts true to isOrderStatuesChange. A floating bar takes the first unpaid order and
 * its remaining time from EventModel LiveData, shows the countdown, and opens that order's details
 * on tap. When the time runs out, the bar hides and posts a status change, which reloads the
 * counts. An event-bus message carrying an order starts payment through PayManager, and the pay
 * callback chooses between the chat screen, a toast and the order details.
 */
package com.ralronex.wujiaxinli.module.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.commonlib.view.OrderUnFinishFloatView;
import com.ralronex.wujiaxinli.module.order.adapter.IndicatorAdapter;
import com.ralronex.wujiaxinli.module.order.bean.ConsultOrderListResponse;
import com.ralronex.wujiaxinli.module.order.bean.FirstUnPayOrderResultBean;
import com.ralronex.wujiaxinli.module.order.bean.IndicatorBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderCountResultBean;
import com.ralronex.wujiaxinli.module.order.ui.ConfideOrderListFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.sensors.AnalyticsTracker;
import app.AppConfig;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.disposables.Disposable;
import event.EventMessage;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import app.http.ApiException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.adapter.FragmentListPagerAdapter;
import app.pay.PayManager;
import order.OrderRepository;
import route.RoutePaths;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;
import app.util5.FormatUtils;
import app.util5.RapidCallGuard;
import app.util.ToastUtils;
import app.util5.UserPrefs;

/**
 * 咨询列表页面
 */
@Route(path = "/wujia/mine/confide/order")
public class ConfideOrderActivity extends BaseToolbarActivity {

    /**
     * Pages in tab order; this order must match the indicator labels built in initIndicator,
     * because a tab position is used directly as the page index.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ViewPager viewPager;
    public FragmentListPagerAdapter pagerAdapter;
    public RecyclerView indicatorRecycler;
    public IndicatorAdapter indicatorAdapter;
    public OrderUnFinishFloatView unPayFloatView;
    /**
     * Set from the order whose payment is started, and read later by openChatAfterPay to pick the
     * chat to open, so it must be assigned before startPay runs.
     */
    public int teacherId;
    /**
     * Latest value from EventModel.firstUnPayOrderResultBean; it stays null until one is
     * delivered, and while it is null a tap on the floating bar does nothing.
     */
    public FirstUnPayOrderResultBean firstUnPayOrder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {
        setToolbarTitle("倾诉订单");
        indicatorRecycler = (RecyclerView)findViewById(R.id.rv_indicator);
        viewPager = (ViewPager)findViewById(R.id.viewpager);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(),fragments);
        unPayFloatView = (OrderUnFinishFloatView)findViewById(R.id.cl_order_un_pay_container);
        unPayFloatView.setOnInnerClickListener(new OrderUnFinishFloatView.OnInnerClickListener() {
            @Override
            public void onInnerClick() {
                if(firstUnPayOrder != null){
                    ARouter.getInstance().build("/wujia/mine/confideOrderDetails")
                            .withInt("orderId",firstUnPayOrder.getId())
                            .navigation(mContext);
                }
            }
        });
        // Each "type" string tells a list fragment which orders to show. The fragments are added
        // in the order all, unpaid, unfinished, unevaluated, finished, not the order they are
        // created in, so the finished fragment sits at page 4.
        Bundle allOrder = new Bundle();
        allOrder.putString("type","0");
        Bundle unPayOrder = new Bundle();
        unPayOrder.putString("type","1");
        Bundle unFinishOrder = new Bundle();
        unFinishOrder.putString("type","2");
        Bundle unEvaluateOrder = new Bundle();
        unEvaluateOrder.putString("type","3");
        Bundle finishOrder = new Bundle();
        finishOrder.putString("type","4");
        Fragment allOrderListFragment = new ConfideOrderListFragment();
        allOrderListFragment.setArguments(allOrder);
        Fragment finishFragment = new ConfideOrderListFragment();
        finishFragment.setArguments(finishOrder);
        Fragment unPayFragment = new ConfideOrderListFragment();
        unPayFragment.setArguments(unPayOrder);
        Fragment unFinishFragment = new ConfideOrderListFragment();
        unFinishFragment.setArguments(unFinishOrder);
        Fragment unEvaluateFragment = new ConfideOrderListFragment();
        unEvaluateFragment.setArguments(unEvaluateOrder);
        fragments.add(allOrderListFragment);
        fragments.add(unPayFragment);
        fragments.add(unFinishFragment);
        fragments.add(unEvaluateFragment);
        fragments.add(finishFragment);
        viewPager.setAdapter(pagerAdapter);
        // With five pages and a limit of 4, every page stays within range of any selected page, so
        // switching tabs keeps all five fragments alive.
        viewPager.setOffscreenPageLimit(4);
        initIndicator();

        findViewById(R.id.iv_feed_back).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_feed_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ARouter.getInstance().build("/wujia/mine/feedback").navigation(mContext);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Any true value reloads the badge counts; false is ignored. openChatAfterPay and the
        // countdown observer both post true here.
        EventModel.getInstance().isOrderStatuesChange.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean changed) {
                if(changed){
                    loadOrderCounts();
                }
            }
        });
    }

    @Override
    public boolean isToolbarVisible() {
        return true;
    }

    @Override
    public void initData() {

    }

    /**
     * Builds five tabs, each starting with a count of 0. The span count equals the list size, so
     * all tabs fit in a single row of equal columns.
     */
    public final void initIndicator(){
        ArrayList<IndicatorBean> list = new ArrayList<>();
        list.add(new IndicatorBean("全部",0));
        list.add(new IndicatorBean("未支付",0));
        list.add(new IndicatorBean("未完成",0));
        list.add(new IndicatorBean("待评价",0));
        list.add(new IndicatorBean("已结束",0));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,list.size());
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        indicatorRecycler.setLayoutManager(gridLayoutManager);
        indicatorAdapter = new IndicatorAdapter(list);
        indicatorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap highlights the tab and moves the pager; the page listener below keeps the
                // highlight in step when the user swipes instead.
                indicatorAdapter.setSelectedPosition(position);
                indicatorAdapter.notifyDataSetChanged();
                viewPager.setCurrentItem(position);
            }
        });
        indicatorRecycler.setAdapter(indicatorAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indicatorAdapter.setSelectedPosition(position);
                indicatorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        // Codes 10026 and 10097 only refresh the badges. Code 10084 must carry a
        // ConsultOrderListResponse.ConsultOrder as its data, because the cast below relies on it.
        switch (message.getCode()){
            case 10026:
            case 10097:
                loadOrderCounts();
                break;
            case 10084:
                // Returns without starting a payment when RapidCallGuard reports a rapid repeated
                // call.
                if(RapidCallGuard.getInstance().isRapidCall())return;
                ConsultOrderListResponse.ConsultOrder order = (ConsultOrderListResponse.ConsultOrder)message.getData();
                // Stored before payment starts because the asynchronous success path reads
                // teacherId in openChatAfterPay.
                teacherId = order.getTeacherId();
                startPay(order);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts event 10106, then reloads counts, so the badges are current after returning from
        // payment, order details or any other screen.
        EventBus.getDefault().post(new EventMessage<>(10106));
        loadOrderCounts();
    }

    @Override
    public void initViewModel() {
        // Keeps the latest first unpaid order; the avatar is loaded only for a non-null value,
        // while a null value clears the field so bar taps do nothing.
        EventModel.getInstance().firstUnPayOrderResultBean.observe(this, new Observer<FirstUnPayOrderResultBean>() {
            @Override
            public void onChanged(FirstUnPayOrderResultBean firstUnPayOrderResultBean) {
                firstUnPayOrder = firstUnPayOrderResultBean;
                if(firstUnPayOrder != null){
                    unPayFloatView.loadAvatar(firstUnPayOrder.getTeacherIcon());
                }
            }
        });
        // A positive remaining time shows the bar if it was hidden and updates its hint with
        // FormatUtils.formatDuration. Zero or less hides the bar and posts true to
        // isOrderStatuesChange, which through the observer in initView triggers loadOrderCounts.
        EventModel.getInstance().lastedOrderSurplusTime.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer lastedOrderSurplusTime) {
                if(lastedOrderSurplusTime > 0){
                    if(unPayFloatView.getVisibility() == View.GONE){
                        unPayFloatView.setVisibility(View.VISIBLE);
                    }
                    unPayFloatView.setPayHint(FormatUtils.formatDuration(lastedOrderSurplusTime));
                }else{
                    unPayFloatView.setVisibility(View.GONE);
                    EventModel.getInstance().isOrderStatuesChange.postValue(true);
                }
            }
        });
    }
    /**
     * Requests counts with type "0" on the io scheduler and delivers the result on the main
     * thread. On success, only indicator items 1, 2 and 3 (unpaid, unfinished, unevaluated) get
     * counts, so tabs 0 and 4 keep 0. Null data is ignored, and a failure shows the error message
     * as a short toast.
     */
    public final void loadOrderCounts(){
        OrderRepository repository = new OrderRepository();
        repository.getOrderCount("0")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable handle) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<OrderCountResultBean>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(mContext,e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<OrderCountResultBean> resultBeanBaseEntity) {
                        if(resultBeanBaseEntity.getData() != null){
                            if(indicatorAdapter.getData() != null && indicatorAdapter.getData().size() > 0){
                                indicatorAdapter.getData().get(1).setCountNum(resultBeanBaseEntity.getData().getUnPayCount());
                                indicatorAdapter.getData().get(2).setCountNum(resultBeanBaseEntity.getData().getUnFinishCount());
                                indicatorAdapter.getData().get(3).setCountNum(resultBeanBaseEntity.getData().getUnEvaluateCount());
                                indicatorAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Sets the pay callback before payCourse so the result is handled by this screen. The order id
     * is passed as a string, and the price is parsed with Double.parseDouble, for example "19.90"
     * becomes 19.9; a non-numeric price throws NumberFormatException before any payment starts.
     */
    public final void startPay(ConsultOrderListResponse.ConsultOrder listBean){
        PayManager.getInstance().setPayCallback((type,code,msg) -> {
            // "0000" is handled as success, showing a long toast and opening the chat; "1000" only
            // shows the cancel toast.
            if (TextUtils.equals(code, "0000")) {
                ToastUtils.showLongToast(ConfideOrderActivity.this,
                        "支付成功！");
                openChatAfterPay();
            } else if (TextUtils.equals(code, "1000")) {
                ToastUtils.showShortToast(AppConfig.getContext(),"用户取消");
            } else {
                // For any other code, a non-empty type is parsed as an int order id to open that
                // order's details; an empty type shows an error toast instead.
                if (!TextUtils.isEmpty(type)) {
                    ARouter.getInstance().build("/wujia/mine/confideOrderDetails").withInt("orderId",Integer.parseInt(type))
                            .navigation(mContext);
                } else {
                    ToastUtils.showShortToast(AppConfig.getContext(),"订单信息获取异常");
                }
            }
        });

        PayManager.getInstance().payCourse(this,listBean.getId() + "",Double.parseDouble(listBean.getOrderPayPrice()));


        // The analytics event is sent as soon as payCourse returns, whatever the later payment
        // result is.
        reportPayClick(listBean);
    }

    public final void reportPayClick(ConsultOrderListResponse.ConsultOrder order) {
        // Starts from the role properties that UserPrefs builds for the teacher and adds the order
        // id and paid price. A JSONException is only printed, and the event is still tracked with
        // the properties already set.
        JSONObject properties = UserPrefs.buildRoleJson(this, order.getTeacherId(), 1, order.getPracticeOrder() != 1);
        try {
            properties.putOpt("s_order_id", order.getId());
            properties.putOpt("s_actual_payment", order.getOrderPayPrice());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsTracker.trackWithPage("psy_pay_btn_click", "continue_pay", properties);
    }

    /**
     * 支付成功后 跳转聊天界面
     */
    private void openChatAfterPay() {
        // Posted first so the badge counts reload whichever screen is opened next.
        EventModel.getInstance().isOrderStatuesChange.postValue(true);
        // Without a login token, opens the login screen with isStartMainActivity false; otherwise
        // it opens the chat for teacherId with voice checking enabled.
        if (!UserPrefs.hasLoginToken(this)){
            ARouter.getInstance()
                    .build(RoutePaths.loginPath)
                    .withTransition(R.anim.in_from_right, R.anim.out_from_left)
                    .withBoolean("isStartMainActivity", false)
                    .navigation(mContext);
        }else{
            ARouter.getInstance()
                    .build("/wujia/chatv2")
                    .withString("id", teacherId + "")
                    .withBoolean("is_check_voice", true)
                    .navigation(this);
        }
    }

}
