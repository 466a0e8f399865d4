/*
 * Loads the supervision log for one order into four text fields and sends the edited values back.
 * initData takes orderId from the intent, skips the load when the id is unchanged, and fetches the
 * log on the io scheduler with results applied on the main thread; onNewIntent repeats this for a
 * new intent. The confirm button runs submitRecord, which sends all four fields in one request and
 * closes the screen on success. All requests are held in one CompositeDisposable that each reload
 * clears and onDestroy disposes.
 */
package com.ralronex.wujiaxinli.module.order.ui.extra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.order.bean.SupervisionQuestionLog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import app.http.ApiException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import order.OrderRepository;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;
import app.util.ToastUtils;

/**
 * Function: 督导记录
 */
@Route(path = "/wujia/mine/supervision/problemrecord")
public class SupervisionRecordActivity extends BaseToolbarActivity implements View.OnClickListener {

    public EditText problemEdit;
    public EditText reasonEdit;
    public EditText countermeasureEdit;
    public EditText remarkEdit;
    private TextView countText;
    /**
     * Starts at 0. A missing orderId key also reads as 0, so such an intent matches and no load is
     * made.
     */
    private int orderId;

    private OrderRepository orderService;
    private CompositeDisposable disposables;

    @Override
    public int getLayoutId() {
        return R.layout.activity_supervision_record;
    }

    @Override
    public void initData() {
        // Created lazily so repeated calls keep using the same holder. clear, unlike dispose,
        // leaves the holder able to take new requests.
        if (orderService == null) {
            orderService = new OrderRepository();
        }
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            int tempOrderId = bundle.getInt("orderId");
            // The same id means the fields already show this log, so no request is made.
            if (tempOrderId == orderId) {
                return;
            }
            orderId = tempOrderId;
        }
        orderService = new OrderRepository();
        // Each reload cancels the requests still held and keeps the same holder.
        disposables.clear();
        orderService.getSupervisionLog(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> onLoadFinished())
                .subscribe(new CommonSubscriber<BaseEntity<SupervisionQuestionLog>>() {

                    @Override
                    public void onFailure(ApiException e) {
                        // A failed load only shows the message. The fields keep whatever they held
                        // and can still be submitted.
                        ToastUtils.showShortToast(mContext, e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<SupervisionQuestionLog> t) {
                        SupervisionQuestionLog log = t.getData();
                        // Server fields map as follows: content to problem, analysis to reason,
                        // process to countermeasure and remarks to remark. Null data leaves the
                        // fields unchanged.
                        if (log != null) {
                            problemEdit.setText(log.getContent());
                            reasonEdit.setText(log.getAnalysis());
                            countermeasureEdit.setText(log.getProcess());
                            remarkEdit.setText(log.getRemarks());
                        }
                    }
                });
    }

    @Override
    public void addDisposable(Disposable d) {
        disposables.add(d);
    }
    private static void onLoadFinished() throws Exception {
    }

    @Override
    public void initView() {
        setToolbarTitle("督导记录");
        countText = (TextView) findViewById(R.id.countTv);

        findViewById(R.id.confirmTv).setOnClickListener(this);

        problemEdit = (EditText) findViewById(R.id.problemEditText);
        reasonEdit = (EditText) findViewById(R.id.reasonEdittext);
        countermeasureEdit = (EditText) findViewById(R.id.countermeasureEdittext);
        remarkEdit = (EditText) findViewById(R.id.remarkEdittext);
    }

    @Override
    public void initStatusBar() {
        setDefaultStatusBar();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        if (id == R.id.confirmTv) {
            submitRecord();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void submitRecord() {
        // Each field is trimmed and sent even if empty; no field is required here.
        String problem = problemEdit.getText().toString().trim();
        String reason = reasonEdit.getText().toString().trim();
        String countermeasure = countermeasureEdit.getText().toString().trim();
        String remark = remarkEdit.getText().toString().trim();
        orderService
                .submitQuestionLog(String.valueOf(orderId),
                        problem, reason, countermeasure, remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addSubmitDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> onSubmitTerminate())
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(mContext,
                                e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity t) {
                        // Only a successful save closes the screen; on failure the input stays for
                        // another try.
                        ToastUtils.showShortToast(mContext,
                                "提交成功");
                        finish();
                    }
                });
    }

    private void addSubmitDisposable(Disposable d) {
        disposables.add(d);
    }

    private static void onSubmitTerminate() {
    }



    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ARouter.getInstance().inject(this);
        // setIntent comes before initData, so the new extras are the ones read.
        setIntent(intent);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels any pending load or submit callback, so none touches the destroyed
        // activity's views.
        if (disposables != null) {
            disposables.dispose();
        }
    }

}
