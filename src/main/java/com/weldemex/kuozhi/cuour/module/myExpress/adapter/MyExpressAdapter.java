/*
 * Binds one shipment record to a row. It sets the class name, a status label, and the ship-time
 * and tracking-number lines, and it colors the action button according to seeExpress. It also
 * registers that button so taps reach the activity's item-child click listener.
 */
package com.weldemex.kuozhi.cuour.module.myExpress.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.myExpress.bean.ExpressBean;

import java.util.List;

public class MyExpressAdapter extends BaseQuickAdapter<ExpressBean.DataBean.ExpressListBean, BaseViewHolder> {


    public MyExpressAdapter(@Nullable List<ExpressBean.DataBean.ExpressListBean> data) {
        super(R.layout.adapter_express_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ExpressBean.DataBean.ExpressListBean item) {


        helper.setText(R.id.tv_express_name, item.getClassName());
        TextView textView = helper.getView(R.id.tv_express_btn);
        // expressStatus must not be null, because a switch on a null String throws
        // NullPointerException. Status "0" shows placeholder text, and "1" and "2" show the
        // record's time and number; any other value sets none of these three texts.
        switch (item.getExpressStatus()) {
            case "0":
                //未发货
                helper.setText(R.id.tv_express_status, "未发货");
                helper.setText(R.id.tv_express_time, "发货时间：无");
                helper.setText(R.id.tv_express_price, "快递单号：无");
                break;
            case "1":
                //已发货
                helper.setText(R.id.tv_express_status, "已发货");
                helper.setText(R.id.tv_express_time, "发货时间：" + item.getExpressTime());
                helper.setText(R.id.tv_express_price, "快递单号：" + item.getDeliveryNum());
                break;
            case "2":
                //已签收
                helper.setText(R.id.tv_express_status, "已签收");
                helper.setText(R.id.tv_express_time, "发货时间：" + item.getExpressTime());
                helper.setText(R.id.tv_express_price, "快递单号：" + item.getDeliveryNum());
                break;
        }

        // "0".equals is null-safe, so a null seeExpress falls into the else branch and gets the
        // second color.
        if ("0".equals(item.getSeeExpress())) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_CACFCA));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_323C32));
        }
        // Without this registration the OnItemChildClickListener set in the activity would not
        // receive button taps.
        helper.addOnClickListener(R.id.tv_express_btn);
    }
}
