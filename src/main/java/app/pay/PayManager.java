/*
 * Keeps one payment in progress in a shared instance: pay stores the order, fills in a missing pay
 * way and opens the common pay route, and getPayParams exposes that order. Results return by two
 * paths: notifyPayResult forwards a caller's codes to payCallback, while notifyPayCode and
 * parseResultJson turn a number or JSON into a status string for fallbackCallback. reset clears
 * the order and both callbacks.
 */
package app.pay;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.R;

import app.chain.HomeRepository;

import order.PayOrderInfo;

import org.json.JSONException;

import callback.PayCallback;

/**
 * 订单信息管理
 */
public class PayManager {

    public PayOrderInfo payParams;
    public PayCallback payCallback;
    public PayCallback fallbackCallback;
    public static PayManager instance;
    /**
     * Time in milliseconds of the last accepted pay call, used to drop repeats.
     */
    public long lastPayTime = 0;

    /**
     * Creates the instance on first call and returns that same one afterwards.
     */
    public static PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }


    public void reset() {
        payCallback = null;
        fallbackCallback = null;
        payParams = null;
        System.gc();
    }

    public PayOrderInfo getPayParams() {
        return payParams;
    }

    public void notifyPayResult(String code, String errCode, String errStr) {
        if (payCallback != null) {
            payCallback.onResult(code, errCode, errStr);
        }
    }

    public void notifyPayCode(int payCode, String errStr) {

        // 0 gives "0000", -2 gives "1000", and any other code, e.g. -1, gives "2003".
        String errCode = "2003";
        if (payCode == 0) {
            errCode = "0000";
        } else if (payCode == -2) {
            errCode = "1000";
        }

        if (fallbackCallback != null) {
            fallbackCallback.onResult(null, errCode, errStr);
        }
    }

    public void parseResultJson(String jsonData) {
        // These cancel defaults stand when payStatus is 2, or when parsing fails before errCode is
        // read.
        String errCode = "1000";
        String errStr = "支付取消";

        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(jsonData);

            if (jsonObject.has("payStatus")) {
                int payStatus = jsonObject.getInt("payStatus");

                if (jsonObject.has("message")) {
                    errStr = jsonObject.getString("message");
                }

                // payStatus 1 gives "0000", 2 keeps "1000", and any other value, e.g. 0, gives
                // "2003"; a message field replaces the default text.
                switch (payStatus) {
                    default:
                        errCode = "2003";
                        break;
                    case 1:
                        errCode = "0000";
                        break;
                    case 2:
                        break;
                }
            } else {
                // Without payStatus the JSON must carry errCode and errStr; a missing one throws
                // into the catch.
                errCode = jsonObject.getString("errCode");
                errStr = jsonObject.getString("errStr");
            }

        } catch (JSONException e) {
            String errMsg = e.getMessage();
            errStr = "解析数据失败";
        }

        if (fallbackCallback != null) {
            fallbackCallback.onResult(null, errCode, errStr);
        }
    }

    public void pay(Context context, PayOrderInfo payOrderInfo) {
        // Calls within 1000 ms of the last accepted one are dropped: calls at 0 and 600 ms open
        // the route once.
        if (System.currentTimeMillis() - lastPayTime < 1000) {
            return;
        }
        lastPayTime = System.currentTimeMillis();
        // A pay way of 0 is filled from the repository: pay type 1 picks the WeChat constant, any
        // other non-null value the Ali one, and null leaves 0.
        if (payOrderInfo.getPayWay() == 0) {
            Integer payType = HomeRepository.INSTANCE.getPayType();
            if (payType != null) {
                payOrderInfo.setPayWay(payType == 1 ? PayOrderInfo.IAPI_PAY_WECHAT_PARENT : PayOrderInfo.IAPI_PAY_ALI_PARENT);
            }
        }
        // The order is stored before navigation, so getPayParams already returns it when the route
        // opens.
        setPayParams(payOrderInfo);


        ARouter.getInstance().build("/wujia/mine/commonpay")
                .withTransition(R.anim.push_bottom_in,R.anim.push_bottom_out)
                .navigation(context);
    }


    // 继续支付课程
    public void payCourse(Context context, String courseId, double age) {
        PayOrderInfo payOrderInfo = new PayOrderInfo();
        payOrderInfo.setCourseId(courseId);
        // The age argument becomes the order price, and the order goes through pay so the
        // one-second guard applies.
        payOrderInfo.setPrice(age);
        payOrderInfo.setPayFrom("continue_pay");
        payOrderInfo.setContinuePay(true);
        pay(context, payOrderInfo);
    }

    public void setFallbackCallback(PayCallback fallbackCallback) {
        this.fallbackCallback = fallbackCallback;
    }

    public void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    public final void setPayParams(PayOrderInfo payOrderInfo) {
        this.payParams = payOrderInfo;
    }
}
