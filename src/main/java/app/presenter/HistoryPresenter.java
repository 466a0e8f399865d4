package app.presenter;

import android.util.Log;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;

import java.util.Map;

import app.api.ApiService2;
import app.network.ApiClient;
import app.repository.HistoryLearnRepository;
import app.view.HistoryView;

import base.BasePresenter;
import base.BasePresenter2;

import app.http.ApiException;

import io.reactivex.disposables.Disposable;

import subscriber.CommonSubscriber;

import io.reactivex.functions.Consumer;

/**
 * Presenter for the history screen; subscriptions go through addDisposable so the base presenter
 * can release them.
 */
public class HistoryPresenter extends BasePresenter<HistoryView> implements BasePresenter2 {

    public HistoryPresenter(HistoryView viewInterface) {
        super(viewInterface);
    }

    public void loadHistory(Map<String, String> options) {
        // Uses the paged history fetch, unlike the lesson screen which calls fetchHistory.
        new HistoryLearnRepository()
                .fetchHistoryPage(options)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        mViewInterface.showProgress("");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    // Fires on both success and failure, so progress is always hidden.
                    @Override
                    public void run() throws Exception {
                        mViewInterface.hideProgress("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<HistoryLearnBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        // Unlike the success path elsewhere, the view is not null-checked here, so
                        // it must still be attached.
                        mViewInterface.showHistoryError(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<HistoryLearnBean> historyLearnBeanBaseEntity) {
                        mViewInterface.showHistoryLearn(historyLearnBeanBaseEntity);
                    }
                });
    }

    /**
     * Builds a fresh primary service per call; repeated calls are not cancelled, so several
     * replies can arrive.
     */
    public void loadClassDetail(int classId) {
        ApiClient.createInstance().createPrimaryService(ApiService2.class)
                .getClassDetail(classId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        mViewInterface.showProgress("");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        mViewInterface.hideProgress("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<ClassInfoBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        mViewInterface.showMessage(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<ClassInfoBean> classInfoBeanBaseEntity) {
                        // The view may be released before the reply; the result is then only
                        // logged.
                        if (mViewInterface == null) {
                            Log.i("AAAAAA","我是空呀，你咋回事");
                        } else {
                            mViewInterface.showClassInfo(classInfoBeanBaseEntity);
                        }
                    }
                });
    }
}
