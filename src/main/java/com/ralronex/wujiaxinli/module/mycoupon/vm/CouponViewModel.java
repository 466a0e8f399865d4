/*
 * Loads one page of coupons of the type in couponType and publishes them through the inherited
 * LiveData fields. It follows the same paging flow as the collection list. Here the coupon page
 * sits one level deeper, under getCouponList of the response, and the response also carries usable
 * and unusable totals. Those totals are copied into countArray and sent through
 * mCountArrayNoStickyLiveData only when page 1 has records.
 */
package com.ralronex.wujiaxinli.module.mycoupon.vm;

import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import app.http.ApiException;
import subscriber2.CommonSubscriber;
import app.AppConfig;
import app.util.ToastUtils;
import com.ralronex.wujiaxinli.module.mycoupon.bean.CouponListResultBean;
import com.ralronex.wujiaxinli.module.mycoupon.model.MyCouponModel;
import com.ralronex.wujiaxinli.module.order.bean.CouponItemBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 优惠券列表
 */
public class CouponViewModel extends BaseViewModel<CouponItemBean> {

    /**
     * Read when getCouponList runs, so it has to be set before the first call.
     */
    public String couponType;
    /**
     * Two fixed slots: index 0 holds the usable total and index 1 the unusable total; both stay
     * null until a first page with records arrives.
     */
    public Integer[] countArray = new Integer[2];

    /**
     * 可用和不可用的数量
     */
    public NoStickyLiveData<Integer[]> mCountArrayNoStickyLiveData = new NoStickyLiveData<>();

    public void getCouponList() {
        new MyCouponModel()
                .getUserCoupon(couponType, mPageNum, mPageSize)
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
                .subscribe(new CommonSubscriber<BaseEntity<CouponListResultBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<CouponListResultBean> collectionListResultBeanBaseEntity) {
                        CouponListResultBean dataWrapper = collectionListResultBeanBaseEntity.getData();
                        // A missing data wrapper and a missing coupon page both lead to the empty
                        // branch below.
                        CouponListResultBean.RecordsBean data = dataWrapper != null ? dataWrapper.getCouponList() : null;
                        if (data != null) {
                            // Paging stops once the current page reaches the total pages, e.g. page
                            // 2 of 2.
                            isHasMoreData = (mPageNum < data.getPages());
                            if (data.getRecords() != null && data.getRecords().size() > 0) {//有数据
                                // 第一页的时候才更新页面状态和可用/不可用数量
                                if (1 == mPageNum) {
                                    mPageStatues.setValue(4);
                                    // The totals come from the outer wrapper, not from the page,
                                    // and are refreshed only on page 1; an empty first page posts
                                    // no counts and leaves earlier values in countArray.
                                    countArray[0] = dataWrapper.getTotalCanUseCount();
                                    countArray[1] = dataWrapper.getTotalCanNoUseCount();
                                    mCountArrayNoStickyLiveData.postValue(countArray);
                                }
                                mDataList.setValue(data.getRecords());
                            }else {//无数据
                                // 第一页的时候才显示空页面
                                if (1 == mPageNum) {
                                    mPageStatues.setValue(3);
                                }
                                mDataList.setValue(null);
                            }
                            if (isHasMoreData) {
                                // Example: page 1 of 2 moves the counter to 2, while page 2 of 2
                                // keeps it at 2 with isHasMoreData false.
                                mPageNum = mPageNum + 1;
                            }
                        }else {//无数据
                            // 第一页的时候才显示空页面
                            if (1 == mPageNum) {
                                mPageStatues.setValue(3);
                            }
                            mDataList.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Any failure sets status 1 and keeps mPageNum, so a retry requests the
                        // same page.
                        mPageStatues.setValue(1);
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getDisplayMessage());
                    }
                });
    }
}
