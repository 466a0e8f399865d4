/*
 * Binds each invoice entry of a receipt list to one row of the receipt item layout. For each
 * entry, convert sets the course name, picks a status label from the entry's bill state, and fills
 * the registration time and bill amount. The bill state also decides whether the row shows a
 * progress text or one action button. That button is registered as a child click target, so a tap
 * on it goes to the item-child click listener set by the code that owns this adapter.
 */
package com.weldemex.kuozhi.cuour.module.myReceipt.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.myReceipt.bean.ReceiptBean;

import java.util.List;

public class MyReceiptAdapter extends BaseQuickAdapter<ReceiptBean.DataBean.InvoiceListBean, BaseViewHolder> {

    public MyReceiptAdapter(@Nullable List<ReceiptBean.DataBean.InvoiceListBean> data) {
        // The row layout is fixed here, and the given list becomes the adapter's data.
        super(R.layout.adapter_receipt_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper,ReceiptBean.DataBean.InvoiceListBean item) {
        helper.setText(R.id.tv_receipt_name,item.getClassName());
        // billState is compared as a string. Any value other than "1", "2" or "3", null included,
        // clears the status text and hides the time line and the action button.
        switch (String.valueOf(item.getBillState())) {
            case "1":
                helper.setText(R.id.tv_receipt_status, "未开票");
                helper.setVisible(R.id.tv_receipt_time_end, false);
                helper.setVisible(R.id.tv_look_receipt, true);
                helper.setText(R.id.tv_look_receipt,"申请开票");
                break;
            case "2":
                helper.setText(R.id.tv_receipt_status, "开票中");
                helper.setVisible(R.id.tv_receipt_time_end, true);
                helper.setText(R.id.tv_receipt_time_end,item.getBillingStr());
                helper.setVisible(R.id.tv_look_receipt, false);
                break;
            case "3":
                helper.setText(R.id.tv_receipt_status, "已开票");
                helper.setVisible(R.id.tv_receipt_time_end, false);
                helper.setVisible(R.id.tv_look_receipt, true);
                helper.setText(R.id.tv_look_receipt,"查看发票");
                break;
            default:
                helper.setText(R.id.tv_receipt_status, "");
                helper.setVisible(R.id.tv_receipt_time_end, false);
                helper.setVisible(R.id.tv_look_receipt, false);
                break;
        }
        // Both lines build their text by plain string concatenation, so a null time or amount
        // shows as the word null after the label.
        helper.setText(R.id.tv_receipt_time,"报名时间："+item.getRegistrationTime());
        helper.setText(R.id.tv_receipt_price,"开票金额："+item.getBillMoney() +"元");

        // This runs on every bind, including rows where the button is hidden, so every row has the
        // click target.
        helper.addOnClickListener(R.id.tv_look_receipt);
    }
}
