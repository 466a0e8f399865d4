/*
 * Fetches coupons from CouponRepository with a caller-supplied parameter map and drives a
 * MyCouponView through loading, success and error states. The request is subscribed on the IO
 * scheduler and its results are observed on the Android main thread. The subscription is handed to
 * the base presenter through addDisposable.
 */
package coupon;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.myCoupon.bean.MyCouponBean;

import java.util.Map;

import app.coupon.CouponRepository;
import app.http.ApiException;
import base.BasePresenter;
import base.BasePresenter2;
import contract.MyCouponView;
import subscriber.CommonSubscriber;

public class MyCouponPresenter extends BasePresenter<MyCouponView> implements BasePresenter2 {
    public MyCouponPresenter(MyCouponView myCouponView) {
        super(myCouponView);
    }

    public void loadCoupons(Map totalParams) {
        // Each call starts a new request, and showLoading runs at subscription time, before any
        // result arrives.
        new CouponRepository().fetchCoupons(totalParams).subscribeOn(io.reactivex.schedulers.Schedulers.io()).doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {

            @Override
            public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                MyCouponPresenter.this.addDisposable(disposable);
                MyCouponPresenter.this.view.showLoading("");
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnTerminate(new io.reactivex.functions.Action() {

            @Override
            public void run() throws Exception {
                // This step sits after observeOn, so hideLoading runs on the main thread after
                // either success or failure.
                MyCouponPresenter.this.view.hideLoading("");
            }
        }).subscribe(new CommonSubscriber<BaseEntity<MyCouponBean>>() {

            @Override
            public void onFail(ApiException e) {
                MyCouponPresenter.this.view.showError(e.getErrorMessage());
            }

            @Override
            public void onSuccess(BaseEntity<MyCouponBean> data) {
                // Skips the update when the view reference is null.
                if (MyCouponPresenter.this.view == null) {
                    return;
                }
                MyCouponPresenter.this.view.showCoupons(data);

            }
        });
    }
}
