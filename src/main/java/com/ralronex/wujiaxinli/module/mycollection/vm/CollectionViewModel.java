/*
 * Loads one page of the teachers a user has collected, of the kind set in colType, and publishes
 * it through the LiveData fields inherited from BaseViewModel. Each call requests page mPageNum
 * with mPageSize items on the IO scheduler and handles the reply on the Android main thread. There
 * the page status, the list and the next page number are updated. The page counter advances only
 * after a successful page that reports further pages, so calling again after a failure or on the
 * last page asks for the same page.
 */
package com.ralronex.wujiaxinli.module.mycollection.vm;

import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import app.http.ApiException;
import subscriber2.CommonSubscriber;
import app.AppConfig;
import app.util.ToastUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.mycollection.bean.CollectionListResultBean;
import com.ralronex.wujiaxinli.module.mycollection.model.MyCollectionModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 收藏导师列表（咨询师列表）
 */
public class CollectionViewModel extends BaseViewModel<TeacherInfoBean> {

    /**
     * Read when getCollectionList runs, so it must be set before the call and a change affects
     * only the next request.
     */
    public String colType;

    public void getCollectionList() {
        new MyCollectionModel()
                .getUserCollection(colType, mPageNum, mPageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Hands the subscription to the base class's addDisposable as soon as it
                        // starts, before any result arrives.
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<CollectionListResultBean<TeacherInfoBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity<CollectionListResultBean<TeacherInfoBean>> collectionListResultBeanBaseEntity) {
                        CollectionListResultBean<TeacherInfoBean> dataWrapper = collectionListResultBeanBaseEntity.getData();
                        if (dataWrapper != null) {
                            // More pages remain while the current page is below the total page
                            // count; on page 3 of 3 this becomes false and paging stops.
                            isHasMoreData = (mPageNum < dataWrapper.getPages());
                            // A page with records sets status 4 only on page 1; later pages
                            // publish their records without touching the status, so the first
                            // page's status stays.
                            if (dataWrapper.getRecords() != null && dataWrapper.getRecords().size() > 0) {//有数据
                                // 第一页的时候才更新页面状态
                                if (1 == mPageNum) {
                                    mPageStatues.setValue(4);
                                }
                                mDataList.setValue(collectionListResultBeanBaseEntity.getData().getRecords());
                            }else {//无数据
                                // 第一页的时候才显示空页面
                                if (1 == mPageNum) {
                                    mPageStatues.setValue(3);
                                }
                                // An empty page publishes null rather than an empty list, so
                                // observers of mDataList must accept null.
                                mDataList.setValue(null);
                            }
                            // Example: on page 1 of 3 the counter moves to 2, while on page 3 of 3
                            // it stays at 3 because isHasMoreData is false.
                            if (isHasMoreData) {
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
                        // Any failure sets status 1 on whatever page was requested and leaves
                        // mPageNum unchanged, so a retry asks for the same page again.
                        mPageStatues.setValue(1);
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                    }
                });
    }
}
