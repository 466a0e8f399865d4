/*
 * Shows a bottom dialog with two tabs of coupons or practice vouchers for one priced item: the
 * ones that can be used and the ones that cannot. It reports the user's choice to an
 * OnCouponSelectListener. newInstance packs the type, price item and current selection into
 * arguments. initView builds the views and adapter and subscribes to couponResult on the
 * activity-scoped CheckedGoodsViewModel. onDialogReady then unpacks the arguments, pre-selects the
 * current coupon and asks the view model to load coupons for the item's good id. Each result
 * updates both tab counts and fills the list for currentTab, which tab clicks change through
 * selectTab.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;
import com.ralronex.wujiaxinli.module.order.adapter.CouponRecyclerAdapter;
import com.ralronex.wujiaxinli.module.order.bean.CouponItemBean;
import com.ralronex.wujiaxinli.module.order.bean.PriceItemBean;
import com.ralronex.wujiaxinli.module.order.bean.TeacherUseCouponResultBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import order2.CheckedGoodsViewModel;
import tracking.ClickTrackAspect;
import app.util.DensityUtil;
import app.util.ToastUtils;

/**
 * 优惠券或练习券选择弹窗
 * 参数 "data"、"data_ext"、"data_ext1"
 */

public class CouponSelectionDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Index of the highlighted tab: 0 is the usable list and 1 the unusable list. It decides which
     * list a load result shows and whether item clicks count.
     */
    public int currentTab = 0;
    /**
     * Passed back unchanged as the first argument of both listener calls, so the caller can tell
     * which selection this dialog was opened for.
     */
    public int dataType;
    public PriceItemBean priceItem;
    /**
     * The coupon chosen before the dialog opened, restored from arguments; null when nothing was
     * chosen.
     */
    public CouponItemBean selectedCoupon;
    public OnCouponSelectListener listener;
    public CheckedGoodsViewModel viewModel;

    public TextView availableTab;
    public TextView reportTitle;
    public TextView unavailableTab;
    public TextView doNotUseButton;
    public ImageView availableIndicator;
    public ImageView unavailableIndicator;
    public ImageView closeIcon;
    public RecyclerView recyclerView;
    public PageStatuesLayout pageStatusLayout;
    public CouponRecyclerAdapter adapter;
    public ConstraintLayout container;

    /**
     * Latest data from the view model, holding both lists. It is null until a result arrives, and
     * tab clicks only swap the shown list once it is set.
     */
    public TeacherUseCouponResultBean couponResult;

    /**
     * Arguments go under the keys data, data_ext and data_ext1 so they survive the fragment being
     * recreated; priceItem and selectedCoupon may be null.
     */
    public static CouponSelectionDialog newInstance(int dataType, PriceItemBean priceItem, CouponItemBean selectedCoupon) {
        CouponSelectionDialog dialog = new CouponSelectionDialog();
        Bundle args = new Bundle();
        args.putInt("data", dataType);
        args.putSerializable("data_ext", priceItem);
        args.putSerializable("data_ext1", selectedCoupon);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(OnCouponSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_coupon_selection;
    }

    @Override
    public void onDialogReady() {
        if (getArguments() != null) {
            dataType = getArguments().getInt("data", 0);
            priceItem = (PriceItemBean) getArguments().getSerializable("data_ext");
            selectedCoupon = (CouponItemBean) getArguments().getSerializable("data_ext1");
        }

        // Uses the adapter built in initView, so initView must have run before this method; the
        // prior coupon is marked by its id before any list arrives.
        if (selectedCoupon != null) {
            adapter.setSelectedCouponIdQuietly(selectedCoupon.getCouponId());
        }

        // The result comes back through the couponResult observer registered in initView; without
        // a price item nothing is requested.
        if (priceItem != null) {
            viewModel.loadTeacherCoupons(viewModel.couponCategory, priceItem.getGoodId() + "");
        }

        // Practice-exercise items switch the title, empty-list text and decline button to practice
        // wording; other items keep the layout texts and the empty text set in initView.
        if (priceItem != null && priceItem.isPareExercise()) {
            reportTitle.setText("选择练习券");
            pageStatusLayout.setStrEmpty("没有可使用的学习券！");
            doNotUseButton.setText("不使用学习券");
        }
    }

    @Override
    public float getWidthRatio() {
        return 1;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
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
    public void initView(View rootView) {
        // Scoped to the activity, so this dialog shares the same view model instance, and its
        // couponResult, with other users in that activity.
        viewModel = ViewModelProviders.of(getActivity()).get(CheckedGoodsViewModel.class);

        container = rootView.findViewById(R.id.cl_container);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // Fixes the container at three quarters of the screen height, whatever the list length;
        // for example, a 2400 px screen gives 1800 px.
        layoutParams.height = (int) (DensityUtil.getScreenHeight(getActivity()) * 0.75) ;

        availableTab = rootView.findViewById(R.id.tv_coupon_available);
        availableIndicator = rootView.findViewById(R.id.iv_coupon_available);

        unavailableTab = rootView.findViewById(R.id.tv_coupon_unavailable);
        unavailableIndicator = rootView.findViewById(R.id.iv_coupon_unavailable);

        closeIcon = rootView.findViewById(R.id.iv_close);
        recyclerView = rootView.findViewById(R.id.rv);
        doNotUseButton = rootView.findViewById(R.id.tv_do_not_use_coupon);

        pageStatusLayout = (PageStatuesLayout) rootView.findViewById(R.id.sl);
        pageStatusLayout.setStrEmpty(getString(R.string.has_no_avaiable_coupon));
        pageStatusLayout.setNoDataImg(R.drawable.img_coupon_no_data);
        pageStatusLayout.getTv_msg().setTextColor(getContext().getColor(R.color.color_d4d4d4));
        pageStatusLayout.getTv_msg().setTextSize(14);

        reportTitle = rootView.findViewById(R.id.tv_report_title);

        availableTab.setOnClickListener(this);
        unavailableTab.setOnClickListener(this);
        doNotUseButton.setOnClickListener(this);
        closeIcon.setOnClickListener(this);

        // Starts with no data; every list is put in later through setCoupons.
        adapter = new CouponRecyclerAdapter(null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Coupons on the unusable tab cannot be picked, so clicks there are ignored.
                if (1 == currentTab) {
                    return;
                }
                // Marks the tapped coupon and hands it to the listener; the dialog stays open.
                CouponSelectionDialog.this.adapter.setSelectedCouponId(CouponSelectionDialog.this.adapter.getItem(position).getCouponId());
                if (listener != null) {
                    listener.onCouponSelected(dataType, CouponSelectionDialog.this.adapter.getItem(position));
                }
            }
        });
        recyclerView.setAdapter(adapter);

        observeCouponResult();
    }

    private void observeCouponResult() {
        // Observed with the dialog as lifecycle owner, so updates stop reaching it once it is
        // destroyed.
        viewModel.couponResult.observe(this, new Observer<BaseEntity<TeacherUseCouponResultBean>>() {
            @Override
            public void onChanged(BaseEntity<TeacherUseCouponResultBean> result) {
                // 结果同时包含可用与不可用的优惠券
                couponResult = result.getData();
                // Counts fall back to 0 when a list is null or empty; for example, 3 usable
                // coupons and no unusable list give the labels (3) and (0).
                if (result.isSuccess() && result.getData() != null) {
                    int canUseCount = 0;
                    if (couponResult.getCanUseCouponList() != null && couponResult.getCanUseCouponList().size() > 0) {
                        canUseCount = couponResult.getCanUseCouponList().size();
                    }

                    int unAvailableCount = 0;
                    if (couponResult.getNoUseCouponList() != null && couponResult.getNoUseCouponList().size() > 0) {
                        unAvailableCount = couponResult.getNoUseCouponList().size();
                    }
                    if (priceItem != null && priceItem.isPareExercise()) {
                        availableTab.setText("可用练习券（" + canUseCount + "）");
                        unavailableTab.setText("不可用练习券（" + unAvailableCount + "）");
                    } else {
                        availableTab.setText("可用优惠券（" + canUseCount + "）");
                        unavailableTab.setText("不可用优惠券（" + unAvailableCount + "）");
                    }


                    // After every successful load, the list matching the highlighted tab is shown,
                    // in check mode only for the available tab.
                    if (1 == currentTab) {
                        adapter.setCheckMode(false);
                        setCoupons(couponResult.getNoUseCouponList());
                    } else {
                        adapter.setCheckMode(true);
                        setCoupons(couponResult.getCanUseCouponList());
                    }
                } else {
                    // On failure the server message is toasted, and couponResult keeps whatever
                    // data the result carried, possibly null. With null, later tab clicks only
                    // change the highlight.
                    pageStatusLayout.setCurrentStatues(4);
                    ToastUtils.showShortToast(getContext(), result.getMessage());
                }
            }
        });
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Tracking calls wrap the handling at the start and end of every click.
        ClickTrackAspect.onViewClick(view);
        if (view.getId() == R.id.tv_do_not_use_coupon) {
            if (listener != null) {
                // A null coupon tells the listener that no coupon is used; the dialog stays open.
                listener.onCouponSelected(dataType, null);
            }
        } else if (view.getId() == R.id.iv_close) {
            dismissAllowingStateLoss();
        } else if (view.getId() == R.id.tv_coupon_available) {
            selectTab(0);
            // The decline button is shown only while the usable tab is active.
            doNotUseButton.setVisibility(View.VISIBLE);
            if (couponResult != null) {
                // Check mode is on only for usable coupons, matching what the observer does after
                // a load.
                adapter.setCheckMode(true);
                setCoupons(couponResult.getCanUseCouponList());
            }
        } else if (view.getId() == R.id.tv_coupon_unavailable) {
            selectTab(1);
            doNotUseButton.setVisibility(View.GONE);
            if (couponResult != null) {
                adapter.setCheckMode(false);
                setCoupons(couponResult.getNoUseCouponList());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Any index other than 0 highlights the unusable tab. The active tab gets the dark colour, 16
     * sp text and its indicator; the other gets the grey colour, 12 sp text and an indicator that
     * is hidden but still takes space.
     */
    public final void selectTab(int index) {
        currentTab = index;
        if (index == 0) {
            availableTab.setTextColor(activity.getColor(R.color.color_323C32));
            availableTab.setTextSize(16);
            availableIndicator.setVisibility(View.VISIBLE);
            unavailableTab.setTextColor(activity.getColor(R.color.color_898D89));
            unavailableTab.setTextSize(12);
            unavailableIndicator.setVisibility(View.INVISIBLE);
        } else {
            unavailableTab.setTextColor(activity.getColor(R.color.color_323C32));
            unavailableTab.setTextSize(16);
            unavailableIndicator.setVisibility(View.VISIBLE);
            availableTab.setTextColor(activity.getColor(R.color.color_898D89));
            availableTab.setTextSize(12);
            availableIndicator.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Puts the list into the adapter, then leaves status 4 for a non-empty list and switches to
     * status 3 for a null or empty one.
     */
    private void setCoupons(List<CouponItemBean> coupons) {
        adapter.setNewData(coupons);
        pageStatusLayout.setCurrentStatues(4);

        if (coupons == null || coupons.size() <= 0) {
            pageStatusLayout.setCurrentStatues(3);
        }
    }

    /**
     * Called with the dialog's dataType and the picked coupon, or with null when the user
     * declines.
     */
    public interface OnCouponSelectListener {
        void onCouponSelected(int dataType, CouponItemBean coupon);
    }
}
