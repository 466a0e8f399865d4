/*
 * Lets the user choose a refund reason for an order and submit it. initView reads the order id and
 * teacherId from the Intent, disables the submit button, and links the adapter's cause callback to
 * updateSubmitButton. initData loads the reason groups into that adapter, so the adapter must
 * exist before the response arrives. submitRefund checks the selection and a five-character
 * minimum, then sends the request on an io thread. On success it signals an order-status change,
 * closes the screen and opens the recommend-listener route for the same teacher.
 */
package com.ralronex.wujiaxinli.module.our;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.our.adapter.RefundCauseAdapter;
import com.ralronex.wujiaxinli.module.our.bean.RefundCauseGroup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util.ToastUtils;
import app.http.ApiException;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import settings.SettingsRepository;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;

import java.util.ArrayList;
import java.util.List;

@PageNeedLogin
@Route(path = "/wujia/mine/beginorderrefund")
public class BeginOrderRefundActivity
        extends BaseToolbarActivity
        implements View.OnClickListener {
  /**
   * Set to -1 when the Intent has no "id" extra, and it stays 0 if there is no Intent at all; it
   * is sent as-is with the refund request.
   */
  public int orderId;
  public RecyclerView recyclerView;
  public RefundCauseAdapter causeAdapter;
  public View submitBtn;
  /**
   * Forwarded as the "id" extra of the route opened after a successful refund; null when the
   * Intent lacks it.
   */
  public String teacherId;

  @Override
  public int getLayoutId() {
    return R.layout.activity_begin_order_refund;
  }

  /**
   * Called first in initView, so both fields are set before the submit button can be clicked.
   */
  private void loadIntentExtras() {
    if (getIntent() != null) {
      orderId = getIntent().getIntExtra("id", -1);
      teacherId = getIntent().getStringExtra("teacherId");
    }
  }

  @Override
  public void initData() {
    // On success the groups are appended to the adapter created in initView; a failure only shows
    // a toast and leaves the list empty.
    new SettingsRepository().loadRefundCauses(12)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(BeginOrderRefundActivity::onLoadCausesStart)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(BeginOrderRefundActivity::onLoadCausesEnd)
            .subscribe(new CommonSubscriber<BaseEntity<List<RefundCauseGroup>>>() {
              @Override
              public void onFailure(ApiException error) {
                ToastUtils.show(mContext, error.getErrorMessage());
              }

              @Override
              public void onSuccess(BaseEntity<List<RefundCauseGroup>> entity) {
                causeAdapter.addData(entity.getData());
              }
            });
  }

  private static void onLoadCausesStart(Disposable disposable) throws Exception {

  }

  private static void onLoadCausesEnd() throws Exception {

  }

  @Override
  public void initView() {
    loadIntentExtras();
    setToolbarTitle("选择退款原因");
    getToolbar().setBackgroundColor(Color.WHITE);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    submitBtn = findViewById(R.id.submitBtn);
    // Starts disabled; only updateSubmitButton, called through the adapter's cause listener, turns
    // it on.
    submitBtn.setEnabled(false);
    submitBtn.setOnClickListener(this);

    recyclerView = findViewById(R.id.recyclerView);
    causeAdapter = new RefundCauseAdapter(new ArrayList<RefundCauseGroup>());

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(causeAdapter);

    // The adapter calls back with a cause id and text, and updateSubmitButton uses them to toggle
    // the button.
    causeAdapter.setCauseListener(this::updateSubmitButton);
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    ClickTrackAspect.trackClick(v);
    int vid = v.getId();
    if (vid == R.id.submitBtn) {
      submitRefund();
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  public final void updateSubmitButton(int causeId, String causeText) {
    // -1 means no cause is selected. For example, (3, "") keeps the button off, while (3, "late")
    // turns it on even though submitRefund still rejects text shorter than five characters.
    if (causeId == -1 || TextUtils.isEmpty(causeText)) {
      submitBtn.setEnabled(false);
    } else {
      submitBtn.setEnabled(true);
    }
  }

  public final void submitRefund() {
    // The check is repeated here from the adapter's state instead of relying on the button. No
    // selection, or text under five characters, stops with a toast before any request is made.
    int causeId = causeAdapter.getCheckedId();
    String causeText = causeAdapter.getReasonText();
    if (causeId == -1) {
      ToastUtils.show(mContext, "请选择退款原因");
      return;
    }
    if (causeText.length() < 5) {
      ToastUtils.show(mContext, "请填写最少5个字的内容");
      return;
    }
    // The cause id is sent to the server as a string: for example, 7 becomes "7".
    new SettingsRepository().requestRefund(orderId, causeId + "", causeText)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(BeginOrderRefundActivity::onSubmitStart)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(BeginOrderRefundActivity::onSubmitEnd)
            .subscribe(new CommonSubscriber<BaseEntity>() {
              @Override
              public void onFailure(ApiException error) {
                ToastUtils.show(mContext, error.getErrorMessage());
              }

              @Override
              public void onSuccess(BaseEntity entity) {
                ToastUtils.show(mContext, entity.getMsg());
                // The shared EventModel flag is set to true before this screen closes, so the
                // change is posted even though the page goes away.
                EventModel.getInstance().isOrderStatuesChange.postValue(true);
                finish();
                // Opens the recommend-listener route with the teacher id from the launching Intent
                // and a type of 1.
                ARouter.getInstance()
                        .build("/wujia/mine/recommendlistener")
                        .withString("id", teacherId)
                        .withInt("type", 1)
                        .navigation(mContext);
              }
            });
  }

  private static void onSubmitStart(Disposable disposable) throws Exception {

  }

  private static void onSubmitEnd() throws Exception {

  }
}
