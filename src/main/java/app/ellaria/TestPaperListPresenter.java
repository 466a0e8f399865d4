/*
 * Loads one page of test papers for an EllaRiaTestPaperView: loadTestPaperList forwards its index
 * and filter map to EllaRiaTestPaperApi, runs the request on the IO scheduler and returns to the
 * main thread for the view. A loading indicator brackets the request, and any failure is shown to
 * the view as empty data rather than as an error message.
 */
package app.ellaria;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaTestPaperBean;
import peldaRio.EllaRiaTestPaperApi;
import java.util.Map;
import subscriber.CommonSubscriber;
import base.BasePresenter;
import app.http.ApiException;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import ellaria.view.EllaRiaTestPaperView;

public class TestPaperListPresenter extends BasePresenter<EllaRiaTestPaperView> {
    public TestPaperListPresenter(EllaRiaTestPaperView view) {
        super(view);
    }

    /**
     * index and hashMap go to loadTestPapers unchanged; nothing here checks the index range or the
     * map contents.
     */
    public void loadTestPaperList(int index, Map<String, String> hashMap) {
            new EllaRiaTestPaperApi().loadTestPapers(index, hashMap)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // The subscription is registered before the indicator appears, so the
                            // presenter holds it from the start of the request.
                            addDisposable(disposable);
                            view.showLoading("");
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            view.hideLoading("");
                        }
                    })
                    .subscribe(new CommonSubscriber<BaseEntity<EllaRiaTestPaperBean>>() {
                        @Override
                        public void onFail(ApiException e) {
                            // Every failure ends in the empty-data state and the ApiException is
                            // discarded.
                            view.onEmptyData();
                        }

                        @Override
                        public void onSuccess(BaseEntity<EllaRiaTestPaperBean> ellaRiaTestPaperBeanBaseEntity) {
                            // Success hands the whole BaseEntity wrapper to the view, which
                            // unpacks the EllaRiaTestPaperBean itself.
                            view.onReportLoaded(ellaRiaTestPaperBeanBaseEntity);
                        }
                    });
    }
}
