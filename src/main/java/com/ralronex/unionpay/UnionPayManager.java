/*
 * Sends payment requests through the UnifyPayPlugin obtained for a given context, via one lazily
 * created shared instance. The three pay methods differ only in the payChannel code they set, and
 * each passes the caller's request string unchanged as payData. Callers also register a
 * UnifyPayListener and call clean on the plugin through this class, which keeps no state besides
 * the instance.
 */
package com.ralronex.unionpay;

import android.content.Context;
import android.util.Log;

import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;

public class UnionPayManager {
    private static String TAG = UnionPayManager.class.getName();
    private static UnionPayManager mInstance = null;

    private UnionPayManager() { }

    public static UnionPayManager getInstance() {
        // Created on the first call and reused afterwards.
        if (mInstance == null) {
            mInstance = new UnionPayManager();
        }
        return mInstance;
    }

    public void payWx(Context mContext, String appPayRequest) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "01";
        // The caller's request string is forwarded as-is; no parsing or checks happen here.
        msg.payData = appPayRequest;
        Log.d(TAG, "payWX ===> " + msg.payData);
        UnifyPayPlugin.getInstance(mContext).sendPayRequest(msg);
    }

    public void payAliPay(Context mContext, String appPayRequest) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "02";
        msg.payData = appPayRequest;
        Log.d(TAG, "payAliPay ===> " + msg.payData);
        UnifyPayPlugin.getInstance(mContext).sendPayRequest(msg);
    }

    public void payAliPayMiniPro(Context mContext, String appPayRequest) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "04";
        msg.payData = appPayRequest;
        Log.d(TAG, "payAliPayMiniPro ===> " + msg.payData);
        UnifyPayPlugin.getInstance(mContext).sendPayRequest(msg);
    }

    public void setPayListener(Context mContext, UnifyPayListener unifyPayListener) {
        UnifyPayPlugin.getInstance(mContext).setListener(unifyPayListener);
    }

    public void clean(Context mContext) {
        UnifyPayPlugin.getInstance(mContext).clean();
    }

}
