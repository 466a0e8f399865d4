/*
 * Bottom-anchored payment sheet that spends one coupon to create an order with a teacher. onCreate
 * inflates the layout and calls initViews, which configures the window and writes the duration,
 * title and coupon texts for the teacher's userType. initViews also fetches the coupon count for
 * the teacher id in the background and stores the result in the coupon field. requestCoupon reads
 * that field when okBtn is tapped to decide whether to call createOrder. A successful order shows
 * a toast, calls OnPaySuccessListener and dismisses the dialog, while a failure only shows the
 * server's error message.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.listener.bean.CouponResponse;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;

import subscriber2.CommonSubscriber;

import app.util.ToastUtils;

import app.repository2.ServiceRepository;

import io.reactivex.functions.Consumer;

import app.http.ApiException;

import tracking.ClickTrackAspect;

public class PayDialog extends Dialog implements View.OnClickListener {
    private Context context;
    public Activity activity;
    private TextView couponCountTv;
    public TextView timeTv;
    public TextView titleTv;
    public TextView ticketTv;
    private OnPaySuccessListener listener;
    private TeacherInfoBean teacher;
    /**
     * Null until getCoupons succeeds with data, and it stays null if that request fails.
     * requestCoupon refuses to order while it is null.
     */
    private CouponResponse coupon;

    /**
     * This constructor leaves teacher null, and initViews then reads teacher.getUserType(), so
     * only the five-argument constructor or show can be used.
     */
    public PayDialog(Context context) {
        super(context);
        this.context = context;
    }

    public PayDialog(Context context, Activity activity, int themeId, OnPaySuccessListener listener, TeacherInfoBean teacher) {
        super(context, themeId);
        this.context = context;
        this.activity = activity;
        this.listener = listener;
        this.teacher = teacher;
    }

    /**
     * Supplies the teacher that initViews and requestCoupon read, and applies the
     * CommonDialogStyle theme.
     */
    public static void show(Context context, Activity activity, OnPaySuccessListener listener, TeacherInfoBean teacher) {
        PayDialog dialog = new PayDialog(context, activity, R.style.CommonDialogStyle, listener, teacher);
        dialog.show();
    }

    /**
     * Called once for each successful createOrder, before the dialog is dismissed. Passing no
     * listener is allowed.
     */
    public interface OnPaySuccessListener {

        void onPaySuccess();

    }

    /**
     * The guards run in order: first a coupon that is not loaded or failed to load, then a count
     * of zero or below. Each guard ends in a toast and sends no request. Example: couponNum 0 for
     * userType 1 shows the first zero-count message and creates no order, while couponNum 1 passes
     * and createOrder is sent.
     */
    public final void requestCoupon() {
        if (coupon == null) {
            ToastUtils.showShortToast(context, "获取信息失败,请稍后重试");
            return;
        }
        if (coupon.getCouponNum() <= 0) {
            if (teacher.getUserType() == 1) {
                ToastUtils.showShortToast(context, "倾诉券数量为0");
            } else {
                ToastUtils.showShortToast(context, "督导券数量为0");
            }
            return;
        }
        ServiceRepository repository = new ServiceRepository();
        // Both type values are fixed strings sent as they are. Only the teacher id and the loaded
        // couponId change from call to call.
        String consultationType = "0";
        String carType = "0";
        String teacherId = String.valueOf(teacher.getId());
        String couponId = coupon.getCouponId();
        // The request runs on the io scheduler and its callbacks run on the main thread, which the
        // toasts and dismiss need.
        repository.createOrder(consultationType, carType, teacherId, couponId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(context, e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        ToastUtils.showShortToast(context, "支付成功");
                        if (listener != null) {
                            listener.onPaySuccess();
                        }
                        dismiss();
                    }
                });
    }

    /**
     * Must run after setContentView, because every findViewById here looks up views of
     * R.layout.dialog_pay. teacher must also be non-null.
     */
    public final void initViews() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setWindowAnimations(com.wheelpicker.R.style.BottomSheetAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;//背景遮罩变暗
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout constants, so the sheet spans the
        // full screen width, fits its content height and sits at the bottom.
        window.setLayout(-1, -2);
        window.setGravity(Gravity.BOTTOM);

        couponCountTv = findViewById(R.id.couponsCountTv);
        timeTv = findViewById(R.id.timeTv);
        titleTv = findViewById(R.id.titleTv);
        ticketTv = findViewById(R.id.ticketTv);
        // userType 1 gets the 15-minute texts, and every other value, including 0, gets the
        // 45-minute ones.
        if (teacher.getUserType() == 1) {
            timeTv.setText("15分钟");
            titleTv.setText("倾诉订单");
            ticketTv.setText("1张倾诉券");
        } else {
            timeTv.setText("45分钟");
            titleTv.setText("督导订单");
            ticketTv.setText("1张督导券");
        }
        findViewById(R.id.okBtn).setOnClickListener(this);
        findViewById(R.id.closeImg).setOnClickListener(this);


        ServiceRepository repository = new ServiceRepository();
        repository.getCoupons(String.valueOf(teacher.getId())).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<CouponResponse>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(context, e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<CouponResponse> baseResponse) {
                        // The result is stored even when it is null, so a response without data
                        // keeps requestCoupon refusing to order and leaves the count label
                        // unchanged.
                        coupon = baseResponse.getData();
                        if (coupon != null) {
                            if (teacher.getUserType() == 1) {
                                couponCountTv.setText("当前倾诉券数量" + coupon.getCouponNum() + "张");
                            } else {
                                couponCountTv.setText("当前督导券数量" + coupon.getCouponNum() + "张");
                            }
                        }
                    }
                });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        if (id == R.id.closeImg) {
            dismiss();

        } else if (id == R.id.okBtn) {
            // A tap on okBtn does not dismiss the dialog by itself. The dialog closes only after a
            // successful order.
            requestCoupon();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews runs next and calls setCanceledOnTouchOutside(true), so in the end a touch
        // outside does cancel the dialog.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_pay);
        initViews();
    }
}
