/*
 * Requests the order list with the caller's query map, runs the call on the IO scheduler and hands
 * the result to the MyOrderView on the main thread. The subscription is registered through
 * addDisposable as soon as it starts.
 */
package orderpresenter;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.myOrder.bean.MyOrderBean;

import java.util.Map;

import app.api.ApiService2;
import app.http.ApiException;
import app.network.ApiClient;
import base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import orderview.MyOrderView;
import subscriber.CommonSubscriber;

/** Loads the user's orders a page at a time. */
public class MyOrderPresenter extends BasePresenter<MyOrderView> {

    public MyOrderPresenter(MyOrderView view) {
        super(view);
    }

    /**
     * The params map goes to getMyOrders as given, so the caller supplies any paging values.
     */
    public void getOrderList(Map<String, String> params) {
        ApiClient.createInstance().createPrimaryService(ApiService2.class).getMyOrders(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<MyOrderBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<MyOrderBean> data) {
                        view.onOrderListLoaded(data);
                    }

                    @Override
                    public void onFail(ApiException error) {
                        // On failure the view gets the error message first and the list-error
                        // callback second.
                        view.onRequestError(error.getErrorMessage());
                        view.onOrderListError();
                    }
                });
    }
}
