/*
 * Runs the payment hand-off page. After a 500 ms delay it either pays at once (auto-pay) or shows
 * a pay-type dialog, then asks PayViewModel to create an order. From the order result it opens a
 * WeChat mini program, WeChat app pay or an Alipay mini program. Results return through
 * PayManager's fallback callback, a new intent's URI query, or onResume after the other app
 * closes, where a complete dialog starts status polling. Most outcomes end in finishWithResult.
 * That method records an analytics event, passes orderId, code and message to PayManager, and
 * closes the page.
 */
package com.ralronex.wujiaxinli.module.pay;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import app.nps.LoadingDialog;
import app.order.pay.PayViewModel;
import app.pay.PayManager;
import app.util5.DialogFactory;
import app.AppConfig;
import app.wechat.WeChatManager;
import env.Environment2;
import analytics.sensors.AnalyticsTracker;
import order.PayOrderInfo;
import env.AppEnvironment;
import io.reactivex.disposables.Disposable;
import tracking.ClickTrackAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.dialog.ConfirmDialog;
import com.ralronex.wujiaxinli.module.dialog.OrderPayDialog;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.order.bean.CreateOrderResultBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.net.URISyntaxException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description : 支付中转页面
 */
@PageNeedLogin
@Route(path = "/wujia/mine/commonpay")
public class CommonPayActivity extends BaseToolbarActivity {

