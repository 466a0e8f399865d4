/*
 * Base ViewModel holding paging state (page 1, size 10, a more-data flag) and three
 * NoStickyLiveData channels for list data, page status and a result entity. Rx subscriptions added
 * through addDisposable are disposed together when the ViewModel is cleared.
 */
package com.ralronex.wujiaxinli.commonlib.base;

import androidx.lifecycle.ViewModel;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class BaseViewModel<T> extends ViewModel {

    public String TAG = this.getClass().getSimpleName();

    public int mPageNum = 1;

    protected int mPageSize = 10;

    public boolean isHasMoreData = true;

    public NoStickyLiveData<List<T>> mDataList = new NoStickyLiveData<>();

    public NoStickyLiveData<Integer> mPageStatues = new NoStickyLiveData<>();

    public NoStickyLiveData<BaseEntity> dataResultLiveData = new NoStickyLiveData<>();

    private CompositeDisposable mCompositeDisposable;

    public void addDisposable(Disposable subscription) {
        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is
        // built after unDisposable or on first use.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);//将所有disposable放入
    }

    public void unDisposable() {//停止集合中正在执行的RxJava任务
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();//保证activity结束时取消所有正在执行的订阅
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        unDisposable();
    }
}
