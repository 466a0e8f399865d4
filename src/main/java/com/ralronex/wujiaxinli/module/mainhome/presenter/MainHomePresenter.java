/*
 * Loads the home data for a MainHomeContract view. getHomeInfoData asks MainHomeModel for the
 * Observable, runs the request on the io scheduler and delivers results on the Android main
 * thread. The subscription is registered with the base presenter through addDisposable, a loading
 * dialog brackets the request, and CommonSubscriber routes the outcome to either setHomeInfoData
 * or onNetError.
 */
package com.ralronex.wujiaxinli.module.mainhome.presenter;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.network.base.BasePresenter;
import app.http.ApiException;
import subscriber2.CommonSubscriber;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.contract.MainHomeContract;
import com.ralronex.wujiaxinli.module.mainhome.model.MainHomeModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MainHomePresenter extends BasePresenter<MainHomeContract.IHomeInfoView>
        implements MainHomeContract.IHomeInfoPresenter {
    /**
     * Created in the constructor, so it is non-null for every call.
     */
    private MainHomeModel model;

    public MainHomePresenter(MainHomeContract.IHomeInfoView view) {
        super(view);
        model = new MainHomeModel();
    }

    @Override
    public void getHomeInfoData() {
        model.getHomeInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Hands the disposable to BasePresenter so the request can be cancelled
                        // from there.
                        addDisposable(disposable);
                        view.showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissLoadingDialog("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<HomeInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseEntity<HomeInfoBean> entity) {
                        // Checks the view again at delivery time, since it can be null by the time
                        // the response arrives.
                        if (view != null) {
                            view.setHomeInfoData(entity);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        if(view!=null) {
                            view.onNetError();
                        }
                    }
                });
    }
}
