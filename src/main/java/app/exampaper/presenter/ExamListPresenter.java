/*
 * Loads the exam list for an id and drives an ExamListView through it: loading is shown at
 * subscribe and hidden on the main thread at termination, then either the list or the empty state
 * is shown.
 */
package app.exampaper.presenter;

import app.exam.ExamListApi;

import base.BasePresenter;
import base.BasePresenter2;

import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamListBean;

import cyvarel.ExamListView;

import app.http.ApiException;

import subscriber.CommonSubscriber;

public class ExamListPresenter extends BasePresenter<ExamListView> implements BasePresenter2 {

    public ExamListPresenter(ExamListView view) {
        super(view);
    }

    public void getExamList(int id) {
        ExamListApi api = new ExamListApi();
        api.getExamList2(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        // Runs when subscribe() is called, before the IO request starts, and hands
                        // the disposable to addDisposable from BasePresenter ahead of showing the
                        // indicator.
                        addDisposable(disposable);
                        view.showLoading("");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        // These callbacks use view without a null check, so it must be set for as
                        // long as the request can still emit.
                        view.hideLoading("");
                    }
                })
                .subscribe(new CommonSubscriber<ExamListBean>() {
                    // Any ApiException is shown as an empty list, with no message passed on.
                    @Override
                    public void onFail(ApiException e) {
                        view.showExamListEmpty();
                    }

                    @Override
                    public void onSuccess(ExamListBean result) {
                        view.showExamList(result);
                    }
                });
    }
}
