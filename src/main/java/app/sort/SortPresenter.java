/*
 * Loads the main sort list for MainSortView: it requests it through SortRepository, shows loading
 * on subscription, hides it when the stream ends and passes either the result or the error message
 * to the view.
 */
package app.sort;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.sort.bean.MainSortBean;

import sortmodel.SortRepository;

import io.reactivex.functions.Consumer;

import subscriber.CommonSubscriber;

import sort.view.MainSortView;

import base.BasePresenter;
import base.BasePresenter2;

import app.http.ApiException;

public class SortPresenter extends BasePresenter<MainSortView> implements BasePresenter2 {

    public SortPresenter(MainSortView view) {
        super(view);
    }

    public void loadSortList() {
        // The request is subscribed on a background scheduler; its results and the loading's end
        // (which touches the page's views) are observed on the main thread.
        new SortRepository().getSortList().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        // addDisposable receives the subscription as soon as it starts, before the
                        // request runs.
                        addDisposable(disposable);
                        view.showLoading("");
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after success, failure or disposal, so loading is hidden
                        // in every case.
                        view.hideLoading("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<MainSortBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        // Failures arrive as ApiException and only their message reaches the view.
                        view.showErrorMessage(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<MainSortBean> info) {
                        // The whole BaseEntity wrapper is passed on, not only its data.
                        view.showSortList(info);
                    }
                });
    }
}
