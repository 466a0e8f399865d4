/*
 * Loads board data from BrilaLorRepository on the io scheduler and hands results back on the main
 * thread. Each subscription is registered with the base view model's addDisposable so it is
 * released with the view model. loadBrilaLor writes every outcome into the shared boardResult
 * entity and posts it through resultData. loadOrders requests a page of records but changes no
 * state here.
 */
package brilalor;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.brilalor.bean.BrilaLorResultBean;

import app.base.BaseListViewModel;

import io.reactivex.disposables.Disposable;

import app.brilalor.data.BrilaLorRepository;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import subscriber2.CommonSubscriber;

import app.http.ApiException;

public class BrilaLorViewModel extends BaseListViewModel<BrilaLorResultBean> {

    /**
     * Reposted after each successful board load with its current value, or with false while it has
     * never been set.
     */
    public NoStickyLiveData<Boolean> loadingLiveData = new NoStickyLiveData<Boolean>();
    /**
     * One entity is reused for every loadBrilaLor result, so each post hands observers the same
     * object with its fields overwritten.
     */
    public BaseEntity<BrilaLorResultBean> boardResult = new BaseEntity<>();

    /**
     * Subscribes through trackDisposable rather than calling addDisposable directly; neither
     * callback changes any field of this view model.
     */
    public void loadOrders(int start) {
        new BrilaLorRepository().fetchRecordsPage(start)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> BrilaLorViewModel.this.trackDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> BrilaLorViewModel.doNothing())
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onFailure(ApiException e) {

                    }

                    @Override
                    public void onSuccess(BaseEntity response) {

                    }
                });
    }

    private static void doNothing() throws Exception {
    }

    public void loadBrilaLor() {
        CommonSubscriber<BaseEntity<BrilaLorResultBean>> observer = new CommonSubscriber<BaseEntity<BrilaLorResultBean>>() {

            @Override
            public void onFailure(ApiException e) {
                boardResult.setSuccess(false);
                boardResult.setData(null);
                boardResult.setMessage(e.getErrorMessage());
                resultData.postValue(boardResult);
            }

            @Override
            public void onSuccess(BaseEntity<BrilaLorResultBean> entity) {
                boardResult.setSuccess(true);
                // A success with no data keeps whatever data boardResult already held, such as an
                // earlier success's, because only the failure path clears it.
                if (entity != null && entity.getData() != null) {
                    boardResult.setData(entity.getData());
                }
                resultData.postValue(boardResult);
                // Posting the current value back, or false when it is unset, re-notifies loading
                // observers without changing a value they already set.
                loadingLiveData.postValue(null == loadingLiveData.getValue() ? false : loadingLiveData.getValue());
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        };

        new BrilaLorRepository().fetchBrilaLor()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> BrilaLorViewModel.this.addDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(observer);
    }

    private void trackDisposable(Disposable disposable) throws Exception {
        addDisposable(disposable);
    }
}
