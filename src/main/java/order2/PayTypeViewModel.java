/*
 * Builds the list of payment choices locally, without a network call, and posts it through
 * payListData.
 */
package order2;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.order.bean.PayListBean;

import java.util.ArrayList;
import java.util.List;

import order.PayOrderInfo;

import app.base.BaseListViewModel;

public class PayTypeViewModel extends BaseListViewModel<PayListBean> {

    /** The pay types, WeChat first. */
    public NoStickyLiveData<List<PayListBean>> payListData = new NoStickyLiveData<>();

    /**
     * 获取支付方式
     */
    public void loadPayTypes() {
        // A new list is built on each call, so observers never share a list with an earlier post.
        List<PayListBean> resultData = new ArrayList<>();

        PayListBean wechatPay = new PayListBean();
        wechatPay.setPayIcon(R.drawable.img_pay_wechat);
        wechatPay.setPayTitle("微信支付");
        wechatPay.setPayType(PayOrderInfo.PAY_TYPE_WECHAT);

        PayListBean alipay = new PayListBean();
        alipay.setPayIcon(R.drawable.img_pay_ali);
        alipay.setPayTitle("支付宝支付");
        alipay.setPayType(PayOrderInfo.PAY_TYPE_ALIPAY);

        resultData.add(wechatPay);
        resultData.add(alipay);
        // postValue can be called from any thread; the UI receives the list on the main thread.
        payListData.postValue(resultData);
    }
}
