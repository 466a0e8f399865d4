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

    /**
     * Loads one test paper result by id; on failure the view is sent back to its loading state
     * rather than an error screen.
     */
    public void loadTestpaperResult(int id) {
        new TestpaperResultApi().getTestpaperResult(id)
                .subscribeOn(nt.a_2.b())
                .doOnSubscribe(new us.g_2<ss.c_2>() {
                    @Override
                    public void a(ss.c_2 disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading("");
                    }
                })
                .observeOn(rs.a_2.c())
                .doOnTerminate(new us.a_2() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("");
                    }
                })
                .subscribe(new CommonSubscriber<TestpaperResult>() {
                    @Override
                    public void onFail(ApiException e) {
                        view.showTestpaperLoading();
                    }

                    @Override
                    public void onSuccess(TestpaperResult result) {
                        view.showTestpaperResult(result);
                    }
                });
    }
}
