/*
 * Builds a fixed, local list of two payment choices (icon, title, type code) with no network call,
 * and posts it to the inherited mDataList.
 */
package com.ralronex.wujiaxinli.module.order.vm;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.module.order.bean.PayListBean;

import java.util.ArrayList;
import java.util.List;

public class PayViewModel extends BaseViewModel<PayListBean> {

    public void getPayList() {
        List<PayListBean> dataList = new ArrayList<>();

        PayListBean aliPayBean = new PayListBean();
        aliPayBean.setPayIcon(R.drawable.img_pay_ali);
        aliPayBean.setPayTitle("支付宝支付");
        aliPayBean.setPayType(3);

        PayListBean wechatPayBean = new PayListBean();
        wechatPayBean.setPayIcon(R.drawable.img_pay_wechat);
        wechatPayBean.setPayTitle("微信支付");
        wechatPayBean.setPayType(2);

        // The list order is the display order: the entry with type 3 comes first and the entry
        // with type 2 second.
        dataList.add(aliPayBean);
        dataList.add(wechatPayBean);
        mDataList.postValue(dataList);

    }

}
