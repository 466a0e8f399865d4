package order2;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.order.bean.PayListBean;

import java.util.ArrayList;
import java.util.List;

import order.PayOrderInfo;

import app.base.BaseListViewModel;

/**
 * The pay types are built locally with no network call.
 */
public class PayTypeViewModel extends BaseListViewModel<PayListBean> {

    /** The pay types, WeChat first. */
    public NoStickyLiveData<List<PayListBean>> payListData = new NoStickyLiveData<>();

    /**
     * 获取支付方式
     */
    public void loadPayTypes() {
        // WeChat is added first and Alipay second, and the list shows them in that order.
        List<PayListBean> resultData = new ArrayList<>();

        PayListBean bean1 = new PayListBean();
        bean1.setPayIcon(R.drawable.img_pay_wechat);
        bean1.setPayTitle("微信支付");
        bean1.setPayType(PayOrderInfo.PAY_TYPE_WECHAT);

        PayListBean bean2 = new PayListBean();
        bean2.setPayIcon(R.drawable.img_pay_ali);
        bean2.setPayTitle("支付宝支付");
        bean2.setPayType(PayOrderInfo.PAY_TYPE_ALIPAY);

        resultData.add(bean1);
        resultData.add(bean2);
        payListData.postValue(resultData);
    }
}
