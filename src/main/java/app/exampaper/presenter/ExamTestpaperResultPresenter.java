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
     * Loads the detailed result of one test paper; any failure shows the empty result view.
     */
    public void loadTestpaperResultDetail(int id) {
        new ExamTestpaperResultApi().getTestpaperResultDetail(id)
                .subscribeOn(nt.a_2.b())
                .doOnSubscribe(new us.g_2<ss.c_2>() {
                    @Override
                    public void a(ss.c_2 disposable) throws Exception {
                        // Registering the disposable lets the presenter cancel this request along
                        // with the others it holds.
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
