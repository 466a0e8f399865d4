/*
 * Loads the detail of one test-paper result into an ExamTestpaperResultView. The request runs on
 * an IO thread, and the bean or an empty state is delivered on the main thread, with a loading
 * indicator around it.
 */
package app.exampaper.presenter;

import app.exam.ExamTestpaperResultApi;

import base.BasePresenter;
import base.BasePresenter2;

import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamTestpaperResultBean;

import cyvarel.ExamTestpaperResultView;

import app.http.ApiException;

import subscriber.CommonSubscriber;

public class ExamTestpaperResultPresenter extends BasePresenter<ExamTestpaperResultView> implements BasePresenter2 {

    public ExamTestpaperResultPresenter(ExamTestpaperResultView view) {
        super(view);
    }

    /**
     * The id goes to getTestpaperResultDetail unchanged. Every callback uses view directly, so the
     * view must stay set until the stream ends or is disposed.
     */
    public void loadTestpaperResultDetail(int id) {
        new ExamTestpaperResultApi().getTestpaperResultDetail(id)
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
                        // Runs on the main thread after observeOn and before onFail on an error,
                        // so the indicator is gone when the empty state appears.
                        view.hideLoading("");
                    }
                })
                .subscribe(new CommonSubscriber<ExamTestpaperResultBean>() {
                    @Override
                    public void onFail(ApiException e) {
                        view.showResultEmpty();
                    }

                    @Override
                    public void onSuccess(ExamTestpaperResultBean result) {
                        view.showTestpaperResultDetail(result);
                    }
                });
    }
}
