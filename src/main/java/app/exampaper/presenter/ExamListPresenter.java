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

    /**
     * Fetches the exam list via getExamList2; any failure is shown as an empty list.
     */
    public void loadExamList(int id) {
        ExamListApi api = new ExamListApi();
        api.getExamList2(id)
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
                .subscribe(new CommonSubscriber<ExamListBean>() {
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
