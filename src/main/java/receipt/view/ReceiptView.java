package receipt.view;

import com.weldemex.kuozhi.cuour.module.myReceipt.bean.ReceiptBean;

import mvp.BaseView;

public interface ReceiptView extends BaseView {
    /**
     * Receives the bean itself rather than a BaseEntity wrapper. Text goes through showMessage.
     */
    void showReceipt(ReceiptBean receiptBean);

    void showMessage(String message);

    /** The invoices could not be loaded. */
    void onReceiptError(String message);

    /** A request failed: the message is shown. */
    void onRequestError(String message);
}
