/*
 * Shows a bottom sheet for a call record and lets the user ask the server for a phone line again.
 * The record arrives through newInstance, and onDialogReady reads it back. The record's status is
 * the only state the views follow, and updateViews redraws them from it. callAgain sets the status
 * before the request and again in the request callbacks, then redraws each time. The request runs
 * on the io scheduler, and its results come back on the main thread.
 */
package com.ralronex.wujiaxinli.module.listener.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralronex.baselib.widget.ShapeTextView;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.repository2.ServiceRepository;
import app.util.ToastUtils;
import app.AppConfig;
import app.http.ApiException;
import model.CallRecord;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;

public class SpecialTelephoneLineTipsFragment extends BaseDialogFragment implements View.OnClickListener {

    public ImageView closeView, imageView;
    public ShapeTextView statusView;
    public TextView tipsView;
    /**
     * Set from the arguments in onDialogReady; its status is rewritten by callAgain and by both
     * request callbacks, and updateViews reads it.
     */
    public CallRecord callRecord;

    /**
     * Puts the record in the arguments as a Serializable under "data", the same key onDialogReady
     * reads; Android keeps arguments when it recreates the fragment.
     */
    public static SpecialTelephoneLineTipsFragment newInstance(CallRecord callRecord) {
        SpecialTelephoneLineTipsFragment fragment = new SpecialTelephoneLineTipsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", callRecord);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_special_telephone_line_tips;
    }

    @Override
    public void onDialogReady() {
        // With no arguments, callRecord stays null and updateViews returns without touching the
        // views, so the layout keeps its defaults.
        if (getArguments() != null) {
            callRecord = (CallRecord) getArguments().getSerializable("data");
            updateViews();
        }
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getBackgroundColor() {
        return android.R.color.white;
    }

    @Override
    public void initView(View view) {
        closeView = view.findViewById(R.id.iv_close);
        tipsView = view.findViewById(R.id.tv_tips);
        statusView = view.findViewById(R.id.stv_status);
        imageView = view.findViewById(R.id.iv_img);
        closeView.setOnClickListener(this);
        statusView.setOnClickListener(this);

        // Slides the content in from below, matching the bottom gravity from getGravity.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom);
        view.startAnimation(animation);
    }

    @Override
    public boolean isNavBarHidden() {
        return true;
    }

    @Override
    public float getWidthRatio() {
        return 1f;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        int id = view.getId();
        // The status button sends a new request, and the close icon dismisses;
        // dismissAllowingStateLoss does not throw when state has already been saved, unlike
        // dismiss.
        if (id == R.id.stv_status) {
            callAgain();
        } else if (id == R.id.stv_know || id == R.id.iv_close) {
            dismissAllowingStateLoss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows the status-0 tips at once, then requests a line for the record's order id and switches
     * to the matching status when the answer comes back.
     */
    public final void callAgain() {
        // The button is hidden in status 0, so it can't be tapped again while this request is
        // still pending.
        callRecord.setStatus(0);
        updateViews();
        ServiceRepository serviceRepository = new ServiceRepository();
        // The order id becomes a string by concatenating it with an empty string.
        serviceRepository.requestPhoneLine(callRecord.getOrderId() + "",
                        false)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onRequestStart(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> onRequestEnd())
                .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        // Results can arrive after the sheet is closed (removed, so no longer
                        // added). Updating views then would touch a fragment without a context, so
                        // those results are dropped.
                        if (isAdded()) {
                            ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                            // A failure moves the record to status 2, which brings the button back
                            // with its second label.
                            getCallRecord(SpecialTelephoneLineTipsFragment.this).setStatus(2);
                            refreshViews(SpecialTelephoneLineTipsFragment.this);
                        }
                    }

                    @Override
                    public void onSuccess(BaseEntity<Object> entity) {
                        if (isAdded()) {
                            ToastUtils.showShortToast(AppConfig.getContext(), entity.getMsg());
                            // A success keeps status 0, so the tips stay up and the button stays
                            // hidden.
                            getCallRecord(SpecialTelephoneLineTipsFragment.this).setStatus(0);
                            refreshViews(SpecialTelephoneLineTipsFragment.this);
                        }
                    }
                });
    }

    /**
     * Empty hooks passed to doOnSubscribe and doOnTerminate; the throws clauses match RxJava's
     * Consumer and Action, which may throw Exception.
     */
    public static void onRequestStart(Disposable disposable) throws Exception {
    }

    public static void onRequestEnd() throws Exception {
    }

    /**
     * Needs the views bound in initView and an attached context for getColor; any status other
     * than 0, 1 or 2 falls to default and leaves the views as they are.
     */
    public final void updateViews() {
        if (callRecord != null) {
            // status 0 shows the tips, 1 and 2 show the dial button
            switch (callRecord.getStatus()) {
                case 1:
                    statusView.setVisibility(View.VISIBLE);
                    tipsView.setVisibility(View.GONE);
                    statusView.setText("拨打");
                    imageView.setImageResource(R.drawable.img_call_green_btn);
                    statusView.setSolidColor(getContext().getColor(R.color.color_00CD88));
                    break;
                // Same as case 1 except for the label text.
                case 2:
                    statusView.setText("重拨");
                    statusView.setVisibility(View.VISIBLE);
                    tipsView.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.img_call_green_btn);
                    statusView.setSolidColor(getContext().getColor(R.color.color_00CD88));
                    break;
                case 0:
                    statusView.setVisibility(View.GONE);
                    tipsView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.img_call_yellow_btn);
                    statusView.setSolidColor(getContext().getColor(R.color.color_ff9220));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    /**
     * Static helpers that the anonymous subscriber calls with the outer instance to reach the
     * record and redraw.
     */
    public static CallRecord getCallRecord(SpecialTelephoneLineTipsFragment fragment) {
        return fragment.callRecord;
    }

    public static void refreshViews(SpecialTelephoneLineTipsFragment fragment) {
        fragment.updateViews();
    }
}
