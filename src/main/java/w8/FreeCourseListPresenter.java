package w8;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseBean;

import java.util.Map;

import subscriber.CommonSubscriber;

import us.g_2;

import u8.FreeCourseView;

import v8.FreeCourseApi;

import base.BasePresenter;

import app.http.ApiException;

public class FreeCourseListPresenter extends BasePresenter<FreeCourseView> {

    public FreeCourseListPresenter(FreeCourseView view) {

        super(view);
    }

    public void loadFreeCourses(Map params) {
        new FreeCourseApi().getFreeCourses(params).subscribeOn(nt.a_2.b())
                .doOnSubscribe(new g_2<ss.c_2>() {
                    @Override
                    public void a(ss.c_2 disposable) throws Exception {
                        addDisposable(disposable);
                        // This runs without a null check, before any result, on the subscribing
                        // thread.
                        view.showLoading("");
                    }
                }).observeOn(rs.a_2.c())
                .doOnTerminate(new us.a_2() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<FreeCourseBean>>() {

                    @Override
                    public void onFail(ApiException e) {
                        // Unlike the detail presenter, callbacks here check view for null, since a
                        // response can arrive after the view is gone.
                        if (view != null) {
                            view.showError();
                        }
                    }

                    @Override
                    public void onSuccess(BaseEntity<FreeCourseBean> entities) {
                        if (view != null) {
                            view.showFreeCourses(entities);
                        }
                    }
                });
    }
}
