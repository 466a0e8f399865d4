package receipt.view;

import com.weldemex.kuozhi.cuour.module.myReceipt.bean.ReceiptBean;

import mvp.BaseView;

public interface ReceiptView extends BaseView {
    /**
     * Receives the bean itself rather than a BaseEntity wrapper. Text goes through showMessage.
     */
    void showReceipt(ReceiptBean receiptBean);

    void showMessage(String message);
}
