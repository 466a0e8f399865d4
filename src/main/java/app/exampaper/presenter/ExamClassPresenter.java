/*
 * Fetches one class's exam result for the view. The request runs on an IO thread, and the loading
 * indicator is shown on subscribe and hidden on the main thread when the stream ends. A successful
 * bean is handed to showClassResult.
 */
package app.exampaper.presenter;

import app.exam.ExamClassResultApi;

import base.BasePresenter;
import base.BasePresenter2;

import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamClassResultBean;

import cyvarel.ExamClassResultView;

import java.util.Map;

import app.http.ApiException;

import subscriber.CommonSubscriber;

public class ExamClassPresenter extends BasePresenter<ExamClassResultView> implements BasePresenter2 {

    public ExamClassPresenter(ExamClassResultView view) {
        super(view);
    }

    /**
     * classId and query pass unchanged to the API. With a null view the request still runs, but
     * its disposable is not registered and no loading is shown.
     */
    public void loadExamClassResult(int classId, Map<String, String> query) {
        new ExamClassResultApi().getExamClassResult(classId, query)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        if (view == null) return;
                        addDisposable(disposable);
                        view.showLoading("");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        // hideLoading runs before an error reaches onFail, and does not run if the
                        // subscription is disposed first.
                        if (view == null) return;
                        view.hideLoading("");
                    }
                })
                .subscribe(new CommonSubscriber<ExamClassResultBean>() {
                    // A failure shows nothing beyond hiding the indicator.
                    @Override
                    public void onFail(ApiException e) {

                    }

                    @Override
                    public void onSuccess(ExamClassResultBean result) {
                        if (view == null) return;
                        view.showClassResult(result);
                    }
                });
    }
}