    /**
     * Created in initView. Each LiveData observer dismisses it, and every poll or order request
     * shows it.
     */
    public LoadingDialog loadingDialog;
    public PayViewModel payViewModel;
    public Disposable disposable;
    /**
     * Set from the created order, then sent with each notifyPayResult call. It stays null if no
     * order was created.
     */
    public String orderId;
    /**
     * False only between launching a third-party payment and the next onResume or result callback.
     * That window decides whether onResume shows completeDialog.
     */
    public boolean completeDialogPending = true;
    public ConfirmDialog completeDialog;
    public ConfirmDialog failDialog;
    public OrderPayDialog orderPayDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_pay;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(true).init();
    }

    @Override
    public void initViewModel() {
        payViewModel = ViewModelProviders.of(this).get(PayViewModel.class);
        // Status 0 finishes with the failure code "2003" and 1 with the success code "0000". Any
        // other value only dismisses the loading dialog and leaves the page open.
        payViewModel.payStatusLiveData.observe(this, integer -> {
            loadingDialog.dismiss();
            switch (integer) {
                case 0: {
                    finishWithResult("2003", "支付失败");
                    break;
                }
                case 1: {
                    finishWithResult("0000", "支付成功");
                    break;
                }
            }
        });
        payViewModel.orderResultLiveData.observe(this, createOrderResultBeanBaseEntity -> {
            loadingDialog.dismiss();
            // A missing payload or a failed response ends the page with "2003" and the server's
            // message.
            if (createOrderResultBeanBaseEntity.getData() == null || !createOrderResultBeanBaseEntity.isSuccess()) {
                finishWithResult("2003", createOrderResultBeanBaseEntity.getMessage());
                return;
            }
            CreateOrderResultBean data = createOrderResultBeanBaseEntity.getData();
            orderId = data.getOrderId();
            // Pay status 0 means payment is still due, so it dispatches on pay type. Status 2 is
            // treated as already paid. Other statuses only dismiss the loading dialog.
            switch (data.getPayStatus()) {
                case 0: {
                    if (data.getAppPayType() == PayOrderInfo.WECHAT) {
                        // Jump types 0 and 1 open a mini program; type 0 later forces the
                        // parameters to come from the pay JSON. Type 2 uses app pay, and anything
                        // higher is rejected with "006".
                        if (data.getWxJumpType() < 2) {
                            launchWxMiniProgram(data.getOriginal(), data.getPath(), data.getWxJumpType(), data.getAppPayRequest());
                        } else if (data.getWxJumpType() == 2) {
                            launchWxAppPay(data.getAppPayRequest());
                        } else {
                            finishWithResult("006", "不支持的支付类型");
                        }
                    } else if (data.getAppPayType() == PayOrderInfo.ALIPAY) {
                        launchAlipayMiniProgram(data.getAppPayRequest());
                    } else {
                        finishWithResult("006", "不支持的支付类型");
                    }
                    break;
                }
                case 2: {
                    finishWithResult("0000", "支付成功");
                    break;
                }
            }
        });
    }

    @Override
    public void initView() {
        // Tapping the backdrop cancels with code "1000".
        findViewById(R.id.cl_container).setOnClickListener(this::onContainerClick);
        // Routes WeChat results to this page through the PayManager singleton.
        PayManager.getInstance().setFallbackCallback(this::onWxCallback);

        initDialogs();
        // The pay dialog shows 500 ms later. loadingDialog is assigned below before that post
        // runs, because the post is queued on the main thread.
        getWindow().getDecorView().postDelayed(this::showOrderPayDialog, 500);

        loadingDialog = LoadingDialog.create(this);
    }

    private void initDialogs() {
        // After recreation the fragment manager still holds the shown dialogs, so they are looked
        // up by the same tags used when showing them; fresh ones are made only if none is found
        // (on a first start there are none).
        completeDialog = (ConfirmDialog) getSupportFragmentManager().findFragmentByTag(ConfirmDialog.class.getSimpleName() + ":PayCompleteDialog");
        failDialog = (ConfirmDialog) getSupportFragmentManager().findFragmentByTag(ConfirmDialog.class.getSimpleName() + ":PayFailDialog");
        if (completeDialog == null) {
            completeDialog = (ConfirmDialog) DialogFactory.createDialogByKey("pay_complete", this);
        }
        // Both buttons poll the order status after the user returns from the payment app. Cancel
        // allows 3 retries and confirm allows 5.
        completeDialog.setConfirmListener(new BaseDialogFragment.ConfirmListener() {
            @Override
            public void cancel() {
                if (completeDialog != null) {
                    completeDialog.dismissAllowingStateLoss();
                }
                loadingDialog.show();
                if (payViewModel != null) {
                    payViewModel.setMaxRetry(3);
                    payViewModel.pollPayStatus();
                }
            }

            @Override
            public void confirm() {
                if (completeDialog != null) {
                    completeDialog.dismissAllowingStateLoss();
                }
                loadingDialog.show();
                if (payViewModel != null) {
                    payViewModel.setMaxRetry(5);
                    payViewModel.pollPayStatus();
                }
            }
        });

        if (failDialog == null) {
            failDialog = (ConfirmDialog) DialogFactory.createDialogByKey("pay_failure", this);
        }
        // The fail dialog appears only after handlePayResult has already notified PayManager.
        failDialog.setConfirmListener(new BaseDialogFragment.ConfirmListener() {
            @Override
            public void cancel() {
                if (failDialog != null) {
                    failDialog.dismissAllowingStateLoss();
                }
                // Finishes directly, so no analytics event or second notification is sent.
                finish();
            }

            @Override
            public void confirm() {
                if (failDialog != null) {
                    failDialog.dismissAllowingStateLoss();
                }
                if (payViewModel != null) {
                    // Hands back to the view model; any new result arrives through
                    // orderResultLiveData.
                    payViewModel.postCreateOrderResult();
                }
            }
        });
    }

    @Override
    public void initData() {
        // A plain first start has no URI and is skipped. A return with a URI carries errCode and
        // errStr as query parameters.
        if (getIntent() == null || getIntent().getData() == null) {
            return;
        }
        Uri data = getIntent().getData();
        // Missing parameters give null code and message. Those fall through handlePayResult to
        // finishWithResult and are recorded as "fail".
        handleAliPayResult(data.getQueryParameter("errCode"), data.getQueryParameter("errStr"));
    }

    public final void cancelPayment() {
        finishWithResult("1000", "用户取消");
    }

    /**
     * Does nothing when the view model or pay params are missing, so the loading dialog is not
     * shown either.
     */
    public final void requestPayment(int selectType) {
        PayOrderInfo payInfo = PayManager.getInstance().getPayParams();
        if (payViewModel != null && payInfo != null) {
            loadingDialog.show();
            // Stored so finishWithResult later reports the chosen channel.
            payInfo.setPayType(selectType);
            final String payName = AppConfig.getAppType() + "_sywjxlapppay";
            // A product id takes priority. Without one, the order is built from the goods fields.
            if (!TextUtils.isEmpty(payInfo.getProduceId())) {
                payViewModel.createOrderByIds("" + selectType, payInfo.getProduceId(), payName);
            } else {
                payViewModel.createOrder("" + selectType, payInfo.getGoodsId(), payInfo.getGoodsName(), payInfo.getPayAmount(), payInfo.getCourseId(), payName, payInfo.getSource());
            }
        }
    }

    public final void launchAlipayMiniProgram(String payInfo) {
        // Cleared first so the next onResume shows the complete dialog; failure paths finish the
        // page anyway.
        completeDialogPending = false;
        try {
            JSONObject object = new JSONObject(payInfo);
            String appId = object.getString("miniuser");
            String path = object.getString("minipath") + "?" + URLEncoder.encode("appPayRequest=" + payInfo) + "&query=" + URLEncoder.encode("ap_framework_sceneId=1300");
            String packageName = "alipays://platformapi/startapp?thirdPartSchema=" + normalizeScheme(object.getString("appScheme")) + "&ap_framework_sceneId=1300&chInfo=ch_outerUrl&appId=" + appId + "&page=" + path;

            Intent intent = Intent.parseUri(packageName, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);

            // A null result means no installed app can handle the URL. The page ends with "1003"
            // instead of starting the intent.
            ComponentName componentName = intent.resolveActivity(getPackageManager());
            if (componentName == null) {
                finishWithResult("1003", "应用未安装");
                return;
            }

            startActivity(intent);
        } catch (JSONException | URISyntaxException e) {
            e.printStackTrace();
            // A missing JSON key or a malformed URI ends with "1001".
            finishWithResult("1001", "支付参数错误");
        }
    }

    /**
     * With a non-empty original and path and a jump type of 1, the server values are used, and the
     * release flag follows whether the environment is ONLINE.
     */
    public final void launchWxMiniProgram(String original, String path, int wxJumpType, String payInfo) {
        completeDialogPending = false;
        boolean officialRelease = AppEnvironment.getEnvironment() == Environment2.ONLINE;
        // Otherwise the mini program id and path come from the pay JSON, and the official release
        // is always used.
        if (TextUtils.isEmpty(original) || TextUtils.isEmpty(path) || wxJumpType == 0) {
            try {
                JSONObject object = new JSONObject(payInfo);
                original = object.getString("miniuser");
                path = object.getString("minipath") + "?appPayRequest=" + URLEncoder.encode(payInfo);
                officialRelease = true;
            } catch (JSONException e) {
                // Malformed pay JSON here ends the page with a parameter error result code.
                e.printStackTrace();
                finishWithResult("1001", "支付参数错误");
                return;
            }
        }

        WeChatManager.getInstance().launchMiniProgram(this, original, path, officialRelease);
    }

    public final void launchWxAppPay(String payInfo) {
        completeDialogPending = false;
        // A false return means WeChat rejected the request, which ends the page with "1001".
        boolean validPayRequest = WeChatManager.getInstance().pay(this, payInfo);
        if (!validPayRequest) {
            finishWithResult("1001", "支付参数错误");
        }
    }

    /**
     * 支付结果回调
     */
    public final void onWxCallback(String unuseType, String resultCode, String resultInfo) {
        // The first argument is ignored; only code and message are used.
        handleWxResult(resultCode, resultInfo);
    }

    /**
     * 微信支付结果回调
     */
    public final void handleWxResult(String resultCode, String resultInfo) {
        Log.d("CommonPayActivity", "doWxResult resultCode=" + resultCode + ", resultInfo=" + resultInfo);
        handlePayResult(resultCode, resultInfo);
    }

    /**
     * 支付宝支付结果回调
     */
    public final void handleAliPayResult(String resultCode, String resultInfo) {
        Log.d("CommonPayActivity", "doAliPayResult resultCode=" + resultCode + ", resultInfo=" + resultInfo);
        handlePayResult(resultCode, resultInfo);
    }

    public final void handlePayResult(String resultCode, String resultInfo) {
        // Set back so that returning to the page after a callback does not also show the complete
        // dialog.
        completeDialogPending = true;
        // Success is confirmed by polling with 5 retries, not trusted directly.
        if (TextUtils.equals("0000", resultCode)) {
            loadingDialog.show();
            if (payViewModel != null) {
                payViewModel.setMaxRetry(5);
                payViewModel.pollPayStatus();
            }
        } else {
            PayOrderInfo payInfo = PayManager.getInstance().getPayParams();
            // Only a "2003" failure on pay params whose isValid is false keeps the page open and
            // shows the fail dialog after 500 ms. Every other code finishes the page with that
            // code.
            if (payInfo != null && !payInfo.isValid() && TextUtils.equals(resultCode, "2003")) {
                PayManager.getInstance().notifyPayResult(orderId, resultCode, resultInfo);
                getWindow().getDecorView().postDelayed(this::showFailDialog, 500);
            } else {
                finishWithResult(resultCode, resultInfo);
            }
        }
    }

    public final void showFailDialog() {
        failDialog.show(getSupportFragmentManager(), ConfirmDialog.class.getSimpleName() + ":PayFailDialog");
    }

    public final void finishWithResult(String code, String msg) {
        String payResult;
        String failReason = null;
        // The match ignores case. "0000" becomes "succeed", "1000" becomes "cancel" and anything
        // else "fail" with the message as reason. For example, "1003" gives "fail" with the
        // not-installed message.
        if ("0000".equalsIgnoreCase(code)) {
            payResult = "succeed";
        } else {
            payResult = "1000".equalsIgnoreCase(code) ? "cancel" : "fail";
            failReason = msg;
        }
        // Defaults are used when no pay params exist. Only an ALIPAY pay type switches the
        // channel.
        String channel = "wchat";
        String payName = "pay";
        PayOrderInfo payInfo = PayManager.getInstance().getPayParams();
        if (payInfo != null) {
            if (payInfo.getPayType() == PayOrderInfo.ALIPAY) {
                channel = "alipay";
            }
            payName = payInfo.getPayName();
        }
        AnalyticsTracker.trackWithProps("psy_pay_back", payName,
                new Pair<>("s_pay_channel", channel),
                new Pair<>("s_pay_sv_response", payResult),
                new Pair<>("s_failure_reason", failReason)
        );
        PayManager.getInstance().notifyPayResult(orderId, code, msg);
        finish();
    }

    public final void showOrderPayDialog() {
        PayOrderInfo payInfo = PayManager.getInstance().getPayParams();
        if (payInfo == null) {
            return;
        }

        // Auto-pay skips the dialog and orders with the stored pay type.
        if (payInfo.isAutoPay()) {
            requestPayment(payInfo.getPayType());
            return;
        }

        // The isPaying flag lives in the ViewModel, which outlives activity recreation. This stops
        // a second dialog from being shown, and without pay params the page stays empty.
        if (payViewModel != null && !payViewModel.isPaying()) {
            orderPayDialog = OrderPayDialog.newInstance(payInfo);
            orderPayDialog.setListener(new OrderPayDialog.PayTypeListener() {
                @Override
                public void onPayTypeSelected(int type) {
                    requestPayment(type);
                }

                @Override
                public void cancel() {
                    cancelPayment();
                }
            });
            orderPayDialog.show(getSupportFragmentManager(), OrderPayDialog.class.getSimpleName());
            payViewModel.setPaying(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从第三方支付返回后弹出支付结果查询框
        if (!completeDialogPending) {
            if (completeDialog != null) {
                completeDialog.show(getSupportFragmentManager(), ConfirmDialog.class.getSimpleName() + ":PayCompleteDialog");
            }
            // The dialog shows once per third-party launch.
            completeDialogPending = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared PayManager singleton when this page goes away.
        PayManager.getInstance().reset();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Must precede initData, which reads getIntent() for the return URI.
        setIntent(intent);
        initData();
    }

    @Override
    public void finish() {
        super.finish();
        // Applies to every finish path, including finishWithResult and the fail dialog.
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
    }

    /**
     * 从以分号分隔的 scheme 配置中取出 Android 的 scheme，并补全 "://"
     */
    public String normalizeScheme(String scheme) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(scheme)) {
            return scheme;
        }

        String[] splitStr = scheme.split(";");
        if (splitStr.length == 1 && !splitStr[0].contains(":")) {
            if (!splitStr[0].contains("://")) {
                splitStr[0] = splitStr[0] + "://";
            }
            return splitStr[0];
        }
        String ret = null;
        for (int i = 0; i < splitStr.length; i++) {
            ret = splitStr[i];
            if (!TextUtils.isEmpty(ret) ) {
                ret = ret.trim();
                if (ret.startsWith("Android:")) {
                    ret = ret.replace("Android:", "");
                    break;
                } else if (ret.startsWith("android:")) {
                    ret = ret.replace("android:", "");
                    break;
                }
            }
        }
        if (ret == null || ret.contains("://")) {
            return ret;
        }
        return ret + "://";
    }

    @SensorsDataInstrumented
    private void onContainerClick(View v) {
        ClickTrackAspect.trackClick(v);
        // Wrapped by the two tracking calls, so each backdrop tap is recorded before and after
        // cancelling.
        cancelPayment();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
