/*
 * Fetches a test-paper result by id for a TestpaperResultView. The request runs on an IO thread,
 * loading is shown on subscribe and hidden on the main thread at termination, and the result goes
 * to showTestpaperResult.
 */
package app.exampaper.presenter;

import app.exam.TestpaperResultApi;

import base.BasePresenter;
import base.BasePresenter2;

import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.TestpaperResult;

import cyvarel.TestpaperResultView;

import app.http.ApiException;

import subscriber.CommonSubscriber;

public class TestpaperResultPresenter extends BasePresenter<TestpaperResultView> implements BasePresenter2 {

    public TestpaperResultPresenter(TestpaperResultView view) {
        super(view);
    }

    public void getTestpaperResult(int id) {
        new TestpaperResultApi().getTestpaperResult(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // Runs on the thread that called getTestpaperResult, as the subscription
                        // signal passes here before subscribeOn switches to IO.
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
                .subscribe(new CommonSubscriber<TestpaperResult>() {
                    @Override
                    public void onFail(ApiException e) {
                        // On failure the view is sent to showTestpaperLoading, not to an error or
                        // empty state, and hideLoading has already run by then.
                        view.showTestpaperLoading();
                    }

                    @Override
                    public void onSuccess(TestpaperResult result) {
                        view.showTestpaperResult(result);
                    }
                });
    }
}
