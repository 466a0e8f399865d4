/*
 * Shows a listener's orders as a four-page ViewPager of ListenOrderListFragment instances under a
 * one-row tab strip, with badge counts fetched from OrderRepository. initView builds the pages and
 * calls setupIndicatorAndPager, which creates indicatorAdapter; loadOrderCounts later writes into
 * that adapter's items, so counts can only land once the tabs exist. Tab taps and page swipes both
 * go through setSelectedPosition, which keeps the highlight and the page index equal. Counts
 * reload on a true order-status event, on bus messages 10026 or 10097, and on each resume once a
 * first request has answered.
 */
package com.ralronex.wujiaxinli.module.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.module.order.adapter.IndicatorAdapter;
import com.ralronex.wujiaxinli.module.order.bean.IndicatorBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderCountResultBean;
import com.ralronex.wujiaxinli.module.order.ui.ListenOrderListFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.adapter.FragmentListPagerAdapter;
import io.reactivex.disposables.Disposable;
import event.EventMessage;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import app.http.ApiException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import order.OrderRepository;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;
import app.util.ToastUtils;

/**
 * 倾听订单
 */
@Route(path = "/wujia/mine/listener/listenorder")
public class ListenerListenOrderActivity extends BaseToolbarActivity {

    public ViewPager viewPager;
    public RecyclerView recyclerView;

    public IndicatorAdapter indicatorAdapter;
    public FragmentListPagerAdapter fragmentAdapter;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Stays false until the first count request answers, whether it succeeds or fails. A resume
     * before that answer starts no second request, and every resume after it issues a fresh one.
     */
    public boolean needRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initData() {
        loadOrderCounts();
    }

    @Override
    public void initView() {
        setToolbarTitle("倾听订单");

        recyclerView = findViewById(R.id.rv_indicator);
        viewPager = findViewById(R.id.viewpager);
        // With four pages, a limit of 3 keeps every other page within reach of the current one, so
        // no list fragment is torn down when switching tabs once it has been created.
        viewPager.setOffscreenPageLimit(3);
        fragmentAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);

        // The four pages are the same fragment class, told apart only by the int stored under
        // "type" in their arguments. The values go 0, 1, 3, 2 in page order, so for the last two
        // pages the page index and the type differ.
        Bundle allBundle = new Bundle();
        allBundle.putInt("type", 0);

        Bundle unfinishBundle = new Bundle();
        unfinishBundle.putInt("type", 1);

        Bundle completedBundle = new Bundle();
        completedBundle.putInt("type", 3);

        Bundle unWriteBundle = new Bundle();
        unWriteBundle.putInt("type", 2);


        Fragment allFragment = new ListenOrderListFragment();
        allFragment.setArguments(allBundle);

        Fragment unfinishFragment = new ListenOrderListFragment();
        unfinishFragment.setArguments(unfinishBundle);

        Fragment completedFragment = new ListenOrderListFragment();
        completedFragment.setArguments(completedBundle);

        Fragment unWriteFragment = new ListenOrderListFragment();
        unWriteFragment.setArguments(unWriteBundle);


        // The list handed to fragmentAdapter is filled before setAdapter, so the pager sees all
        // four pages when it first lays out. A page's position in this list is the page index that
        // the tabs select.
        fragments.add(allFragment);
        fragments.add(unfinishFragment);
        fragments.add(completedFragment);
        fragments.add(unWriteFragment);


        viewPager.setAdapter(fragmentAdapter);
        setupIndicatorAndPager();

        findViewById(R.id.iv_feed_back).setVisibility(View.VISIBLE);

        // Records the click for analytics, then routes to the feedback screen through ARouter
        // using the activity context.
        findViewById(R.id.iv_feed_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                ARouter.getInstance().build("/wujia/mine/feedback").navigation(mContext);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // The observer is bound to this activity's lifecycle, so it receives events only while the
        // activity is active. A false value is ignored, and only true triggers a reload.
        EventModel.getInstance().isOrderStatuesChange.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    //刷新数据
                    loadOrderCounts();
                }
            }
        });

    }

    private void setupIndicatorAndPager() {
        ArrayList<IndicatorBean> indicatorList = new ArrayList<>();

        indicatorList.add(new IndicatorBean("全部", 0));
        indicatorList.add(new IndicatorBean("未完成", 0));
        indicatorList.add(new IndicatorBean("未填小结", 0));
        indicatorList.add(new IndicatorBean("已结束", 0));


        // The span count equals the tab count, so with vertical orientation the four tabs sit in
        // one row of four equal-width cells.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, indicatorList.size());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        indicatorAdapter = new IndicatorAdapter(indicatorList);
        // A tap highlights the tab and moves the pager. If the page actually changes,
        // setCurrentItem fires onPageSelected below, which sets the same position again, so tap
        // and swipe end in the same state.
        indicatorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                indicatorAdapter.setSelectedPosition(position);
                indicatorAdapter.notifyDataSetChanged();
                viewPager.setCurrentItem(position);
            }
        });

        recyclerView.setAdapter(indicatorAdapter);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                indicatorAdapter.setSelectedPosition(i);
                indicatorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * 查询未处理订单
     */
    private void loadOrderCounts() {
        // The request runs on the io scheduler and its callbacks arrive on the main thread, which
        // the adapter updates in onSuccess require.
        new OrderRepository().getOrderCount("1")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }).subscribe(new CommonSubscriber<BaseEntity<OrderCountResultBean>>() {
            @Override
            public void onFailure(ApiException e) {
                // Failure still sets needRefresh, so the next resume retries the request. The
                // ApiException's message is shown as a short toast.
                needRefresh = true;
                ToastUtils.showShortToast(mContext, e.getErrorMessage());
            }

            @Override
            public void onSuccess(BaseEntity<OrderCountResultBean> entity) {
                needRefresh = true;
                if (entity.getData() != null) {
                    // Only the second and third tabs get server counts, from
                    // getListenUnFinishCount and getListenUnSummarizeCount. The first and fourth
                    // tabs keep the 0 they were built with, and a null data payload leaves every
                    // badge unchanged.
                    if (indicatorAdapter.getData() != null && indicatorAdapter.getData().size() > 0) {
                        indicatorAdapter.getData().get(1).setCountNum(entity.getData().getListenUnFinishCount());
                        indicatorAdapter.getData().get(2).setCountNum(entity.getData().getListenUnSummarizeCount());
                        indicatorAdapter.notifyDataSetChanged();
                    }
                }

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the page opens, the first request answers and sets needRefresh, and the user
        // returns from another screen. onResume then sends a new count request, so the badges pick
        // up changes made elsewhere.
        if (needRefresh) {
            loadOrderCounts();
        }
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        // Messages of type 10026 or 10097 reload the counts; any other type falls through the
        // switch and is ignored.
        switch (message.getType()) {
            case 10026:
            case 10097:

                loadOrderCounts();

                break;
        }
    }
}
