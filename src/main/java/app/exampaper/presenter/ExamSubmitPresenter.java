/*
 * Sends a question error report and reports the outcome to an ExamDetailView. The request runs on
 * an IO thread, and loading is shown at subscribe and hidden on the main thread at termination.
 * Then onLoadFailed or showExamDetail is called.
 */
package app.exampaper.presenter;

import app.exam.ExamCommitApi;

import base.BasePresenter;
import base.BasePresenter2;

import com.google.gson.JsonObject;

import cyvarel.ExamDetailView;

import java.util.Map;

import app.http.ApiException;

import subscriber.CommonSubscriber;

public class ExamSubmitPresenter extends BasePresenter<ExamDetailView> implements BasePresenter2 {

    public ExamSubmitPresenter(ExamDetailView view) {
        super(view);
    }

    /**
     * The questions map is passed to addQuestionErrorReport as is; its raw type means no key or
     * value types are checked here.
     */
    public void submitErrorReport(Map questions) {
        new ExamCommitApi().addQuestionErrorReport(questions)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading("");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("");
                    }
                })
                .subscribe(new CommonSubscriber<JsonObject>() {
                    @Override
                    public void onFail(ApiException e) {
                        view.onLoadFailed();
                    }

                    @Override
                    public void onSuccess(JsonObject result) {
                        // The server's JSON reply goes to showExamDetail untouched, so a
                        // successful report is shown through the detail callback.
                        view.showExamDetail(result);
                    }
                });
    }
}
