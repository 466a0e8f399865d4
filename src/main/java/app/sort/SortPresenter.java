package app.sort;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.sort.bean.MainSortBean;

import sortmodel.SortRepository;

import us.g_2;

import subscriber.CommonSubscriber;

import sort.view.MainSortView;

import base.BasePresenter;
import base.IPresenter;

import app.http.ApiException;

/**
 * Loads the category list and forwards loading state, errors and results to the view.
 */
public class SortPresenter extends BasePresenter<MainSortView> implements IPresenter {

    public SortPresenter(MainSortView view) {
        super(view);
    }

    public void loadSortList() {
        // The request is subscribed on a background scheduler, and its results are observed on the
        // scheduler passed to observeOn.
        new SortRepository().getSortList().subscribeOn(nt.a_2.b())
                .doOnSubscribe(new g_2<ss.c_2>() {
                    @Override
                    public void a(ss.c_2 disposable) throws Exception {
                        // Registers the subscription so the presenter can dispose it later, and
                        // shows loading as soon as the request starts.
                        addDisposable(disposable);
                        mView.showLoading("");
                    }
                }).doFinally(new us.a_2() {
                    @Override
                    public void run() throws Exception {
                        // Runs on both success and failure, so the loading indicator is always
                        // hidden.
                        mView.hideLoading("");
                    }
                })
                .observeOn(rs.a_2.c())
                .subscribe(new CommonSubscriber<BaseEntity<MainSortBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                        // Only the error message reaches the view, not the exception.
                        mView.showErrorMessage(e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<MainSortBean> info) {
                        mView.showSortList(info);
                    }
                });
    }
}
