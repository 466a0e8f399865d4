/*
 * Loads the questions for a scanned question code and shows them on the report screen. The request
 * runs on io, with a loading indicator shown on subscribe and hidden when the request ends. The
 * result reaches the view on the main thread.
 */
package presenter;

import com.weldemex.kuozhi.cuour.module.zxing.bean.ZXingQuestionBean;

import java.util.Map;

import app.api.ApiService2;
import app.http.ApiException;
import app.network.ApiClient;
import base.BasePresenter;
import contract.QuestionReportView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/** Loads the questions behind a scanned question code (questionIdCrypt) for the report screen. */
public class QuestionReportPresenter extends BasePresenter<QuestionReportView> {

    public QuestionReportPresenter(QuestionReportView view) {
        super(view);
    }

    public void loadReport(Map<String, String> params) {
        // A new primary-service client is built for each load, and params is passed to
        // getQrCodeQuestion as given.
        ApiClient.createInstance().createPrimaryService(ApiService2.class)
                .getQrCodeQuestion(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showLoading("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    if (view != null) {
                        view.hideLoading("");
                    }
                })
                .subscribe(new CommonSubscriber<ZXingQuestionBean>() {
                    @Override
                    public void onFail(ApiException e) {
                        // A failure shows the report with null instead of an error message, so
                        // showReport must treat null as having no questions.
                        view.showReport(null);
                    }

                    @Override
                    public void onSuccess(ZXingQuestionBean bean) {
                        view.showReport(bean);
                    }
                });
    }
}
