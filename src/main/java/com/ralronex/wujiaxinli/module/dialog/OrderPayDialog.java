/*
 * Presents a bottom sheet for choosing how to pay an order and returns the choice through
 * PayTypeListener. newInstance serialises the order into the arguments. initView binds the views,
 * builds the list adapter and subscribes to the pay-type list of a ViewModel scoped to the host
 * activity. onDialogReady then shows the price, preselects a row and asks the ViewModel to load
 * the types, whose result reaches the adapter through the observer. Close and pay clicks dismiss
 * the dialog and notify the listener, and the OnCancelListener added in onStart reports cancels by
 * back key or outside touch.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.order.adapter.PayListAdapter;
import com.ralronex.wujiaxinli.module.order.bean.PayListBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import tracking.ClickTrackAspect;
import order2.PayTypeViewModel;
import order.PayOrderInfo;

/**
 * 支付弹框
 *
 */
public class OrderPayDialog extends BaseDialogFragment {

    /** 支付 */
    public TextView payButton;
    /** 支付价格 */
    public TextView priceText;
    /** 关闭按钮 */
    public ImageView closeButton;
    /** 布局 */
    public RecyclerView recyclerView;

    /** 数据 */
    public PayListAdapter payAdapter;

    /** 事件回调 */
    public PayTypeListener listener;

    /** 支付单信息 */
    public PayOrderInfo order;

    public PayTypeViewModel payViewModel;

    public static OrderPayDialog newInstance(PayOrderInfo order) {
        OrderPayDialog newDetermineDialog = new OrderPayDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", order);
        newDetermineDialog.setArguments(bundle);
        return newDetermineDialog;
    }

    private void observePayList() {
        // Scoping the ViewModel to the activity rather than to this dialog means the loaded list
        // outlives the dialog and is shared with anything else in that activity that asks for the
        // same class.
        payViewModel = ViewModelProviders.of(getActivity()).get(PayTypeViewModel.class);

        // Observing with this fragment as owner ties the subscription to the fragment's lifecycle.
        // payAdapter must already exist when data arrives, which is why initView calls
        // setupRecyclerView first.
        payViewModel.payListData.observe(this, new Observer<List<PayListBean>>() {
            @Override
            public void onChanged(List<PayListBean> payListBeans) {
                payAdapter.setNewData(payListBeans);
            }
        });
    }

    private void setupRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(llm);
        // The adapter starts with no data, and rows arrive later through setNewData.
        payAdapter = new PayListAdapter(null);

        payAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                payAdapter.setSelectedPosition(position);
            }
        });

        recyclerView.setAdapter(payAdapter);
    }


    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_order_pay;
    }

    @Override
    public float getWidthRatio() {
        return 1f;
    }

    @Override
    public void onDialogReady() {
        super.onDialogReady();

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            order = (PayOrderInfo) bundle.getSerializable("data");
        }

        if (order != null) {
            // Concatenating with an empty string makes setText receive a CharSequence rather than
            // a number.
            priceText.setText("" + order.getPrice());

            // An order whose pay type equals PAY_TYPE_SECOND starts with row 1 selected, and every
            // other order starts with row 0. The rows themselves may not have loaded yet at this
            // point.
            if (order.getPayType() == PayOrderInfo.PAY_TYPE_SECOND) payAdapter.setSelectedPosition(1);
            else payAdapter.setSelectedPosition(0);
        }

        // Loading starts only after the adapter and the observer exist, so the result always has
        // somewhere to go.
        payViewModel.loadPayTypes();
    }

    @Override
    public boolean isBackKeyEnabled() {
        return true;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View mContentView) {
        payButton = mContentView.findViewById(R.id.tv_pay);
        priceText = mContentView.findViewById(R.id.tv_price);
        closeButton = mContentView.findViewById(R.id.iv_close);
        recyclerView = mContentView.findViewById(R.id.rv);

        getDialog().getWindow().setWindowAnimations(com.wheelpicker.R.style.BottomSheetAnim);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // dismissAllowingStateLoss does not fire the OnCancelListener, so listener.cancel
                // runs once here and not a second time through onDialogCancel.
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.cancel();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // If the list has not loaded or the selection lies past its end, getItem gives
                // no item and the dialog stays open.
                PayListBean selected = payAdapter.getItem(payAdapter.getSelectedPosition());
                if (selected != null) {
                    dismissAllowingStateLoss();
                    if (listener != null) {
                        listener.onPayTypeSelected(selected.getPayType());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        setupRecyclerView();
        observePayList();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The listener is registered in onStart, once the dialog object exists. Canceling by
            // back key or outside touch then calls listener.cancel, just as the close button does.
            dialog.setOnCancelListener(dialog1 -> onDialogCancel(dialog1));
        }
    }

    /**
     * 取消回调
     */
    public final void onDialogCancel(DialogInterface dialog) {
        if (listener != null) {
            listener.cancel();
        }
    }

    public void setListener(PayTypeListener listener) {
        this.listener = listener;
    }

    public interface PayTypeListener {
        /**
         * 支付类型确定
         */
        void onPayTypeSelected(int payType);

        void cancel();
    }

}
