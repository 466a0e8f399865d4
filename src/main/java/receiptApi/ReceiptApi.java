/*
 * Fetches the receipt list: loadReceipts calls getInvoiceList on an ApiService2 that getApi
 * creates once with createPrimaryService, and returns a bare ReceiptBean Observable rather than
 * one wrapped in BaseEntity.
 */
package receiptApi;

import com.weldemex.kuozhi.cuour.module.myReceipt.bean.ReceiptBean;

import io.reactivex.Observable;

import app.api.ApiService2;
import app.network.ApiClient;

public class ReceiptApi {
    public ApiService2 api ;
    public final ApiService2 getApi() {
        if (api != null) {
            return api;
        } else {
            api = ApiClient.createInstance().createPrimaryService(ApiService2.class);
            return api;
        }
    }
    public Observable<ReceiptBean> loadReceipts(){
        api = getApi();
       return api.getInvoiceList();
    }
}
