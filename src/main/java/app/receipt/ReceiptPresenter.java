/*
 * Loads the invoice list through its ReceiptApi and passes it to a ReceiptView; the request runs
 * on the IO scheduler, registers with addDisposable and delivers on the main thread, with no
 * loading indicator.
 */
package app.receipt;

import com.weldemex.kuozhi.cuour.module.myReceipt.bean.ReceiptBean;

import app.http.ApiException;
import base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import receipt.view.ReceiptView;
import receiptApi.ReceiptApi;
import subscriber.CommonSubscriber;

/** Loads the user's invoices (one list, no pages). */
public class ReceiptPresenter extends BasePresenter<ReceiptView> {

    /**
     * Public and created with the presenter, so one ReceiptApi serves every loadReceipt call.
     */
    public final ReceiptApi receiptApi = new ReceiptApi();

    public ReceiptPresenter(ReceiptView view) {
        super(view);
    }

    public void loadReceipt() {
        receiptApi.loadReceipts()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<ReceiptBean>() {
                    @Override
                    public void onSuccess(ReceiptBean data) {
                        view.showReceipt(data);
                    }

                    @Override
                    public void onFail(ApiException error) {
                        // A failure is reported twice with the same message, first through the
                        // general onRequestError and then through onReceiptError.
                        view.onRequestError(error.getErrorMessage());
                        view.onReceiptError(error.getErrorMessage());
                    }
                });
    }
}
