/*
 * Runs three server requests for the order screen through one lazily built OrderModel: listing a
 * teacher's products, listing the coupons usable for one product, and creating an order. Each
 * method builds an RxJava chain that subscribes on the io scheduler, passes its subscription to
 * addDisposable, and delivers the CommonSubscriber callbacks on the Android main thread. Each
 * result is written into a holder field kept for that request, marked as success or failure, and
 * posted to that request's live data. Product results go to the inherited dataResultLiveData, and
 * coupon and order results go to the two public fields declared here. The three methods share no
 * state except the model, so they can be called in any order.
 */
package com.ralronex.wujiaxinli.module.order.vm;

import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import app.http.ApiException;
import subscriber2.CommonSubscriber;
import com.ralronex.wujiaxinli.module.order.bean.CreateOrderResultBean;
import com.ralronex.wujiaxinli.module.order.bean.PricePageBean;
import com.ralronex.wujiaxinli.module.order.bean.TeacherProduceResultBean;
import com.ralronex.wujiaxinli.module.order.bean.TeacherUseCouponResultBean;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class OrderSubmitViewModel extends BaseViewModel<PricePageBean> {

    /**
     * Holder for product results, reused for every call. The same instance is posted each time, so
     * an observer that keeps a reference sees it change with the next response.
     */
    protected BaseEntity<TeacherProduceResultBean> dataResultBean = new BaseEntity<>();

    /**
     * Posts couponResultBean after each coupon query, whether the query succeeded or failed.
     */
    public NoStickyLiveData<BaseEntity<TeacherUseCouponResultBean>> couponListResultLiveData = new NoStickyLiveData<>();
    protected BaseEntity<TeacherUseCouponResultBean> couponResultBean = new BaseEntity<>();

    /**
     * Posts createOrderResultBean after each order request, whether it succeeded or failed.
     */
    public NoStickyLiveData<BaseEntity<CreateOrderResultBean>> createOrderResultLiveData = new NoStickyLiveData<>();
    protected BaseEntity<CreateOrderResultBean> createOrderResultBean = new BaseEntity<>();


    public String teacherId;
    /**
     * Built by whichever request method runs first, then shared by all later calls.
     */
    private OrderModel mOrderModel;

    /**
     * Subscribe : 查询老师有哪些产品
     */
    public void getTeacherProduct(String teacherId) {
        // Every request method repeats this null check, so none of them depends on another having
        // been called first.
        if(mOrderModel == null) {
            mOrderModel = new OrderModel();
        }
        mOrderModel.getTeacherProduct(teacherId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscription is handed to the base class as soon as the chain is
                        // subscribed, before any response arrives.
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<TeacherProduceResultBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<TeacherProduceResultBean> beanBaseEntity) {
                        dataResultBean.setSuccess(true);
                        // If the response is null or has no data, the reused holder's data is
                        // cleared, so a success never carries the result of an earlier call.
                        dataResultBean.setData(beanBaseEntity != null ? beanBaseEntity.getData() : null);
                        dataResultLiveData.postValue(dataResultBean);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // A failure clears the data and carries the exception's display message,
                        // so observers tell the two outcomes apart by the success flag, not by
                        // null data.
                        dataResultBean.setSuccess(false);
                        dataResultBean.setData(null);
                        dataResultBean.setMessage(e.getDisplayMessage());
                        dataResultLiveData.postValue(dataResultBean);
                    }

                });
    }

    /**
     * Subscribe : 查询可用优惠券
     */
    public void getCouponList(String teacherId, String goodId) {
        if(mOrderModel == null) {
            mOrderModel = new OrderModel();
        }
        // The query is scoped to one teacher and one product (goodId) together.
        mOrderModel.getTeacherUseCoupon(teacherId, goodId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<TeacherUseCouponResultBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<TeacherUseCouponResultBean> beanBaseEntity) {
                        couponResultBean.setSuccess(true);
                        // Same rule as the product query: missing data clears the previous coupon
                        // list.
                        couponResultBean.setData(beanBaseEntity != null ? beanBaseEntity.getData() : null);
                        couponListResultLiveData.postValue(couponResultBean);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        couponResultBean.setSuccess(false);
                        couponResultBean.setData(null);
                        couponResultBean.setMessage(e.getDisplayMessage());
                        couponListResultLiveData.postValue(couponResultBean);
                    }

                });
    }

    /**
     * Subscribe : 创建订单
     */
    public void createOrderV2(String payType, String sourceId, String goodId, String couponId) {
        if(mOrderModel == null) {
            mOrderModel = new OrderModel();
        }
        // The four arguments go to the model unchanged; nothing here checks them for null or empty
        // values.
        mOrderModel.createOrderV2(payType, sourceId, goodId, couponId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<CreateOrderResultBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<CreateOrderResultBean> beanBaseEntity) {
                        createOrderResultBean.setSuccess(true);
                        // Missing data clears any earlier order result from the holder.
                        createOrderResultBean.setData(beanBaseEntity != null ? beanBaseEntity.getData() : null);
                        createOrderResultLiveData.postValue(createOrderResultBean);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        createOrderResultBean.setSuccess(false);
                        createOrderResultBean.setData(null);
                        createOrderResultBean.setMessage(e.getDisplayMessage());
                        createOrderResultLiveData.postValue(createOrderResultBean);
                    }

                });
    }

}
